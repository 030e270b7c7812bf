package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.fragments.ProductDetailsFragment;

/**
 * Holds the ProductDetailsFragment subcomponent type, whatever the class name suggests; declares
 * no bindings.
 */
public abstract class SettingsFragmentModule2 {

    // Injector for ProductDetailsFragment, created through its Builder
    public interface ProductDetailsFragmentSubcomponent extends dagger.android.AndroidInjector<ProductDetailsFragment> {

        public abstract class Builder extends dagger.android.AndroidInjector.Builder<ProductDetailsFragment> {

        }
    }
}
