/*
 * Toolbar-style layout that inflates the app bar layout into itself and lets callers set the title
 * text and a back-button click handler. Child views are looked up by id through a lazily created
 * map, so repeated setTitle or listener calls reuse the first lookup.
 */
package com.dortevo.crane.controls.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.ResourceIds;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppBar extends RelativeLayout {
    private HashMap viewCache;

    /**
     * Looks up a child by id once and keeps it in the map. A lookup that finds nothing is stored
     * as null, so it is searched for again on the next call.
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

    public AppBar(Context context) {
        super(context);
        inflateLayout(context);
    }

    public AppBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflateLayout(context);
    }

    public AppBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inflateLayout(context);
    }

    /**
     * Attaching to this layout makes the inflated views its descendants, which lets findViewById
     * in findCachedView reach them.
     */
    private final void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.include_appbar, this, true);
    }

    public final void setTitle(String title) {
        TextView textView = (TextView) findCachedView(ResourceIds.Id.appbarTitle);
        textView.setText(title);
    }

    public final void setBackClickListener(Function1<? super View, Unit> listener) {
        ((ImageView) findCachedView(ResourceIds.Id.backButton)).setOnClickListener(new FunctionClickListener(listener));
    }
}
