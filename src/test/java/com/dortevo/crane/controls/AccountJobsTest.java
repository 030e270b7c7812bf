/*
 * Runs end-to-end account scenarios through the real screens under Robolectric. It uses the
 * helpers inherited from AppTest (start, next, type, click, idle, waitUntil, shownFragment, logIn)
 * and its stub backend, which the tests both seed (registerUser, block) and read back (user,
 * lastCode). Each test reaches its screen as a user would, starting from AuthActivity's first
 * fragment, and checks both the views and the stored preferences. The private helpers find views
 * by walking the view tree depth-first and return null when nothing matches.
 */
package com.dortevo.crane.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.dortevo.crane.controls.databinding.RegisterFragmentBinding;
import com.dortevo.crane.controls.databinding.ForgotPasswordFragmentBinding;
import com.dortevo.crane.controls.db.PrefKey;
import com.dortevo.crane.controls.ui.activities.AuthActivity;
import com.dortevo.crane.controls.ui.activities.HomeActivity;
import com.dortevo.crane.controls.ui.activities.SettingsActivity;
import com.dortevo.crane.controls.ui.fragments.ForgotPasswordFragment;
import com.dortevo.crane.controls.ui.fragments.LoginFragment;
import com.dortevo.crane.controls.ui.fragments.PrivacyPolicyFragment;
import com.dortevo.crane.controls.ui.fragments.RegisterFragment;
import com.dortevo.crane.controls.util.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The account jobs as a user runs them from the launcher, logged out, against the stub backend:
 * log in, register a company, read the privacy policy, reset a forgotten password, log out.
 */
public class AccountJobsTest extends AppTest {

    // ---- 1. log in ----

    @Test
    public void logInStoresTheSessionAndOpensHome() {
        // Starts from a logged-out state and goes through the login screen; the checks that follow
        // read what the login left in the preferences.
        HomeActivity home = logIn("login@acme.test");
        assertNotNull(home);
        SharedPreferences prefs = prefs();
        assertTrue(prefs.getBoolean(PrefKey.IS_LOGGED_IN.name(), false));
        // A session id must have been stored, not just the logged-in flag.
        assertFalse(prefs.getString(PrefKey.TOKEN_ID.name(), "").isEmpty());
        // the token is the session's, no longer the e-mail stored before the call
        assertFalse(prefs.getString(PrefKey.API_TOKEN.name(), "login@acme.test").equals("login@acme.test"));
        // The stored profile must be the one the backend answered for this user, which includes
        // the company name.
        assertTrue(prefs.getString(PrefKey.USER_PROFILE.name(), "").contains("Acme Hoists"));
    }

    @Test
    public void logInButtonWaitsForAValidEmailAndAPassword() {
        LoginFragment login = loginScreen();
        // The button is disabled before anything is typed.
        assertFalse(login.getBinding().loginButton.isEnabled());
        // A malformed e-mail together with a valid password must still leave the button disabled;
        // both inputs have to pass.
        type(login.getBinding().emailInput, "not-an-email");
        type(login.getBinding().etPassword, PASSWORD);
        assertFalse(login.getBinding().loginButton.isEnabled());
        type(login.getBinding().emailInput, "someone@acme.test");
        assertTrue(login.getBinding().loginButton.isEnabled());
        // Clearing the password afterwards disables the button again.
        type(login.getBinding().etPassword, "");
        assertFalse(login.getBinding().loginButton.isEnabled());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        // The user exists with the right password, so the only failure left is the wrong password
        // typed below.
        backend.registerUser("wrong@acme.test", PASSWORD, "Acme Hoists");
        LoginFragment login = loginScreen();
        type(login.getBinding().emailInput, "wrong@acme.test");
        type(login.getBinding().etPassword, "not-the-password");
        click(login.getBinding().loginButton);
        Activity screen = login.requireActivity();
        // The reply is asynchronous, so the test polls until the snackbar appears before reading
        // it.
        waitUntil(() -> snackbarText(screen) != null);
        assertEquals("Invalid e-mail or password", snackbarText(screen));
        assertFalse(prefs().getBoolean(PrefKey.IS_LOGGED_IN.name(), false));
        // The login screen stays in place after the failure.
        assertTrue(login.getBinding().loginButton.isShown());
    }

