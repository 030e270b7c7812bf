/*
 * A single shared click listener that sends the login screen to the registration screen through
 * the NavController found from the clicked view.
 */
package com.dortevo.crane.controls.ui.fragments;

import android.view.View;

import androidx.navigation.Navigation;

import com.dortevo.crane.controls.R;

final class RegisterClickListener implements View.OnClickListener {
/**
 * One stateless instance is reused for every registration; navigation fails with
 * IllegalArgumentException unless the current destination defines this action.
 */
public static final RegisterClickListener instance = new RegisterClickListener();

    @Override
    public final void onClick(View it) {
        Navigation.findNavController(it).navigate(R.id.action_loginFragment_to_registerFragment);
    }

}
