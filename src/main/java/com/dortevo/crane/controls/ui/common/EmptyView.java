/*
 * Linear layout that inflates the empty-state layout into itself and lets callers set its header,
 * description and image. Children are found through a lazily built id-to-view map, so each setter
 * looks its view up only once.
 */
package com.dortevo.crane.controls.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.ResourceIds;

import java.util.HashMap;

public final class EmptyView extends LinearLayout {
    private HashMap viewCache;

    /**
     * A miss that finds no view stores null, so the next call searches again instead of returning
     * a stale hit.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Every constructor inflates, so the children exist whichever constructor code or XML
     * inflation uses.
     */
    public EmptyView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public EmptyView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflateLayout(context);
    }

    public EmptyView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inflateLayout(context);
    }

    /**
     * Inflating with this layout as parent and attaching adds the children directly, so
     * findViewById on this view can reach them.
     */
    private final void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.empty_view, this, true);
    }

    public final void setHeader(String header) {
        TextView textView = (TextView) findCachedView(ResourceIds.Id.emptyViewHeader);
        textView.setText(header);
    }

    public final void setDescription(String description) {
        TextView textView = (TextView) findCachedView(ResourceIds.Id.emptyViewDescription);
        textView.setText(description);
    }

    public final void setImage(int resId) {
        ((ImageView) findCachedView(ResourceIds.Id.emptyViewImage)).setImageResource(resId);
    }
}
