/*
 * Turns a View click into an item callback carrying a position fixed at construction, so a
 * listener built for position 3 always reports 3 with the clicked view.
 */
package com.dortevo.crane.controls.listener.callback;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final OnItemClickListener listener;
    final int position;

    public PositionClickListener(OnItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
