/*
 * Declares the dagger.android injector type for EditProfileFragment along with its abstract
 * Builder subtype; the module itself declares no bindings.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.fragments.EditProfileFragment;

public abstract class EditProfileFragmentModule {

    // Injector for EditProfileFragment, created through its Builder
    public interface EditProfileFragmentSubcomponent extends dagger.android.AndroidInjector<EditProfileFragment> {

        public abstract class Builder extends dagger.android.AndroidInjector.Builder<EditProfileFragment> {

        }
    }
}
