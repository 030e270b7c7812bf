package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.fragments.ProductDetailsFragment;

/**
 * Holds only the ProductDetailsFragment subcomponent type; declares
 * no bindings.
 */
public abstract class ProductDetailsFragmentModule {

    // Injector for ProductDetailsFragment, created through its Builder
    public interface ProductDetailsFragmentSubcomponent extends dagger.android.AndroidInjector<ProductDetailsFragment> {

        public abstract class Builder extends dagger.android.AndroidInjector.Builder<ProductDetailsFragment> {

        }
    }
}
