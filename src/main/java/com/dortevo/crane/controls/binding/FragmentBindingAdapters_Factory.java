/*
 * Builds FragmentBindingAdapters objects for dependency injection, drawing the Fragment from a
 * Provider. get delegates to provideInstance, so every call yields a new adapter, while
 * newFragmentBindingAdapters skips the provider and wraps a fragment the caller already holds.
 */
package com.dortevo.crane.controls.binding;

import dagger.internal.Factory;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

public final class FragmentBindingAdapters_Factory implements Factory<FragmentBindingAdapters> {
    private final Provider<Fragment> fragmentProvider;

    public FragmentBindingAdapters_Factory(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentBindingAdapters_Factory create(Provider<Fragment> fragmentProvider) {
        return new FragmentBindingAdapters_Factory(fragmentProvider);
    }

    public static FragmentBindingAdapters newFragmentBindingAdapters(Fragment fragment) {
        return new FragmentBindingAdapters(fragment);
    }

    /**
     * Calls fragmentProvider.get() anew on each call, and nothing here caches the adapter it
     * builds.
     */
    public static FragmentBindingAdapters provideInstance(Provider<Fragment> fragmentProvider) {
        return new FragmentBindingAdapters(fragmentProvider.get());
    }

    @Override
    public FragmentBindingAdapters get() {
        return provideInstance(fragmentProvider);
    }
}
