/*
 * Stateless handler that dismisses its dialog, just as CancelListener does; its shared INSTANCE
 * serves the add-product dialog's cancel button.
 */
package com.dortevo.crane.controls.ui.common;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {
    public final static DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
