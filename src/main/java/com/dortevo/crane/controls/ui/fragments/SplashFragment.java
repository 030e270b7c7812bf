package com.dortevo.crane.controls.ui.fragments;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.dortevo.crane.controls.db.PrefKey;
import com.dortevo.crane.controls.di.AppComponentMarker;
import com.dortevo.crane.controls.ui.activities.AuthActivity;
import com.dortevo.crane.controls.ui.activities.HomeActivity;

/**
 * Opens the home screen when a session is stored (PrefKey.IS_LOGGED_IN), else the login screen,
 * and closes the splash.
 */
public final class SplashFragment extends Fragment implements AppComponentMarker {
    public SharedPreferences prefs;

    @Override
    public void onStart() {
        super.onStart();
        boolean loggedIn = prefs.getBoolean(PrefKey.IS_LOGGED_IN.name(), false);
        startActivity(new Intent(requireContext(), loggedIn ? HomeActivity.class : AuthActivity.class));
        requireActivity().finish();
    }
}
