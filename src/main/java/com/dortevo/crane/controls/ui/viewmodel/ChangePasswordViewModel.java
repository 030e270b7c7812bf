/*
 * Holds the state of a change-password form for data binding and turns a submit into a repository
 * request, exposing the result as LiveData. Text-change handlers update per-field validity flags
 * and the confirmation error message. Each handler then recomputes whether submit is enabled from
 * those flags and the current field text. A submit made while online pushes a value into the
 * trigger, and the switchMap then reads the current and new password at that moment and calls the
 * repository.
 */
package com.dortevo.crane.controls.ui.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.responses.DefaultResponse;
import com.dortevo.crane.controls.auth.CatalogRepository;
import com.dortevo.crane.controls.extension.ExtensionUtilsKt;

public final class ChangePasswordViewModel extends ViewModel {
    /**
     * Message shown for the confirmation field. It is set only on the two failure paths and left
     * unchanged once the match succeeds.
     */
    private final ObservableField<String> confirmPasswordError;
    /**
     * True when the confirmation field is non-empty and equals the new password text.
     */
    private final ObservableBoolean confirmPasswordValid;
    private final ObservableField<String> newPassword;

    /**
     * All validity flags start true and submitEnabled starts false. No field reads as invalid
     * before input, yet submit stays off until updateSubmitEnabled sees text in every field.
     */
    public ChangePasswordViewModel(CatalogRepository catalogRepository) {
        this.repository = catalogRepository;
        this.password = new ObservableField<>("");
        this.passwordNotEmpty = new ObservableBoolean(true);
        this.newPassword = new ObservableField<>("");
        this.newPasswordNotEmpty = new ObservableBoolean(true);
        this.confirmPassword = new ObservableField<>("");
        this.confirmPasswordValid = new ObservableBoolean(true);
        this.confirmPasswordError = new ObservableField<>("");
        this.submitEnabled = new ObservableBoolean(false);
        this.loading = new MutableLiveData<>();
        this.submitTrigger = new MutableLiveData<>();
        // Each submit trigger starts a new password change request
        LiveData<Resource<DefaultResponse>> resultData = Transformations.switchMap(this.submitTrigger,
                new Function<Boolean, LiveData<Resource<DefaultResponse>>>() {
                    @Override
                    public LiveData<Resource<DefaultResponse>> apply(Boolean trigger) {
                        String currentPassword = ChangePasswordViewModel.this.password.get();
                        // The fields start as empty strings, so these throws happen only if a
                        // field was set to null.
                        if (currentPassword == null) {
                            throw new NullPointerException();
                        }
                        String updatedPassword = ChangePasswordViewModel.this.newPassword.get();
                        if (updatedPassword == null) {
                            throw new NullPointerException();
                        }
                        // Each call returns a fresh LiveData, and switchMap stops following the
                        // previous one once a new trigger arrives.
                        return ChangePasswordViewModel.this.repository.changePassword(currentPassword, updatedPassword);
                    }
                });
        this.result = resultData;
    }

    private final ObservableField<String> password;
    private final ObservableBoolean passwordNotEmpty;
    private final CatalogRepository repository;
    private final ObservableBoolean newPasswordNotEmpty;
    private final ObservableField<String> confirmPassword;
    private final ObservableBoolean submitEnabled;
    private final MutableLiveData<Boolean> loading;
    /**
     * Carries no data. Every setValue, even of the same TRUE, makes switchMap start a new request.
     */
    private final MutableLiveData<Boolean> submitTrigger;
    private final LiveData<Resource<DefaultResponse>> result;

    public final ObservableField<String> getPassword() {
        return this.password;
    }

    public final ObservableBoolean getPasswordNotEmpty() {
        return this.passwordNotEmpty;
    }

    public final ObservableField<String> getNewPassword() {
        return this.newPassword;
    }

    public final ObservableBoolean getNewPasswordNotEmpty() {
        return this.newPasswordNotEmpty;
    }

    public final ObservableField<String> getConfirmPassword() {
        return this.confirmPassword;
    }

    public final ObservableBoolean getConfirmPasswordValid() {
        return this.confirmPasswordValid;
    }

    public final ObservableField<String> getConfirmPasswordError() {
        return this.confirmPasswordError;
    }

    public final ObservableBoolean getSubmitEnabled() {
        return this.submitEnabled;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final LiveData<Resource<DefaultResponse>> getResult() {
        return this.result;
    }

    /**
     * When offline, no trigger is set and only the internet dialog is shown. setValue must run on
     * the main thread, which a click handler satisfies.
     */
    public final void onSubmitClick(View view) {
        if (ExtensionUtilsKt.isConnectedToInternet(view.getContext())) {
            this.submitTrigger.setValue(Boolean.TRUE);
            return;
        }
        Context context = view.getContext();
        if (context != null) {
            ExtensionUtilsKt.showInternetDialog(context);
        }
    }

    /**
     * Submit is enabled only when all three validity flags are true and all three text fields are
     * non-empty. For example, password "old" with new password "abc1" and confirmation "abc1"
     * enables it. Editing the new password to "abc12" then clears the confirmation and disables it
     * again.
     */
    private final void updateSubmitEnabled() {
        if (this.newPasswordNotEmpty.get()) {
            if (!this.newPassword.get().isEmpty()) {
                if (this.passwordNotEmpty.get()) {
                    if (!this.password.get().isEmpty()) {
                        if (this.confirmPasswordValid.get()) {
                            if (!this.confirmPassword.get().isEmpty()) {
                                this.submitEnabled.set(true);
                                return;
                            }
                        }
                    }
                }
            }
        }
        this.submitEnabled.set(false);
    }

    public final void onNewPasswordChanged(CharSequence charSequence, int start, int before, int count) {
        // Only whether the typed text is empty is used here.
        this.newPasswordNotEmpty.set(true ^ TextUtils.isEmpty(charSequence));
        // Clearing the confirmation and marking it invalid keeps an earlier match from staying
        // valid after the new password changes.
        this.confirmPassword.set("");
        this.confirmPasswordValid.set(false);
        this.confirmPasswordError.set("Confirm Password is required!");
        updateSubmitEnabled();
    }

    public final void onPasswordChanged(CharSequence charSequence, int start, int before, int count) {
        this.passwordNotEmpty.set(true ^ TextUtils.isEmpty(charSequence));
        updateSubmitEnabled();
    }

    public final void onConfirmPasswordChanged(CharSequence charSequence, int start, int before, int count) {
        this.confirmPassword.set(charSequence.toString());
        // Empty is checked before mismatch. With new password "abc1", typing "" gives the required
        // message, "abc" gives the mismatch message, and "abc1" sets the flag to true.
        if (TextUtils.isEmpty(charSequence)) {
            this.confirmPasswordValid.set(false);
            this.confirmPasswordError.set("Confirm Password is required!");
        } else if (!TextUtils.equals(this.newPassword.get(), this.confirmPassword.get())) {
            this.confirmPasswordValid.set(false);
            this.confirmPasswordError.set("The Confirm Password does not match");
        } else {
            this.confirmPasswordValid.set(true);
        }
        updateSubmitEnabled();
    }
}
