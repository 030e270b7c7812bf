package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.fragments.ProductsFragment;

/**
 * Holds only the ProductsFragment subcomponent type; declares no
 * bindings.
 */
public abstract class ProductsFragmentModule {

    // Injector for ProductsFragment, created through its Builder
    public interface ProductsFragmentSubcomponent extends dagger.android.AndroidInjector<ProductsFragment> {

        public abstract class Builder extends dagger.android.AndroidInjector.Builder<ProductsFragment> {

        }
    }
}
