package com.dortevo.crane.controls.di;

import android.app.Application;
import android.content.SharedPreferences;

import a.b.c_2;
import a.b.h;

/**
 * Reads the Application from the provider on every get(). Nothing is cached here, so each call
 * repeats the lookup.
 */
public final class PreferencesFactory implements c_2 {
    private final PreferencesProvider module;
    private final javax.a.a_2<Application> provider;

    public PreferencesFactory(PreferencesProvider module, javax.a.a_2<Application> provider) {
        this.module = module;
        this.provider = provider;
    }

    public SharedPreferences provide() {
        return providePreferences(module, provider);
    }

    @Override
    public Object get() {
        return provide();
    }

    public static SharedPreferences providePreferences(PreferencesProvider instance, Application app) {
        // The preferences pass through h.a along with a message stating that this provides method
        // must not return null.
        return h.a(instance.getDefaultPreferences(app), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SharedPreferences providePreferences(PreferencesProvider instance, javax.a.a_2<Application> provider) {
        return providePreferences(instance, provider.get());
    }

    public static PreferencesFactory create(PreferencesProvider module, javax.a.a_2<Application> provider) {
        return new PreferencesFactory(module, provider);
    }
}
