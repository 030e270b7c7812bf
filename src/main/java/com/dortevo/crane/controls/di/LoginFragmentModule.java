/*
 * Declares the dagger.android injector type for LoginFragment along with its abstract Builder
 * subtype; the module declares no bindings.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.fragments.LoginFragment;

public abstract class LoginFragmentModule {

    // Injector for LoginFragment, created through its Builder
    public interface LoginFragmentSubcomponent extends dagger.android.AndroidInjector<LoginFragment> {

        public abstract class Builder extends dagger.android.AndroidInjector.Builder<LoginFragment> {

        }
    }
}
