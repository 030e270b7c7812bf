/*
 * Declares an AndroidInjector for MyOrderActivity and a nested empty abstract
 * AndroidInjector.Builder base; the outer module class has no members.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.activities.MyOrderActivity;

import dagger.android.AndroidInjector;

abstract public class MyOrderActivityModule {

    public interface Builder extends AndroidInjector<MyOrderActivity> {
        abstract class BuilderBase extends AndroidInjector.Builder<MyOrderActivity> {
        }
    }
}
