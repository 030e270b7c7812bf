/*
 * Declares the dagger.android injector type for ForgotPasswordFragment along with its abstract
 * Builder subtype; the module itself declares no bindings.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.fragments.ForgotPasswordFragment;

public abstract class ForgotPasswordFragmentModule {

    // Injector for ForgotPasswordFragment, created through its Builder
    public interface ForgotPasswordFragmentSubcomponent extends dagger.android.AndroidInjector<ForgotPasswordFragment> {

        public abstract class Builder extends dagger.android.AndroidInjector.Builder<ForgotPasswordFragment> {

        }
    }
}
