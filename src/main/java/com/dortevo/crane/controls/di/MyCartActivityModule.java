/*
 * Declares an AndroidInjector for MyCartActivity with an empty abstract AndroidInjector.Builder
 * base; the outer class has no members.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.activities.MyCartActivity;

import dagger.android.AndroidInjector;

abstract public class MyCartActivityModule {

    public interface Builder extends AndroidInjector<MyCartActivity> {
        abstract class BuilderBase extends AndroidInjector.Builder<MyCartActivity> {
        }
    }
}
