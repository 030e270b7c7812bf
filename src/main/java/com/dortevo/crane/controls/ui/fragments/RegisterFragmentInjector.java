/*
 * Static setters that assign the view model factory and shared preferences to RegisterFragment's
 * public viewModelFactory and prefs fields.
 */
package com.dortevo.crane.controls.ui.fragments;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

public final class RegisterFragmentInjector {
    public static void injectViewModelFactory(RegisterFragment fragment, ViewModelProvider.Factory factory) {
        fragment.viewModelFactory = factory;
    }

    public static void injectPreferences(RegisterFragment fragment, SharedPreferences prefs) {
        fragment.prefs = prefs;
    }
}
