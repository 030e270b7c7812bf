/*
 * Turns clicks and keystrokes on the forgot-password form into repository requests and form flags.
 * Each click, when online, writes the current text into that step's trigger LiveData. A switchMap
 * on the trigger calls AuthRepository and exposes the returned LiveData as the step's result,
 * reading the e-mail field and the stored token at that moment. The text-changed methods work out
 * the validity and button flags again from each new text, and they compare the two password fields
 * in both directions. The token LiveData must already hold the previous step's token when the next
 * click arrives; a missing token is sent as an empty string.
 */
package com.dortevo.crane.controls.ui.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.responses.DefaultResponse;
import com.dortevo.crane.controls.api.responses.ForgotPasswordResponse;
import com.dortevo.crane.controls.auth.AuthRepository;
import com.dortevo.crane.controls.extension.ExtensionUtilsKt;

import java.util.Objects;

/**
 * Forgot-password screen state, three requests in a row: the e-mail (forgotPassword, which answers
 * a token tt), the code sent to that e-mail (verifyUser with that tt, which answers a new tt) and
 * the new password twice (resetPassword with the second tt). ForgotPasswordFragment observes the
 * three results, stores each tt in emailToken or validationToken and switches the containers;
 * ForgotPasswordFragmentBindingImpl reads the fields and flags and calls the click and text-changed methods.
 */
public final class ResetPasswordViewModel extends ViewModel {

    private final AuthRepository authRepository;

    // typed values, two-way bound
    private final ObservableField<String> email = new ObservableField<>("");
    private final ObservableField<String> code = new ObservableField<>("");
    private final ObservableField<String> newPassword = new ObservableField<>("");
    private final ObservableField<String> confirmPassword = new ObservableField<>("");
    /**
     * Holds the message for the confirmation field; it is written only when the confirmation is
     * empty or differs from the new password.
     */
    private final ObservableField<String> confirmError = new ObservableField<>("");

    // The validity flags start true so that no error shows before typing; the buttons start
    // disabled until their step's input is valid.
    private final ObservableBoolean isEmailValid = new ObservableBoolean(true);
    /**
     * Always set to the same value as isEmailValid in onEmailTextChanged, so the send button
     * follows the e-mail check exactly.
     */
    private final ObservableBoolean isEmailButtonEnabled = new ObservableBoolean(false);
    private final ObservableBoolean isCodeValid = new ObservableBoolean(true);
    private final ObservableBoolean isCodeButtonEnabled = new ObservableBoolean(false);
    private final ObservableBoolean isPasswordValid = new ObservableBoolean(true);
    private final ObservableBoolean isConfirmValid = new ObservableBoolean(true);
    /**
     * Becomes true only through updateSubmit: both passwords are non-empty and equal.
     */
    private final ObservableBoolean isSubmitEnabled = new ObservableBoolean(false);

    // in-progress flags of the three requests (set by the fragment on LOADING, cleared after)
    private final MutableLiveData<Boolean> emailSentEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> passwordResetTrigger = new MutableLiveData<>();
    private final MutableLiveData<Boolean> passwordChangedEvent = new MutableLiveData<>();

    // the tt tokens handed out by the first two steps (stored by the fragment)
    private final MutableLiveData<String> emailToken = new MutableLiveData<>();
    /**
     * Read by the reset request at the moment that request is built, so it must be stored before
     * onResetPasswordClick runs.
     */
    private final MutableLiveData<String> validationToken = new MutableLiveData<>();

    // each click sets its trigger; the switchMaps below send one request per click
    private final MutableLiveData<String> sendEmailTrigger = new MutableLiveData<>();
    /**
     * Holds the typed code; the verify request takes the e-mail and the token from their own
     * fields, not from this trigger.
     */
    private final MutableLiveData<String> verifyCodeTrigger = new MutableLiveData<>();
    private final MutableLiveData<String> resetTrigger = new MutableLiveData<>();

