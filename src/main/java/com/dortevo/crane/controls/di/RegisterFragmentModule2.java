package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.fragments.MyCartFragment;

/**
 * Holds the MyCartFragment subcomponent type, whatever the class name suggests; no bindings.
 */
public abstract class RegisterFragmentModule2 {

    // Injector for MyCartFragment, created through its Builder
    public interface MyCartFragmentSubcomponent extends dagger.android.AndroidInjector<MyCartFragment> {

        public abstract class Builder extends dagger.android.AndroidInjector.Builder<MyCartFragment> {

        }
    }
}
