/*
 * Exercises the profile and settings screens against the BackendStub. It covers the menu built
 * from the stored profile and the screens it opens, the terms page, editing the profile with its
 * field checks, and changing the password. openSettings reaches SettingsActivity the way a user
 * does, by finding the home view labelled Profile and clicking it. menu rereads the binding of
 * whatever fragment is currently shown, so it is called again after each back press or navigation.
 * Backend results are seen through snackbars found by their text, and stored values through the
 * backend's user map.
 */
package com.dortevo.crane.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.dortevo.crane.controls.databinding.EditProfileFragmentBinding;
import com.dortevo.crane.controls.databinding.ResetPasswordFragmentBinding;
import com.dortevo.crane.controls.databinding.SettingsFragmentBinding;
import com.dortevo.crane.controls.ui.activities.AuthActivity;
import com.dortevo.crane.controls.ui.activities.HomeActivity;
import com.dortevo.crane.controls.ui.activities.MyOrderActivity;
import com.dortevo.crane.controls.ui.activities.SettingsActivity;
import com.dortevo.crane.controls.ui.fragments.AboutFragment;
import com.dortevo.crane.controls.ui.fragments.ContactFragment;
import com.dortevo.crane.controls.ui.fragments.EditProfileFragment;
import com.dortevo.crane.controls.ui.fragments.LoginFragment;
import com.dortevo.crane.controls.ui.fragments.PrivacyPolicyFragment;
import com.dortevo.crane.controls.ui.fragments.ResetPasswordFragment;
import com.dortevo.crane.controls.ui.fragments.SettingsFragment;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SettingsJobsTest extends AppTest {

    /** Logs in, taps Profile on the home screen and returns the settings screen it opens. */
    private SettingsActivity openSettings(String email) {
        HomeActivity home = logIn(email);
        ArrayList<View> found = new ArrayList<>();
        // Collects the views whose text is "Profile" and clicks the first one, so the home screen
        // must show such a view.
        home.getWindow().getDecorView().findViewsWithText(found, "Profile", View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
        return next(SettingsActivity.class);
    }

    private static SettingsFragmentBinding menu(SettingsActivity settings) {
        return ((SettingsFragment) shownFragment(settings)).getBinding();
    }

    /** Whether a snackbar with this message is on the screen. */
    private static boolean snackbarShows(Activity activity, String message) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, message, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // Counts only views with the Material snackbar text id, so a label or field with the
            // same words does not match.
            if (view.getId() == com.google.android.material.R.id.snackbar_text) {
                return true;
            }
        }
        return false;
    }

    private static String error(TextInputLayout layout) {
        // A null error becomes "", so a comparison with "" means the field has no error.
        return layout.getError() == null ? "" : layout.getError().toString();
    }

    @Test
    public void profileMenuShowsTheStoredProfileAndOpensEachScreen() {
        SettingsActivity settings = openSettings("menu@acme.test");
        SettingsFragmentBinding menu = menu(settings);
        assertEquals("Profile & Settings", settings.getTitle().toString());
        assertEquals("Acme Hoists", menu.companyNameText.getText().toString());
        assertEquals("menu@acme.test", menu.emailText.getText().toString());
        assertEquals("VERSION 1.0", menu.txtAppVersion.getText().toString());
        // Website and contact person are empty, so the table starts at Contact Number.
        TableLayout rows = menu.userProfileContainer;
        // Empty fields add no row, so the table has six rows. Row 4 holds "Gujarat" in column 1,
        // the value column.
        assertEquals(6, rows.getChildCount());
        assertEquals("Contact Number", ((TextView) ((TableRow) rows.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("Gujarat", ((TextView) ((TableRow) rows.getChildAt(4)).getChildAt(1)).getText().toString());

        // Each menu item replaces the menu fragment and sets its own title; a back press restores
        // the menu and its title.
        click(menu.firstItemText);
        assertTrue(shownFragment(settings) instanceof AboutFragment);
        assertEquals("About US", settings.getTitle().toString());
        settings.onBackPressed();
        assertEquals("Profile & Settings", settings.getTitle().toString());

        click(menu(settings).secondItemText);
        assertTrue(shownFragment(settings) instanceof ContactFragment);
        assertEquals("Contact US", settings.getTitle().toString());
        settings.onBackPressed();

        // fourthItemText starts MyOrderActivity, which is checked through the next started intent
        // rather than by running the activity.
        click(menu(settings).fourthItemText);
        assertEquals(MyOrderActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // thirdItemText asks for confirmation in an AlertDialog; its positive button logs out and
        // starts AuthActivity.
        click(menu(settings).thirdItemText);
        AlertDialog logout = (AlertDialog) ShadowDialog.getLatestDialog();
        click(logout.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(next(AuthActivity.class) != null);
    }

    @Test
    public void termsAndPrivacyPolicyShowTheStubText() {
        SettingsActivity settings = openSettings("policy@acme.test");
        click(menu(settings).settingPrivacyPolicyText);
        PrivacyPolicyFragment policy = (PrivacyPolicyFragment) shownFragment(settings);
        assertEquals("Terms and Privacy Policy", settings.getTitle().toString());
        // Waits until the WebView has received content through loadDataWithBaseURL, then checks
        // that the loaded data holds the backend's policy text.
        waitUntil(() -> shadowOf(policy.getBinding().privacyPolicyWebView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(policy.getBinding().privacyPolicyWebView).getLastLoadDataWithBaseURL().data
                .contains("We do not sell or share your data"));
    }

    @Test
    public void editProfileSavesAtTheBackendAndShowsOnTheProfile() {
        SettingsActivity settings = openSettings("edit@acme.test");
        click(menu(settings).editProfileButton);
        EditProfileFragment edit = (EditProfileFragment) shownFragment(settings);
        EditProfileFragmentBinding form = edit.getBinding();
        assertEquals("Edit Profile", settings.getTitle().toString());
        assertEquals("Acme Hoists", form.txtInptCompanyName.getEditText().getText().toString());
        assertEquals("edit@acme.test", form.txtInptEmail.getEditText().getText().toString());
        FrameLayout state = edit.requireView().findViewById(R.id.txt_inpt_state);
        // The state field is a FrameLayout wrapping a Spinner at child 0, preselected from the
        // stored profile.
        assertEquals("Gujarat", ((Spinner) state.getChildAt(0)).getSelectedItem().toString());
        // Save starts disabled on the freshly loaded profile.
        assertFalse(form.saveButton.isEnabled());

        type(form.txtInptContactNumber.getEditText(), "9876543210");
        type(form.txtInptGstNumber.getEditText(), "24AAACA1234A1Z5");
        type(form.txtInptAddress.getEditText(), "12 Ring Road");
        type(form.txtInptCity.getEditText(), "Surat");
        type(form.txtInptZipCode.getEditText(), "395003");
        TextInputLayout website = edit.requireView().findViewById(R.id.txt_inpt_website);
        type(website.getEditText(), "acme.test");
        click(form.saveButton);
        waitUntil(() -> snackbarShows(settings, "Profile updated"));

        // The backend stores the form under the keys city, phone_number and website.
        Map<String, String> stored = backend.user("edit@acme.test");
        assertEquals("Surat", stored.get("city"));
        assertEquals("9876543210", stored.get("phone_number"));
        assertEquals("acme.test", stored.get("website"));
        settings.onBackPressed();
        TableLayout rows = menu(settings).userProfileContainer;
        // The website now has a value, so its row appears at the top and shifts every row down by
        // one. Row 0 shows the website, and row 4 shows the city that was previously row 3.
        assertEquals("acme.test", ((TextView) ((TableRow) rows.getChildAt(0)).getChildAt(1)).getText().toString());
        assertEquals("Surat", ((TextView) ((TableRow) rows.getChildAt(4)).getChildAt(1)).getText().toString());
    }

    @Test
    public void editProfileMarksEachEmptiedOrWrongRequiredField() {
        SettingsActivity settings = openSettings("check@acme.test");
        click(menu(settings).editProfileButton);
        EditProfileFragmentBinding form = ((EditProfileFragment) shownFragment(settings)).getBinding();
        TextInputLayout[] required = {form.txtInptCompanyName, form.txtInptContactNumber, form.txtInptGstNumber,
                form.txtInptAddress, form.txtInptCity, form.txtInptZipCode};
        String[] messages = {"Company Name is required!", "Please provide a valid Contact Number", "GST Number is required!",
                "Address is required!", "City is required!", "Zip Code is required!"};
        // Each required field is filled and then cleared, so its error comes from a change to
        // empty. messages pairs with required by index.
        for (int i = 0; i < required.length; i++) {
            type(required[i].getEditText(), "x");
            type(required[i].getEditText(), "");
            assertEquals(messages[i], error(required[i]));
        }
        type(form.txtInptEmail.getEditText(), "not-an-email");
        assertEquals("Please provide a valid Email", error(form.txtInptEmail));
        // Text that is not a number gets the same message as an empty contact number.
        type(form.txtInptContactNumber.getEditText(), "call me");
        assertEquals("Please provide a valid Contact Number", error(form.txtInptContactNumber));
        // A valid value clears that field's error, so error() returns "".
        type(form.txtInptCompanyName.getEditText(), "Acme Cranes");
        assertEquals("", error(form.txtInptCompanyName));
        // Save stays disabled because the other required fields were left empty by the loop.
        assertFalse(form.saveButton.isEnabled());
    }

    @Test
    public void changePasswordRefusesAWrongCurrentOneThenTheNewOneLogsIn() {
        SettingsActivity settings = openSettings("pass@acme.test");
        click(menu(settings).fifthItemText);
        ResetPasswordFragmentBinding form = ((ResetPasswordFragment) shownFragment(settings)).getBinding();
        assertEquals("Reset Password", settings.getTitle().toString());

        // With a wrong current password, the backend refuses the change, and the stored password
        // stays PASSWORD.
        type(form.etPassword, "wrong1");
        type(form.etNewPassword, "newpass1");
        type(form.etConfirmPassword, "newpass1");
        click(form.submitButton);
        waitUntil(() -> snackbarShows(settings, "Current password is incorrect"));
        assertEquals(PASSWORD, backend.user("pass@acme.test").get("password"));

        // Only the current password is retyped; the new and confirm fields still hold newpass1.
        type(form.etPassword, PASSWORD);
        click(form.submitButton);
        waitUntil(() -> snackbarShows(settings, "Password changed"));
        assertEquals("newpass1", backend.user("pass@acme.test").get("password"));

        // Returns to the menu, logs out, then logs in again with the new password to prove the
        // change reached the backend.
        settings.onBackPressed();
        click(menu(settings).thirdItemText);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        LoginFragment login = (LoginFragment) shownFragment(next(AuthActivity.class));
        type(login.getBinding().emailInput, "pass@acme.test");
        type(login.getBinding().etPassword, "newpass1");
        click(login.getBinding().loginButton);
        // A successful login finishes AuthActivity and starts HomeActivity.
        waitUntil(() -> login.requireActivity().isFinishing());
        assertTrue(next(HomeActivity.class) != null);
    }

    @Test
    public void changePasswordShowsRequiredAndMismatchErrors() {
        SettingsActivity settings = openSettings("errors@acme.test");
        click(menu(settings).fifthItemText);
        ResetPasswordFragmentBinding form = ((ResetPasswordFragment) shownFragment(settings)).getBinding();
        // Filled and then cleared, as in the profile test, so the required-field error appears.
        type(form.etPassword, "a");
        type(form.etPassword, "");
        assertEquals("Current Password is required!", error(form.txtInptPassword));
        type(form.etNewPassword, "a");
        type(form.etNewPassword, "");
        assertEquals("New Password is required!", error(form.txtInptNewPassword));

        // Entering a new password flags the confirm field as required, even though the confirm
        // field was never touched.
        type(form.etNewPassword, "newpass1");
        assertEquals("Confirm Password is required!", error(form.txtInptConfirmPassword));
        type(form.etConfirmPassword, "newpass2");
        assertEquals("The Confirm Password does not match", error(form.txtInptConfirmPassword));
        // Submit stays disabled while the current password is empty and the two new passwords
        // differ.
        assertFalse(form.submitButton.isEnabled());
        type(form.etPassword, PASSWORD);
        type(form.etConfirmPassword, "newpass1");
        // A matching confirm clears its error, and with all three fields valid the submit button
        // becomes enabled.
        assertEquals("", error(form.txtInptConfirmPassword));
        assertTrue(form.submitButton.isEnabled());
    }
}
