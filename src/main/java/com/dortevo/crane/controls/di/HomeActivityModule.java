/*
 * Declares an AndroidInjector for HomeActivity and an empty abstract AndroidInjector.Builder base
 * inside it; nothing else lives here.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.activities.HomeActivity;

import dagger.android.AndroidInjector;

abstract public class HomeActivityModule {

    public interface Builder extends AndroidInjector<HomeActivity> {
        abstract class BuilderBase extends AndroidInjector.Builder<HomeActivity> {
        }
    }
}
