/*
 * Assigns the view model factory to ResetPasswordFragment's public viewModelFactory field.
 */
package com.dortevo.crane.controls.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

public final class ResetPasswordFragmentInjector {
    public static void injectViewModelFactory(ResetPasswordFragment fragment, ViewModelProvider.Factory factory) {
        fragment.viewModelFactory = factory;
    }
}
