/*
 * Robolectric tests of two app starts: the auth screen shows the login form with its email and
 * password fields and a button reading "Login", and once the logged-in flag is stored, the home
 * screen starts with its repository and preferences set.
 */
package com.dortevo.crane.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.dortevo.crane.controls.db.PrefKey;
import com.dortevo.crane.controls.ui.activities.AuthActivity;
import com.dortevo.crane.controls.ui.activities.HomeActivity;
import com.dortevo.crane.controls.ui.fragments.LoginFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTest {

    @Test
    public void loggedOutStartShowsTheLoginForm() {
        AuthActivity auth = start(AuthActivity.class);
        LoginFragment login = (LoginFragment) shownFragment(auth);
        assertTrue(login.getBinding().emailInput.isShown());
        assertTrue(login.getBinding().etPassword.isShown());
        assertEquals("Login", login.getBinding().loginButton.getText().toString());
        assertTrue(login.viewModelFactory != null && login.prefs != null);
    }

    @Test
    public void storedSessionStartsAtHome() {
        // The flag goes into the default shared preferences before start is called, so it is
        // already there when HomeActivity is created; its key is the enum constant's name.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(PrefKey.IS_LOGGED_IN.name(), true).apply();
        HomeActivity home = start(HomeActivity.class);
        assertTrue(home.repository != null && home.prefs != null);
    }
}
