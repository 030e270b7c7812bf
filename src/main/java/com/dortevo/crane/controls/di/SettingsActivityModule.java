/*
 * Declares an AndroidInjector for SettingsActivity and a nested empty abstract
 * AndroidInjector.Builder base; the outer module class has no members.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.activities.SettingsActivity;

import dagger.android.AndroidInjector;

abstract public class SettingsActivityModule {

    public interface Builder extends AndroidInjector<SettingsActivity> {
        abstract class BuilderBase extends AndroidInjector.Builder<SettingsActivity>{
        }
    }
}
