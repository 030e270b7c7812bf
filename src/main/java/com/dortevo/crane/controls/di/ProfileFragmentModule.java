package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.fragments.ProductsFragment;

/**
 * Holds the ProductsFragment subcomponent type, whatever the class name suggests; declares no
 * bindings.
 */
public abstract class ProfileFragmentModule {

    // Injector for ProductsFragment, created through its Builder
    public interface ProductsFragmentSubcomponent extends a.a.b_2<ProductsFragment> {

        public abstract class Builder extends a.a.b_2.a_2<ProductsFragment> {

        }
    }
}
