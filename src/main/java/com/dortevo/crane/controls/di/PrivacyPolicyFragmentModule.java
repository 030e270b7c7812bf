package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.fragments.PrivacyPolicyFragment;

public abstract class PrivacyPolicyFragmentModule {

    // Injector for PrivacyPolicyFragment, created through its Builder
    public interface PrivacyPolicyFragmentSubcomponent extends dagger.android.AndroidInjector<PrivacyPolicyFragment> {

        /**
         * Nested in an interface, so it is implicitly static and needs no outer instance.
         */
        public abstract class Builder extends dagger.android.AndroidInjector.Builder<PrivacyPolicyFragment> {

        }
    }
}
