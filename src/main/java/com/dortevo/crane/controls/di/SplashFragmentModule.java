/*
 * Holds Dagger Android's injector interface for SplashFragment and an abstract builder base; it
 * declares no bindings itself.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.fragments.SplashFragment;

import dagger.android.AndroidInjector;

abstract public class SplashFragmentModule {

    public interface Builder extends AndroidInjector<SplashFragment> {
        abstract class BuilderBase extends AndroidInjector.Builder<SplashFragment> {
        }
    }
}
