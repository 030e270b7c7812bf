/*
 * Declares the dagger.android injector type for MyOrderFragment along with its abstract Builder
 * subtype; the module declares no bindings.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.fragments.MyOrderFragment;

public abstract class MyOrderFragmentModule {

    // Injector for MyOrderFragment, created through its Builder
    public interface MyOrderFragmentSubcomponent extends dagger.android.AndroidInjector<MyOrderFragment> {

        public abstract class Builder extends dagger.android.AndroidInjector.Builder<MyOrderFragment> {

        }
    }
}
