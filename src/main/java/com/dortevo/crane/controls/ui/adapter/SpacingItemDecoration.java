/*
 * Adds the same pixel gap on all four sides of every list item.
 */
package com.dortevo.crane.controls.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Each neighbour adds its own margin, so spacing 8 gives 16 pixels between two items but 8
        // at the list edges.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
