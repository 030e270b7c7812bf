/*
 * Forwards each selected value to OnSpinnerSelectedListener along with the position stored at
 * construction; the position never changes, so a listener built for position 2 always reports 2,
 * whatever value is chosen.
 */
package com.dortevo.crane.controls.listener.callback;

import com.dortevo.crane.controls.extension.SpinnerItemSelectedListener;

public final class SpinnerPositionListener implements SpinnerItemSelectedListener {
    final OnSpinnerSelectedListener listener;
    final int position;

    public SpinnerPositionListener(OnSpinnerSelectedListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onItemSelected(Object value) {
        listener.onSpinnerItemSelected(position, value);
    }

    public interface OnSpinnerSelectedListener {
        void onSpinnerItemSelected(int position, Object item);
    }
}