    @Test
    public void aRemovedMessageObserverGetsNoMoreMessages() {
        // The login screen supplies a live view lifecycle owner, so the observer is active at
        // once.
        LoginFragment login = loginScreen();
        SingleLiveEvent<Integer> messages = new SingleLiveEvent<>();
        List<Integer> got = new ArrayList<>();
        Observer<Integer> observer = got::add;
        messages.observe(login.getViewLifecycleOwner(), observer);
        messages.setValue(1);
        messages.removeObserver(observer);
        messages.setValue(2);
        // Only the value set before removeObserver arrives; the 2 is never recorded.
        assertEquals(List.of(1), got);
        assertFalse(messages.hasObservers());
    }

    @Test
    public void offlineLogInShowsTheInternetDialog() {
        LoginFragment login = loginScreen();
        type(login.getBinding().emailInput, "someone@acme.test");
        type(login.getBinding().etPassword, PASSWORD);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the app's connectivity check reports offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(login.getBinding().loginButton);
        // The dialog is the framework AlertDialog, which is the type ShadowAlertDialog tracks.
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
        // Being offline only shows the dialog; the login activity is not closed.
        assertFalse(login.requireActivity().isFinishing());
    }

    // ---- 2. register a company ----

    @Test
    public void registerACompanyOpensHome() {
        RegisterFragment register = registerScreen();
        RegisterFragmentBinding form = register.getBinding();
        // Save is disabled while the form is empty.
        assertFalse(form.saveButton.isEnabled());
        fill(form.txtInptCompanyName, "Crane Works Ltd");
        fill(form.txtInptEmail, "new@crane.test");
        fill(form.txtInptContactNumber, "9876543210");
        fill(form.txtInptGstNumber, "27AAAAA0000A1Z5");
        fill(form.txtInptAddress, "1 Harbour Road");
        fill(form.txtInptCity, "Mumbai");
        // The state picker is the first child of the state field's layout.
        Spinner states = (Spinner) form.txtInptState.getChildAt(0);
        // More than two entries guarantees that position 1 exists and is not the only one.
        assertTrue(states.getAdapter().getCount() > 2);
        states.setSelection(1);
        // Lets the selection listener run before the remaining fields are filled.
        idle();
        fill(form.txtInptZipCode, "400001");
        type(form.passwordField, PASSWORD);
        type(form.confirmPasswordField, PASSWORD);
        assertTrue(form.saveButton.isEnabled());

        click(form.saveButton);
        // A successful save closes the auth activity; HomeActivity is expected next.
        waitUntil(() -> register.requireActivity().isFinishing());
        next(HomeActivity.class);
        assertEquals("Crane Works Ltd", backend.user("new@crane.test").get("company"));
        assertEquals(PASSWORD, backend.user("new@crane.test").get("password"));
        // Position 1 of the stub's state list is stored as "Delhi", so the selection reached the
        // request.
        assertEquals("Delhi", backend.user("new@crane.test").get("state_name"));
        assertTrue(prefs().getBoolean(PrefKey.IS_LOGGED_IN.name(), false));
    }

    @Test
    public void registerShowsEachRequiredFieldsErrorWhenLeftEmpty() {
        RegisterFragmentBinding form = registerScreen().getBinding();
        // nothing shows before typing
        assertNull(form.txtInptCompanyName.getError());
        // Each assertError types into a field and clears it again, then checks that field's own
        // required message.
        assertError(form.txtInptCompanyName, "Company Name is required!");
        assertError(form.txtInptEmail, "Please provide a valid Email");
        assertError(form.txtInptContactNumber, "Please provide a valid Contact Number");
        assertError(form.txtInptGstNumber, "GST Number is required!");
        assertError(form.txtInptAddress, "Address is required!");
        assertError(form.txtInptCity, "City is required!");
        assertError(form.txtInptZipCode, "Zip Code is required!");
        assertError(form.txtInptPassword, "Password is required!");
        type(form.passwordField, PASSWORD);
        type(form.confirmPasswordField, "other");
        // With a password set, a different confirmation shows the mismatch message; clearing it
        // then shows the required message instead.
        assertEquals("The Confirm Password does not match", form.txtInptConfirmPassword.getError().toString());
        type(form.confirmPasswordField, "");
        assertEquals("Confirm Password is required!", form.txtInptConfirmPassword.getError().toString());
        assertFalse(form.saveButton.isEnabled());
    }

