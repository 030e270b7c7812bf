/*
 * Returns the default SharedPreferences for the given Application through PreferenceManager, with
 * Kotlin intrinsic checks on the argument and the result.
 */
package com.dortevo.crane.controls.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesModule {
    public final SharedPreferences getDefaultPreferences(Application app) {
        Intrinsics.checkParameterIsNotNull(app, "app");
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(app);
        // Throws if PreferenceManager returns null, so callers never receive a null preferences
        // object.
        Intrinsics.checkExpressionValueIsNotNull(defaultSharedPreferences, "PreferenceManager.getDefaultSharedPreferences(app)");
        return defaultSharedPreferences;
    }
}
