/*
 * Supplies the OkHttpClient, the type that ProvideRetrofitBuilderFactory consumes. It reads
 * SharedPreferences from its provider and hands them to NetworkModule.provideHttpClient; a null
 * client triggers Dagger's Preconditions exception with the shown message.
 */
package com.dortevo.crane.controls.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * A {@link Factory} for {@link OkHttpClient} that uses {@link NetworkModule#provideHttpClient(SharedPreferences)}.
 */
public final class ProvideClientFactory implements Factory {
    private final NetworkModule module;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public ProvideClientFactory(NetworkModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public OkHttpClient provide() {
        // Preferences are read on every call, so each provide() gets whatever instance the
        // provider returns at that moment.
        return Preconditions.checkNotNull(module.provideHttpClient(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Delegates to provideClient, which plays the role the other factories give to their proxy
     * method.
     */
    public static OkHttpClient provideInstance(NetworkModule instance, Provider<SharedPreferences> sharedPreferencesProvider) {
        return provideClient(instance, sharedPreferencesProvider.get());
    }

    public static ProvideClientFactory create(NetworkModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new ProvideClientFactory(module, sharedPreferencesProvider);
    }

    /**
     * Direct entry with a ready SharedPreferences; it applies the same null check as provide().
     */
    public static OkHttpClient provideClient(NetworkModule instance, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(instance.provideHttpClient(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
