/*
 * Declares an AndroidInjector for ResetPasswordFragment and a nested empty abstract
 * AndroidInjector.Builder base; the enclosing module class has no members itself.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.ui.fragments.ResetPasswordFragment;

import dagger.android.AndroidInjector;

abstract public class ResetPasswordFragmentModule {

    public interface Builder extends AndroidInjector<ResetPasswordFragment> {
        abstract class BuilderBase extends AndroidInjector.Builder<ResetPasswordFragment> {
        }
    }
}
