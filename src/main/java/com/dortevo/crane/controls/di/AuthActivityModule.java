/*
 * Declares an AndroidInjector for AuthActivity and an empty abstract AndroidInjector.Builder base;
 * the module class has no members.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.activities.AuthActivity;

import dagger.android.AndroidInjector;

abstract public class AuthActivityModule {

    public interface Builder extends AndroidInjector<AuthActivity> {
        abstract class BuilderBase extends AndroidInjector.Builder<AuthActivity> {
        }
    }
}