    @Test
    public void registeringATakenEmailShowsTheServersMessage() {
        backend.registerUser("taken@crane.test", PASSWORD, "Old Company");
        RegisterFragment register = registerScreen();
        RegisterFragmentBinding form = register.getBinding();
        fill(form.txtInptCompanyName, "Crane Works Ltd");
        fill(form.txtInptEmail, "taken@crane.test");
        fill(form.txtInptContactNumber, "9876543210");
        fill(form.txtInptGstNumber, "27AAAAA0000A1Z5");
        fill(form.txtInptAddress, "1 Harbour Road");
        fill(form.txtInptCity, "Mumbai");
        fill(form.txtInptZipCode, "400001");
        type(form.passwordField, PASSWORD);
        type(form.confirmPasswordField, PASSWORD);
        click(form.saveButton);
        Activity screen = register.requireActivity();
        waitUntil(() -> snackbarText(screen) != null);
        assertEquals("This e-mail is already registered", snackbarText(screen));
        // The rejected registration must leave the existing account's record unchanged.
        assertEquals("Old Company", backend.user("taken@crane.test").get("company"));
    }

    // ---- 3. terms and privacy policy ----

    @Test
    public void privacyPolicyFromRegistrationShowsTheStubsText() {
        RegisterFragment register = registerScreen();
        FragmentActivity auth = register.requireActivity();
        // The privacy button is looked up in the activity, not in the register binding.
        click(auth.findViewById(R.id.btn_privacy_policy));
        PrivacyPolicyFragment policy = (PrivacyPolicyFragment) shownFragment(auth);
        WebView webView = policy.getBinding().privacyPolicyWebView;
        // The policy page loads asynchronously, so the test waits until the WebView has received
        // data.
        waitUntil(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data
                .contains("We do not sell or share your data with anyone else."));
    }

    // ---- 4. forgot password ----

    @Test
    public void forgotPasswordInThreeSteps() {
        backend.registerUser("forgot@acme.test", PASSWORD, "Acme Hoists");
        LoginFragment login = loginScreen();
        click(login.getBinding().forgotPassword);
        ForgotPasswordFragment forgot = (ForgotPasswordFragment) shownFragment(login.requireActivity());
        ForgotPasswordFragmentBinding steps = forgot.getBinding();
        Activity screen = forgot.requireActivity();
        // The flow starts on the e-mail step.
        assertTrue(steps.emailSendContainer.isShown());

        // 1. e-mail
        type(steps.emailInput, "forgot@acme.test");
        click(steps.btnSend);
        waitUntil(() -> steps.validationContainer.isShown());
        assertFalse(steps.emailSendContainer.isShown());
        // Reads the code the stub issued for this e-mail, as the user would read it from the mail.
        String code = backend.lastCode("forgot@acme.test");
        assertNotNull(code);

        // 2. a wrong code first, then the stub's
        EditText codeField = firstEditText(steps.validationContainer);
        // Picks a code that surely differs from the real one: "111111" if the stub issued
        // "000000", else "000000".
        type(codeField, code.equals("000000") ? "111111" : "000000");
        click(steps.btnConfirm);
        waitUntil(() -> snackbarText(screen) != null);
        assertEquals("Invalid code", snackbarText(screen));
        // A rejected code keeps the user on the code step.
        assertTrue(steps.validationContainer.isShown());
        type(codeField, code);
        click(steps.btnConfirm);
        waitUntil(() -> steps.newPasswordContainer.isShown());

        // 3. new password twice: a mismatch shows its error and keeps the button off
        type(steps.etNewPassword, "newSecret2");
        type(steps.etConfirmPassword, "newSecret3");
        // The mismatch shows its error, and submit stays disabled until both fields match.
        assertEquals("The Confirm Password does not match", steps.txtInptConfirmPassword.getError().toString());
        assertFalse(steps.btnSubmit.isEnabled());
        type(steps.etConfirmPassword, "newSecret2");
        assertTrue(steps.btnSubmit.isEnabled());
        click(steps.btnSubmit);
        waitUntil(() -> steps.successContainer.isShown());
        // The backend must now hold the new password.
        assertEquals("newSecret2", backend.user("forgot@acme.test").get("password"));

        // back to login
        click(steps.btnBackToLogin);
        // The back button returns to the login fragment in the same activity.
        assertTrue(shownFragment(login.requireActivity()) instanceof LoginFragment);
    }

