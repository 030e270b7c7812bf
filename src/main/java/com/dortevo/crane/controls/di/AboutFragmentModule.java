/*
 * Declares the dagger.android injector type for AboutFragment along with its abstract Builder
 * subtype; the module declares no bindings.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.fragments.AboutFragment;

public abstract class AboutFragmentModule {

    // Injector for AboutFragment, created through its Builder
    public interface AboutFragmentSubcomponent extends dagger.android.AndroidInjector<AboutFragment> {

        public abstract class Builder extends dagger.android.AndroidInjector.Builder<AboutFragment> {

        }
    }
}
