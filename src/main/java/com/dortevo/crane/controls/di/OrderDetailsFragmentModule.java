/*
 * Declares the dagger.android injector type for OrderDetailsFragment along with its abstract
 * Builder subtype; the module itself declares no bindings.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.fragments.OrderDetailsFragment;

public abstract class OrderDetailsFragmentModule {

    // Injector for OrderDetailsFragment, created through its Builder
    public interface OrderDetailsFragmentSubcomponent extends dagger.android.AndroidInjector<OrderDetailsFragment> {

        public abstract class Builder extends dagger.android.AndroidInjector.Builder<OrderDetailsFragment> {

        }
    }
}
