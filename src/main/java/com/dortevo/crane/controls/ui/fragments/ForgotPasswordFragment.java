/*
 * Runs a three-step password reset on one screen: sending an email, verifying a code, then setting
 * a new password. The forgot_password_fragment layout has four containers, and each successful
 * step shows one of them and hides the other three. onCreateView obtains a ResetPasswordViewModel,
 * binds it, prepares the password fields and the back button, and calls observeViewModel, which
 * subscribes to three result LiveData objects. Each observer follows one pattern: LOADING raises a
 * step-specific flag on the view model, SUCCESS and ERROR lower it, and failures are reported
 * through showMessage as a long snackbar. Tokens returned by the first two steps are written back
 * into the view model.
 */
package com.dortevo.crane.controls.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.databinding.ForgotPasswordFragmentBinding;
import com.dortevo.crane.controls.di.AppComponentMarker;
import com.dortevo.crane.controls.extension.ExtensionUtilsKt;
import com.dortevo.crane.controls.ui.viewmodel.ResetPasswordViewModel;
import com.dortevo.crane.controls.util.AutoClearedValue;
import com.dortevo.crane.controls.util.AutoClearedValueKt;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ForgotPasswordFragment extends Fragment implements AppComponentMarker {

    /**
     * Must be injected before onCreateView, where it builds the view model.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Set in onCreateView and also returned by getViewModel; the observers use both routes, so
     * they rely on onCreateView having assigned it first.
     */
    public ResetPasswordViewModel forgotPasswordViewModel;
    private HashMap viewCache;

    static final KProperty[] bindingDelegates = {(KProperty) Reflection.property1(
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ForgotPasswordFragment.class),
                    "binding", "getBinding()Lcom/dortevo/crane/controls/databinding/ForgotPasswordFragmentBinding;"))};


    public ForgotPasswordFragment() {
        // Required empty public constructor
    }

    /**
     * Registers three observers against the view lifecycle, so they are removed with the view and
     * registered again on each onCreateView. It is called before setBinding; this works because
     * LiveData delivers nothing until the view lifecycle is started.
     */
    private void observeViewModel() {
        forgotPasswordViewModel.getEmailSendResult().observe(getViewLifecycleOwner(), it -> {
                    // There is no default branch, so any status other than LOADING, SUCCESS or
                    // ERROR is ignored.
                    switch (it.getStatus()) {
                        case LOADING: {
                            // LOADING sets emailSentEvent to true, and both SUCCESS and ERROR
                            // clear it, so the flag stays true from the start of a send until its
                            // result arrives.
                            getViewModel().getEmailSentEvent().setValue(true);
                            break;
                        }
                        case SUCCESS: {
                            getViewModel().getEmailSentEvent().setValue(false);
                            if (it.getData().getSuccess()) {
                                // On success the token from the response body is saved as
                                // emailToken, and the screen moves to the code step:
                                // validationContainer is shown and the other three are hidden.
                                getViewModel().getEmailToken().setValue(it.getData().getSuccessBody().getTt());
                                getBinding().validationContainer.setVisibility(View.VISIBLE);
                                getBinding().emailSendContainer.setVisibility(View.GONE);
                                getBinding().newPasswordContainer.setVisibility(View.GONE);
                                getBinding().successContainer.setVisibility(View.GONE);
                            } else {
                                // A non-empty server message is shown as it is; one of length 0
                                // falls back to internal_error.
                                if (it.getData().getMessage().length() > 0) {
                                    showMessage(it.getData().getMessage());
                                } else {
                                    showMessage(getString(R.string.internal_error));
                                }
                            }
                            break;
                        }
                        case ERROR: {
                            getViewModel().getEmailSentEvent().setValue(false);
                            showMessage(getString(R.string.internal_error));
                            break;
                        }
                    }
                }
        );

        // The second step follows the same pattern, with passwordResetTrigger as the pending flag.
        forgotPasswordViewModel.getCodeVerifyResult().observe(getViewLifecycleOwner(), it -> {
            switch (it.getStatus()) {
                case LOADING: {
                    getViewModel().getPasswordResetTrigger().setValue(true);
                    break;
                }
                case SUCCESS: {
                    getViewModel().getPasswordResetTrigger().setValue(false);
                    if (it.getData().getSuccess()) {
                        // This token goes into validationToken, kept apart from emailToken, and
                        // newPasswordContainer becomes the only visible container.
                        getViewModel().getValidationToken().setValue(it.getData().getSuccessBody().getTt());
                        getBinding().newPasswordContainer.setVisibility(View.VISIBLE);
                        getBinding().emailSendContainer.setVisibility(View.GONE);
                        getBinding().validationContainer.setVisibility(View.GONE);
                        getBinding().successContainer.setVisibility(View.GONE);
                    } else {
                        if (it.getData().getMessage().length() > 0) {
                            showMessage(it.getData().getMessage());
                        } else {
                            showMessage(getString(R.string.internal_error));
                        }
                    }
                    break;
                }
                case ERROR: {
                    getViewModel().getPasswordResetTrigger().setValue(false);
                    showMessage(getString(R.string.internal_error));
                    break;
                }
            }
        });

        // In the final step passwordChangedEvent is the pending flag, success leaves only
        // successContainer visible, and no token is read.
        forgotPasswordViewModel.getResetResult().observe(getViewLifecycleOwner(), it -> {
            switch (it.getStatus()) {
                case LOADING: {
                    getViewModel().getPasswordChangedEvent().setValue(true);
                    break;
                }
                case SUCCESS: {
                    getViewModel().getPasswordChangedEvent().setValue(false);
                    if (it.getData().getSuccess()) {
                        getBinding().newPasswordContainer.setVisibility(View.GONE);
                        getBinding().emailSendContainer.setVisibility(View.GONE);
                        getBinding().validationContainer.setVisibility(View.GONE);
                        getBinding().successContainer.setVisibility(View.VISIBLE);
                    } else {
                        if (it.getData().getMessage().length() > 0) {
                            showMessage(it.getData().getMessage());
                        } else {
                            showMessage(getString(R.string.internal_error));
                        }
                    }
                    break;
                }
                case ERROR: {
                    getViewModel().getPasswordChangedEvent().setValue(false);
                    showMessage(getString(R.string.internal_error));
                    break;
                }
            }
        });
    }

    /**
     * Shows a long snackbar on rootContainer; it needs the binding to be set, which is true by the
     * time observers can fire.
     */
    private void showMessage(String message) {
        FrameLayout container = getBinding().rootContainer;
        Intrinsics.checkExpressionValueIsNotNull(container, "binding.rootContainer");
        ExtensionUtilsKt.showSnackbar(container, message, Snackbar.LENGTH_LONG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the view model and its tokens survive view recreation while
        // the fragment remains.
        forgotPasswordViewModel = ViewModelProviders.of(this, viewModelFactory).get(ResetPasswordViewModel.class);
        // Inflate the layout for this fragment
        ForgotPasswordFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.forgot_password_fragment, container, false);
        binding.setViewModel(forgotPasswordViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Both password layouts are passed to markRequired, and both edit texts to
        // makePasswordField.
        TextInputLayout txtInptNewPasswordTI = binding.txtInptNewPassword;
        Intrinsics.checkExpressionValueIsNotNull(txtInptNewPasswordTI, "txtInptNewPassword");
        ExtensionUtilsKt.markRequired(txtInptNewPasswordTI);
        TextInputLayout txtInptConfirmPasswordTI = binding.txtInptConfirmPassword;
        Intrinsics.checkExpressionValueIsNotNull(txtInptConfirmPasswordTI, "txtInptConfirmPassword");
        ExtensionUtilsKt.markRequired(txtInptConfirmPasswordTI);
        TextInputEditText etNewPassword = binding.etNewPassword;
        Intrinsics.checkExpressionValueIsNotNull(etNewPassword, "etNewPassword");
        ExtensionUtilsKt.makePasswordField(etNewPassword);
        TextInputEditText etConfirmPassword = binding.etConfirmPassword;
        Intrinsics.checkExpressionValueIsNotNull(etConfirmPassword, "etConfirmPassword");
        ExtensionUtilsKt.makePasswordField(etConfirmPassword);
        // Back to login goes through the activity's back handling, so whatever the activity or the
        // back stack does on back applies here too.
        binding.btnBackToLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                requireActivity().onBackPressed();
            }
        });
        // Must run after the view model is assigned, because every observer reads it.
        observeViewModel();
        Intrinsics.checkExpressionValueIsNotNull(binding, "dataBinding");
        setBinding(binding);
        return binding.getRoot();
    }

    /**
     * Returns the same object as the field, which is null until onCreateView has run.
     */
    public final ResetPasswordViewModel getViewModel() {
        return this.forgotPasswordViewModel;
    }

    /**
     * Holds the binding for getBinding and setBinding and is created with this fragment as owner.
     */
    private final AutoClearedValue bindingProperty = AutoClearedValueKt.autoCleared(this);

    public final void setBinding(ForgotPasswordFragmentBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "<set-?>");

        bindingProperty.setValue(this, bindingDelegates[0], binding);
    }

    public final ForgotPasswordFragmentBinding getBinding() {
        return (ForgotPasswordFragmentBinding) bindingProperty.getValue(this, bindingDelegates[0]);
    }

    /**
     * Clears the map when it exists; a null map is left as it is.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }
}
