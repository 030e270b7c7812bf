/*
 * Declares an AndroidInjector for RegisterFragment and a nested empty abstract
 * AndroidInjector.Builder base; the outer module class has no members.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.fragments.RegisterFragment;

import dagger.android.AndroidInjector;

abstract public class RegisterFragmentModule {

    public interface Builder extends AndroidInjector<RegisterFragment> {
        abstract class BuilderBase extends AndroidInjector.Builder<RegisterFragment> {
        }
    }
}
