/*
 * Relative layout that shows the progress layout by inflating it into itself from every
 * constructor, so it works whether created in code or from XML.
 */
package com.dortevo.crane.controls.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dortevo.crane.controls.R;

public final class ProgressView extends RelativeLayout {
    public ProgressView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public ProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflateLayout(context);
    }

    public ProgressView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inflateLayout(context);
    }

    /**
     * Attaching to this view makes the progress layout its child content.
     */
    private final void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.progress_view, this, true);
    }
}
