package com.dortevo.crane.controls.binding;

import androidx.databinding.f;
import androidx.e.a.d_2;

import b.c.b.g;

public final class FragmentDataBindingComponent implements f {
    private final FragmentBindingAdapters adapter;

    /**
     * Builds its own adapters directly, so each component owns exactly one instance for its
     * fragment.
     */
    public FragmentDataBindingComponent(d_2 fragment) {
        g.b(fragment, "fragment");
        adapter = new FragmentBindingAdapters(fragment);
    }

    public FragmentBindingAdapters getFragmentBindingAdapters() {
        return adapter;
    }
}
