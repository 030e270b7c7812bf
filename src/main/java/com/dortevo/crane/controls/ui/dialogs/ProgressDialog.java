package com.dortevo.crane.controls.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * A plain untitled dialog whose content the caller sets (download progress, then the result).
 */
public final class ProgressDialog extends Dialog {

    public ProgressDialog(Context context) {
        super(context);
        // Must come before the first setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
