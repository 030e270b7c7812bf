/*
 * Holds only a nested AndroidInjector for HomeFragment whose abstract Builder extends
 * AndroidInjector.Builder without adding methods; the outer class is empty.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.fragments.HomeFragment;

public abstract class HomeFragmentModule {

    // Injector for HomeFragment, created through its Builder
    public interface HomeFragmentSubcomponent extends dagger.android.AndroidInjector<HomeFragment> {

        public abstract class Builder extends dagger.android.AndroidInjector.Builder<HomeFragment> {

        }
    }
}
