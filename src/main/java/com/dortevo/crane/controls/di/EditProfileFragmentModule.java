package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.fragments.EditProfileFragment;

/**
 * Holds only the EditProfileFragment subcomponent type. The class declares no bindings itself.
 */
public abstract class EditProfileFragmentModule {

    // Injector for EditProfileFragment, created through its Builder
    public interface EditProfileFragmentSubcomponent extends a.a.b_2<EditProfileFragment> {

        public abstract class Builder extends a.a.b_2.a_2<EditProfileFragment> {

        }
    }
}
