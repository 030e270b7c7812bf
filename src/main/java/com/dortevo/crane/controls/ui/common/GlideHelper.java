/*
 * Returns Glide's request manager for the context cast to AppRequestManager; the cast throws
 * ClassCastException for any other manager type.
 */
package com.dortevo.crane.controls.ui.common;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideHelper {

    public static AppRequestManager with(Context context){
        return (AppRequestManager) Glide.with(context);
    }
}
