/*
 * Declares the dagger.android injector type for ContactFragment along with its abstract Builder
 * subtype; the module declares no bindings.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.fragments.ContactFragment;

public abstract class ContactFragmentModule {

    // Injector for ContactFragment, created through its Builder
    public interface ContactFragmentSubcomponent extends dagger.android.AndroidInjector<ContactFragment> {

        public abstract class Builder extends dagger.android.AndroidInjector.Builder<ContactFragment> {

        }
    }
}
