package com.dortevo.crane.controls.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import b.c.b.g;

public final class PreferencesProvider {
    /**
     * Every call with the same application yields its default preferences, so all injected users
     * share one store.
     */
    public final SharedPreferences getDefaultPreferences(Application app) {
        g.b(app, "app");
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(app);
        g.a(defaultSharedPreferences, "PreferenceManager.getDefaultSharedPreferences(app)");
        return defaultSharedPreferences;
    }
}