    /**
     * These are switchMap results, so each one asks the repository only while something observes
     * it; the requests are sent through this observation, not by the clicks themselves.
     */
    private final LiveData<Resource<ForgotPasswordResponse>> emailSendResult;
    private final LiveData<Resource<ForgotPasswordResponse>> codeVerifyResult;
    private final LiveData<Resource<DefaultResponse>> resetResult;

    public ResetPasswordViewModel(AuthRepository authRepository) {
        super();
        this.authRepository = authRepository;
        // Each new trigger value replaces the repository LiveData being followed. A second send
        // therefore stops forwarding the first request's result. A click made before the result is
        // observed is served when observation begins, with the latest trigger value.
        this.emailSendResult = Transformations.switchMap(sendEmailTrigger,
                new Function<String, LiveData<Resource<ForgotPasswordResponse>>>() {
                    @Override
                    public LiveData<Resource<ForgotPasswordResponse>> apply(String mail) {
                        return ResetPasswordViewModel.this.authRepository.forgotPassword(mail);
                    }
                });
        this.codeVerifyResult = Transformations.switchMap(verifyCodeTrigger,
                new Function<String, LiveData<Resource<ForgotPasswordResponse>>>() {
                    @Override
                    public LiveData<Resource<ForgotPasswordResponse>> apply(String typedCode) {
                        // Takes the e-mail as it is in the field now and emailToken's current
                        // value; for example, a token that has not been stored yet is sent as an
                        // empty string.
                        return ResetPasswordViewModel.this.authRepository.verifyUser(
                                text(email), orEmpty(emailToken.getValue()), typedCode);
                    }
                });
        this.resetResult = Transformations.switchMap(resetTrigger,
                new Function<String, LiveData<Resource<DefaultResponse>>>() {
                    @Override
                    public LiveData<Resource<DefaultResponse>> apply(String password) {
                        // Uses validationToken from the code step, not emailToken, together with
                        // the current e-mail text.
                        return ResetPasswordViewModel.this.authRepository.resetPassword(
                                text(email), orEmpty(validationToken.getValue()), password);
                    }
                });
    }

    // ---- clicks ----

    public final void onSendEmailClick(View view) {
        // The keyboard is hidden and the connection is checked before the trigger is touched, so
        // an offline click leaves the trigger and its result as they were.
        if (isOnline(view)) {
            sendEmailTrigger.setValue(text(email));
        }
    }

    public final void onVerifyCodeClick(View view) {
        if (isOnline(view)) {
            verifyCodeTrigger.setValue(text(code));
        }
    }

    public final void onResetPasswordClick(View view) {
        if (isOnline(view)) {
            // Only the new password is sent; it equals the confirmation just because the submit
            // button is enabled through isSubmitEnabled.
            resetTrigger.setValue(text(newPassword));
        }
    }

    /**
     * Hides the keyboard, then checks the connection; offline, the app's internet dialog shows and
     * no request is sent.
     */
    private static boolean isOnline(View view) {
        ExtensionUtilsKt.hideKeyboard(view);
        Context context = view.getContext();
        if (ExtensionUtilsKt.isConnectedToInternet(context)) {
            return true;
        }
        // The dialog needs a context; without one, the click is simply dropped.
        if (context != null) {
            ExtensionUtilsKt.showInternetDialog(context);
        }
        return false;
    }

    // ---- text watchers: each receives the new text before the two-way field holds it ----

    public final void onEmailTextChanged(CharSequence s, int start, int before, int count) {
        boolean valid = !TextUtils.isEmpty(s) && Patterns.EMAIL_ADDRESS.matcher(s).matches();
        isEmailValid.set(valid);
        isEmailButtonEnabled.set(valid);
    }

    public final void onCodeTextChanged(CharSequence s, int start, int before, int count) {
        // A code of only spaces has a trimmed length of 0, so it counts as invalid just like an
        // empty one.
        boolean valid = s != null && TextUtils.getTrimmedLength(s) > 0;
        isCodeValid.set(valid);
        isCodeButtonEnabled.set(valid);
    }

