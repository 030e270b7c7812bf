/*
 * Stateless button handler that only dismisses the dialog it belongs to; every caller shares the
 * single INSTANCE.
 */
package com.dortevo.crane.controls.ui.common;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnClickListener{
    public final static CancelListener INSTANCE = new CancelListener();
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
