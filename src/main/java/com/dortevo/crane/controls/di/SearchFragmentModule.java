/*
 * Declares an AndroidInjector for SearchFragment with an empty abstract AndroidInjector.Builder
 * base; the outer class has no members.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.fragments.SearchFragment;

import dagger.android.AndroidInjector;

abstract public class SearchFragmentModule {

    public interface Builder extends AndroidInjector<SearchFragment> {
        abstract class BuilderBase extends AndroidInjector.Builder<SearchFragment> {
        }
    }
}