    public final void onPasswordTextChanged(CharSequence s, int start, int before, int count) {
        String password = s == null ? "" : s.toString();
        // Any non-empty password counts as valid; no length or character rule is applied here.
        isPasswordValid.set(password.length() > 0);
        // A confirmation already typed is checked again against the new password.
        String confirmation = text(confirmPassword);
        // Skipped while the confirmation is empty, so typing the password first does not raise
        // "Confirm Password is required!".
        if (confirmation.length() > 0) {
            checkConfirmation(password, confirmation);
        }
        updateSubmit(password, confirmation);
    }

    public final void onConfirmPasswordTextChanged(CharSequence s, int start, int before, int count) {
        String confirmation = s == null ? "" : s.toString();
        String password = text(newPassword);
        // Runs on every edit of the confirmation, so clearing it shows the "required" message.
        checkConfirmation(password, confirmation);
        updateSubmit(password, confirmation);
    }

    private void checkConfirmation(String password, String confirmation) {
        if (confirmation.length() == 0) {
            confirmError.set("Confirm Password is required!");
            isConfirmValid.set(false);
        } else if (!Objects.equals(password, confirmation)) {
            confirmError.set("The Confirm Password does not match");
            isConfirmValid.set(false);
        } else {
            isConfirmValid.set(true);
        }
    }

    private void updateSubmit(String password, String confirmation) {
        // With "newSecret2" and "newSecret3" this gives false; with the same text twice it gives
        // true; if either side is empty it gives false.
        isSubmitEnabled.set(password.length() > 0 && confirmation.length() > 0
                && password.equals(confirmation));
    }

    private static String text(ObservableField<String> field) {
        // An unset field reads as an empty string, so the callers never handle null.
        return orEmpty(field.get());
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    // ---- getters read by ForgotPasswordFragmentBindingImpl and ForgotPasswordFragment ----

    public final ObservableField<String> getEmail() {
        return email;
    }

    public final ObservableField<String> getCode() {
        return code;
    }

    public final ObservableField<String> getNewPassword() {
        return newPassword;
    }

    public final ObservableField<String> getConfirmPassword() {
        return confirmPassword;
    }

    public final ObservableField<String> getConfirmError() {
        return confirmError;
    }

    public final ObservableBoolean getIsEmailValid() {
        return isEmailValid;
    }

    public final ObservableBoolean getIsEmailButtonEnabled() {
        return isEmailButtonEnabled;
    }

    public final ObservableBoolean getIsCodeValid() {
        return isCodeValid;
    }

    public final ObservableBoolean getIsCodeButtonEnabled() {
        return isCodeButtonEnabled;
    }

    public final ObservableBoolean getIsPasswordValid() {
        return isPasswordValid;
    }

    public final ObservableBoolean getIsConfirmValid() {
        return isConfirmValid;
    }

    public final ObservableBoolean getIsSubmitEnabled() {
        return isSubmitEnabled;
    }

    public final MutableLiveData<Boolean> getEmailSentEvent() {
        return emailSentEvent;
    }

    public final MutableLiveData<Boolean> getPasswordResetTrigger() {
        return passwordResetTrigger;
    }

    public final MutableLiveData<Boolean> getPasswordChangedEvent() {
        return passwordChangedEvent;
    }

    /**
     * Exposed as MutableLiveData so that the fragment can write each token it receives; the
     * switchMaps above only read them.
     */
    public final MutableLiveData<String> getEmailToken() {
        return emailToken;
    }

    public final MutableLiveData<String> getValidationToken() {
        return validationToken;
    }

    public final LiveData<Resource<ForgotPasswordResponse>> getEmailSendResult() {
        return emailSendResult;
    }

    public final LiveData<Resource<ForgotPasswordResponse>> getCodeVerifyResult() {
        return codeVerifyResult;
    }

    public final LiveData<Resource<DefaultResponse>> getResetResult() {
        return resetResult;
    }
}
