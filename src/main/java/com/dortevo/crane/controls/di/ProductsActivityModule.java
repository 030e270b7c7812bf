/*
 * Declares an AndroidInjector for ProductsActivity plus a nested empty abstract
 * AndroidInjector.Builder base; the enclosing module class has no members.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.activities.ProductsActivity;

import dagger.android.AndroidInjector;

abstract public class ProductsActivityModule {

    public interface Builder extends AndroidInjector<ProductsActivity> {
        abstract class BuilderBase extends AndroidInjector.Builder<ProductsActivity> {
        }
    }
}
