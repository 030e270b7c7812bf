package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.fragments.MyCartFragment;

/**
 * Holds only the MyCartFragment subcomponent type; no bindings.
 */
public abstract class MyCartFragmentModule {

    // Injector for MyCartFragment, created through its Builder
    public interface MyCartFragmentSubcomponent extends dagger.android.AndroidInjector<MyCartFragment> {

        public abstract class Builder extends dagger.android.AndroidInjector.Builder<MyCartFragment> {

        }
    }
}
