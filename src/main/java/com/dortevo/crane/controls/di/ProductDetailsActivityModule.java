/*
 * Declares an AndroidInjector for ProductDetailsActivity and a nested empty abstract
 * AndroidInjector.Builder base; the enclosing module class itself has no members.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.activities.ProductDetailsActivity;

import dagger.android.AndroidInjector;

abstract public class ProductDetailsActivityModule {

    public interface Builder extends AndroidInjector<ProductDetailsActivity> {
        abstract class BuilderBase extends AndroidInjector.Builder<ProductDetailsActivity>{
        }
    }
}
