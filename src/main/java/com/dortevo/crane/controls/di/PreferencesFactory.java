/*
 * Supplies the default SharedPreferences to dependency injection: get and provide fetch the
 * Application from the provider and ask PreferencesModule for its default preferences. The static
 * overloads accept either an Application or a Provider, and create is the entry point that builds
 * the factory.
 */
package com.dortevo.crane.controls.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Implements the raw Factory type, so get returns Object and callers wanting the typed value use
 * provide.
 */
public final class PreferencesFactory implements Factory {
    private final PreferencesModule module;
    private final javax.inject.Provider<Application> provider;

    public PreferencesFactory(PreferencesModule module, javax.inject.Provider<Application> provider) {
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

    public static SharedPreferences providePreferences(PreferencesModule instance, Application app) {
        // The preferences pass through Preconditions.checkNotNull along with a message stating that this provides method
        // must not return null.
        return Preconditions.checkNotNull(instance.getDefaultPreferences(app), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SharedPreferences providePreferences(PreferencesModule instance, javax.inject.Provider<Application> provider) {
        // Resolves the Application from the provider on each call before delegating to the
        // overload above.
        return providePreferences(instance, provider.get());
    }

    public static PreferencesFactory create(PreferencesModule module, javax.inject.Provider<Application> provider) {
        return new PreferencesFactory(module, provider);
    }
}
