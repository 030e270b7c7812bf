/*
 * Runs the change-password form. onCreateView takes ChangePasswordViewModel from the injected
 * factory, binds it to the layout, marks and masks all three fields, and observes getResult before
 * handing back the root. handleResponse turns each result into the view model's loading flag and,
 * for SUCCESS or ERROR, a short snackbar on rootLayout.
 */
package com.dortevo.crane.controls.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.responses.DefaultResponse;
import com.dortevo.crane.controls.databinding.ResetPasswordFragmentBinding;
import com.dortevo.crane.controls.di.AppComponentMarker;
import com.dortevo.crane.controls.extension.ExtensionUtilsKt;
import com.dortevo.crane.controls.ui.viewmodel.ChangePasswordViewModel;
import com.dortevo.crane.controls.util.AutoClearedValue;
import com.dortevo.crane.controls.util.AutoClearedValueKt;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Change-password form of a logged-in user: current, new and confirm password. The result of
 * each submit from ChangePasswordViewModel is shown in a snackbar.
 */
public final class ResetPasswordFragment extends Fragment implements AppComponentMarker {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Reassigned in each onCreateView, but ViewModelProviders.of(this) returns the same instance
     * for the fragment's lifetime, so the entered state survives a new view.
     */
    public ChangePasswordViewModel changePasswordViewModel;

    /**
     * Describes the binding property to the auto-cleared delegate; it has a single entry, at index
     * 0.
     */
    static final KProperty[] bindingDelegates = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResetPasswordFragment.class), "binding", "getBinding()Lcom/dortevo/crane/controls/databinding/ResetPasswordFragmentBinding;"))};

    /**
     * Holds the binding only while a view exists; getBinding and setBinding go through it.
     */
    private final AutoClearedValue bindingProperty = AutoClearedValueKt.autoCleared(this);

    private HashMap viewCache;

    public ResetPasswordFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment. viewModelFactory must be injected before onCreateView runs.
        ChangePasswordViewModel cpViewModel = ViewModelProviders.of(this, viewModelFactory).get(ChangePasswordViewModel.class);
        this.changePasswordViewModel = cpViewModel;
        // etPassword is the current password, etNewPassword the new one and etConfirmPassword the
        // confirmation.
        ResetPasswordFragmentBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.reset_password_fragment, container, false);
        // The layout reads the fields and the loading flag from this view model.
        dataBinding.setViewModel(cpViewModel);
        // Without a lifecycle owner, LiveData bound in the layout would not update; with the
        // view's owner, updates stop once the view is gone.
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());

        TextInputLayout[] layouts = {dataBinding.txtInptPassword, dataBinding.txtInptNewPassword, dataBinding.txtInptConfirmPassword};
        for (TextInputLayout layout : layouts) {
            // Appends " *" to each of the three hints.
            ExtensionUtilsKt.markRequired(layout);
        }
        TextInputEditText[] inputs = {dataBinding.etPassword, dataBinding.etNewPassword, dataBinding.etConfirmPassword};
        for (TextInputEditText input : inputs) {
            // All three inputs are masked, the current password included.
            ExtensionUtilsKt.makePasswordField(input);
        }

        // Delivery waits until the view is started, which is after setBinding below.
        this.changePasswordViewModel.getResult().observe(
                this.getViewLifecycleOwner(), new Observer<Resource<DefaultResponse>>() {
                    @Override
                    public void onChanged(Resource<DefaultResponse> it) {
                        // A null value throws IllegalStateException here, so handleResponse never
                        // gets a null resource.
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        ResetPasswordFragment.this.handleResponse(it);
                    }
                }
        );
        // Throws if inflate returned null, before setBinding's own null check.
        Intrinsics.checkExpressionValueIsNotNull(dataBinding, "dataBinding");
        this.setBinding(dataBinding);
        return dataBinding.getRoot();
    }

    /**
     * LOADING swaps the button for the progress bar. SUCCESS and ERROR swap them back and show one
     * snackbar: the server message, or internal_error when it is empty or the call failed.
     */
    private final void handleResponse(Resource<DefaultResponse> res) {
        String message;
        switch (res.getStatus()) {
            case LOADING:
                this.changePasswordViewModel.getLoading().setValue(true);
                return;
            case SUCCESS:
                this.changePasswordViewModel.getLoading().setValue(false);
                // For example, a message of Password changed is shown as is, while an empty
                // message shows internal_error.
                if (res.getData().getMessage().length() > 0) {
                    message = res.getData().getMessage();
                } else {
                    message = this.getString(R.string.internal_error);
                }
                this.showMessage(message);
                return;
            case ERROR:
                this.changePasswordViewModel.getLoading().setValue(false);
                this.showMessage(this.getString(R.string.internal_error));
                return;
            // Any other status changes neither the flag nor the snackbar.
            default:
        }
    }

    private final void showMessage(String message) {
        // The snackbar is anchored on rootLayout, and Snackbar looks up the hierarchy from there
        // for a parent to attach to.
        ConstraintLayout rootLayout = this.getBinding().rootLayout;
        Intrinsics.checkExpressionValueIsNotNull(rootLayout, "binding.rootLayout");
        ExtensionUtilsKt.showSnackbar(rootLayout, message, Snackbar.LENGTH_SHORT);
    }

    public final ResetPasswordFragmentBinding getBinding() {
        return (ResetPasswordFragmentBinding) this.bindingProperty.getValue(this, bindingDelegates[0]);
    }

    public final void setBinding(ResetPasswordFragmentBinding binding) {
        // Rejects null, using <set-?> as the parameter name in the error.
        Intrinsics.checkParameterIsNotNull(binding, "<set-?>");
        this.bindingProperty.setValue(this, bindingDelegates[0], binding);
    }

    /**
     * Does nothing while viewCache is null.
     */
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the framework has torn down the view, so the next onCreateView starts with an
        // empty cache.
        clearViewCache();
    }
}
