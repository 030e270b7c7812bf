/*
 * Declares an AndroidInjector for SearchActivity with an empty abstract AndroidInjector.Builder
 * base; the outer class has no members.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.activities.SearchActivity;

import dagger.android.AndroidInjector;

abstract public class SearchActivityModule {

    public interface Builder extends AndroidInjector<SearchActivity> {
        abstract class BuilderBase extends AndroidInjector.Builder<SearchActivity> {
        }
    }
}
