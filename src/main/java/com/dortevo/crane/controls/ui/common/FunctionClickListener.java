/*
 * Adapts a Kotlin single-argument function to Android's click listener. It passes the clicked view
 * through and ignores the Unit result.
 */
package com.dortevo.crane.controls.ui.common;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class FunctionClickListener implements View.OnClickListener {
    private final Function1<? super View, Unit> listener;

    FunctionClickListener(Function1<? super View, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        this.listener.invoke(view);
    }
}
