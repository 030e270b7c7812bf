/*
 * Declares an AndroidInjector for SettingsFragment and a nested empty abstract
 * AndroidInjector.Builder base; the outer module class has no members.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.fragments.SettingsFragment;

import dagger.android.AndroidInjector;

abstract public class SettingsFragmentModule {

    public interface Builder extends AndroidInjector<SettingsFragment> {
        abstract class BuilderBase extends AndroidInjector.Builder<SettingsFragment> {
        }
    }
}
