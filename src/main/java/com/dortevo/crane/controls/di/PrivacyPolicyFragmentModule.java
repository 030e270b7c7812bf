package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.fragments.PrivacyPolicyFragment;

public abstract class PrivacyPolicyFragmentModule {

    // Injector for PrivacyPolicyFragment, created through its Builder
    public interface PrivacyPolicyFragmentSubcomponent extends a.a.b_2<PrivacyPolicyFragment> {

        /**
         * Nested in an interface, so it is implicitly static and needs no outer instance.
         */
        public abstract class Builder extends a.a.b_2.a_2<PrivacyPolicyFragment> {

        }
    }
}
