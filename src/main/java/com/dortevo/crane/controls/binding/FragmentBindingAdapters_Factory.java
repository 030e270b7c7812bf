package com.dortevo.crane.controls.binding;

import a.b.c_2;

import androidx.e.a.d_2;

import javax.a.a_2;

/**
 * Each get() builds a new FragmentBindingAdapters, taking the fragment from the provider at that
 * moment. Nothing is cached.
 */
public final class FragmentBindingAdapters_Factory implements c_2<FragmentBindingAdapters> {
    private final a_2<d_2> fragmentProvider;

    public FragmentBindingAdapters_Factory(a_2<d_2> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentBindingAdapters_Factory create(a_2<d_2> fragmentProvider) {
        return new FragmentBindingAdapters_Factory(fragmentProvider);
    }

    /**
     * Skips the provider, for callers that already hold the fragment.
     */
    public static FragmentBindingAdapters newFragmentBindingAdapters(d_2 fragment) {
        return new FragmentBindingAdapters(fragment);
    }

    public static FragmentBindingAdapters provideInstance(a_2<d_2> fragmentProvider) {
        return new FragmentBindingAdapters(fragmentProvider.get());
    }

    @Override
    public FragmentBindingAdapters get() {
        return provideInstance(fragmentProvider);
    }
}