    @Test
    public void forgotPasswordValidatesTheEmail() {
        LoginFragment login = loginScreen();
        click(login.getBinding().forgotPassword);
        ForgotPasswordFragmentBinding steps = ((ForgotPasswordFragment) shownFragment(login.requireActivity())).getBinding();
        assertFalse(steps.btnSend.isEnabled());
        type(steps.emailInput, "nobody");
        // A malformed e-mail shows the error on the e-mail layout and keeps send disabled.
        assertEquals("Please provide a valid Email", steps.emailLayout.getError().toString());
        assertFalse(steps.btnSend.isEnabled());
        type(steps.emailInput, "nobody@acme.test");
        assertTrue(steps.btnSend.isEnabled());
        click(steps.btnSend);
        Activity screen = login.requireActivity();
        waitUntil(() -> snackbarText(screen) != null);
        // The e-mail has the right form but no account was registered for it, so the server's
        // message is shown and the e-mail step stays.
        assertEquals("No account found for this e-mail", snackbarText(screen));
        assertTrue(steps.emailSendContainer.isShown());
    }

    // ---- 5. log out ----

    @Test
    public void logOutFromSettingsReturnsToLoginAndARelaunchStartsThere() {
        HomeActivity home = logIn("logout@acme.test");
        // The Profile entry is found by its text anywhere in the home window.
        click(buttonWithText(home.getWindow().getDecorView(), "Profile"));
        SettingsActivity settings = next(SettingsActivity.class);
        // Lets the settings screen finish laying out before the logout entry is clicked.
        idle();
        click(settings.findViewById(R.id.setting_logout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        // Logging out needs the dialog's positive button; the click alone only asks.
        click(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(settings.isFinishing());
        assertFalse(prefs().getBoolean(PrefKey.IS_LOGGED_IN.name(), true));
        // Right after logout the login fragment shows, and a fresh launch of AuthActivity also
        // starts on login because the logged-in flag is false.
        assertTrue(shownFragment(next(AuthActivity.class)) instanceof LoginFragment);
        assertTrue(shownFragment(start(AuthActivity.class)) instanceof LoginFragment);
    }

    @Test
    public void blockedAccountIsLoggedOutByTheHomeScreen() throws Exception {
        HomeActivity home = logIn("blocked@acme.test");
        // Waits until home has finished its first sync, so that the refresh below is the request
        // that sees the blocked account.
        waitUntil(() -> prefs().getLong("last_sync_date", 0) > 0);
        backend.block("blocked@acme.test");
        // the user pulls the home screen to refresh it; the backend answers 'blocked'
        pullToRefresh(viewOfType(home.getWindow().getDecorView(), SwipeRefreshLayout.class));
        waitUntil(() -> !prefs().getBoolean(PrefKey.IS_LOGGED_IN.name(), true));
        // The blocked reply clears the logged-in flag and closes home, and a relaunch then starts
        // on login.
        waitUntil(home::isFinishing);
        assertTrue(shownFragment(next(AuthActivity.class)) instanceof LoginFragment);
        assertTrue(shownFragment(start(AuthActivity.class)) instanceof LoginFragment);
    }

    // ---- helpers: the screens as a user reaches them ----

    private LoginFragment loginScreen() {
        // The first fragment of a fresh AuthActivity is the login screen for a logged-out user.
        return (LoginFragment) shownFragment(start(AuthActivity.class));
    }

    private RegisterFragment registerScreen() {
        LoginFragment login = loginScreen();
        // Register is reached from the login screen's button, so it shows in the same activity.
        click(login.getBinding().registerButton);
        return (RegisterFragment) shownFragment(login.requireActivity());
    }

    private static SharedPreferences prefs() {
        // The app's default shared preferences, the same file the screens read and write.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static void fill(TextInputLayout layout, String text) {
        type(layout.getEditText(), text);
    }

    /** Types into the field and clears it again, as a user who leaves it empty. */
    private static void assertError(TextInputLayout layout, String error) {
        fill(layout, "x");
        fill(layout, "");
        // Fails with a clear message before toString could throw on a missing error.
        assertNotNull(layout.getError());
        assertEquals(error, layout.getError().toString());
    }

    /** The text of the snackbar on screen, or null. */
    private static String snackbarText(Activity activity) {
        View text = activity.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text);
        // Returns null while no snackbar is on screen, which is what the waitUntil checks poll
        // for.
        return text == null ? null : ((TextView) text).getText().toString();
    }

    /**
     * Depth-first search in child order; the first EditText found wins.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Button buttonWithText(View view, String text) {
        // contentEquals compares the label as a CharSequence, so styled text still matches.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = buttonWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <V extends View> V viewOfType(View view, Class<V> type) {
        // The same depth-first walk, matching by class instead of by text.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = viewOfType(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the pull gesture does: the layout spins and tells its listener. */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // Reads the layout's private listener by reflection, because setRefreshing(true) shows the
        // spinner but does not call the listener.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        // Runs the work that the refresh posted before the test continues.
        idle();
    }
}
