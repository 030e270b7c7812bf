/*
 * Declares an AndroidInjector for SplashActivity with an empty abstract AndroidInjector.Builder
 * base; the outer class has no members.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.activities.SplashActivity;

import dagger.android.AndroidInjector;

abstract public class SplashActivityModule {

    public interface Builder extends AndroidInjector<SplashActivity> {
        abstract class BuilderBase extends AndroidInjector.Builder<SplashActivity> {
        }
    }
}
