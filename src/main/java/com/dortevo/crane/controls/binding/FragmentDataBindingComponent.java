/*
 * Supplies the data binding library with a FragmentBindingAdapters tied to one fragment; the
 * adapter is built once in the constructor and the same object is returned by every
 * getFragmentBindingAdapters call.
 */
package com.dortevo.crane.controls.binding;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentDataBindingComponent implements DataBindingComponent {
    private final FragmentBindingAdapters adapter;

    public FragmentDataBindingComponent(Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        adapter = new FragmentBindingAdapters(fragment);
    }

    public FragmentBindingAdapters getFragmentBindingAdapters() {
        return adapter;
    }
}
