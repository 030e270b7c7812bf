/*
 * Builds the login screen on a LoginViewModel and turns its events into navigation and snackbar
 * messages. onCreateView inflates the binding, wires the register, forgot-password and login
 * buttons, masks the password field, stores the binding and then calls observeViewModel, which
 * needs the stored binding to find the root container. The login button hides the keyboard and
 * either calls login on the view model or, without a connection, shows the internet dialog.
 * Navigation events open HomeActivity and finish the host activity, while error events and message
 * resources become snackbars on the root container.
 */
package com.dortevo.crane.controls.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.ResourceIds;
import com.dortevo.crane.controls.databinding.LoginFragmentBinding;
import com.dortevo.crane.controls.di.AppComponentMarker;
import com.dortevo.crane.controls.extension.ExtensionUtilsKt;
import com.dortevo.crane.controls.ui.activities.HomeActivity;
import com.dortevo.crane.controls.ui.viewmodel.LoginViewModel;
import com.dortevo.crane.controls.util.AutoClearedValue;
import com.dortevo.crane.controls.util.AutoClearedValueKt;
import com.dortevo.crane.controls.util.Event;

import java.util.HashMap;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class LoginFragment extends Fragment implements AppComponentMarker {
    /**
     * Holds the binding behind getBinding and setBinding, keyed by delegatedProperties[0].
     */
    private final AutoClearedValue bindingProperty = AutoClearedValueKt.autoCleared(this);
    private HashMap viewCache;
    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences prefs;
    public LoginViewModel loginViewModel;

    // Property reference handed to the auto-cleared binding delegate.
    static final KProperty[] delegatedProperties = new KProperty[] {(KProperty) Reflection.mutableProperty1((new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginFragment.class), "binding", "getBinding()Lcom/dortevo/crane/controls/databinding/LoginFragmentBinding;")))};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Obtained before inflation because the binding receives it as its view model.
        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);

        LoginFragmentBinding dataBinding = DataBindingUtil.inflate(
                inflater, R.layout.login_fragment, container, false);

        dataBinding.setViewModel(loginViewModel);
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());

        // Register and forgot-password buttons share stateless singleton listeners that navigate
        // from the login destination.
        dataBinding.registerButton.setOnClickListener( RegisterClickListener.instance );

        dataBinding.loginButton.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ExtensionUtilsKt.hideKeyboard(it);
                View currentView = getView();
                // With no current view the context passed is null, and what isConnectedToInternet
                // does with that is left to it.
                if(ExtensionUtilsKt.isConnectedToInternet(currentView != null ? currentView.getContext() : null)) {
                    LoginViewModel viewModel = LoginFragment.this.getLoginViewModel();
                    LifecycleOwner owner = LoginFragment.this.getViewLifecycleOwner();
                    viewModel.login(owner);
                } else {
                    // The view and its context are checked for null before the dialog is shown, so
                    // a click arriving after the view is gone shows nothing.
                    View dialogView = getView();
                    if(dialogView != null) {
                        Context context = dialogView.getContext();
                        if(context != null) {
                            ExtensionUtilsKt.showInternetDialog(context);
                        }
                    }
                }

            }
        }));

        dataBinding.forgotPassword.setOnClickListener((View.OnClickListener) ForgotPasswordClickListener.instance);

        TextInputEditText passwordInput = dataBinding.etPassword;
        // The input type is replaced by the no-suggestions flag alone, and the masking of
        // characters comes from the PasswordTransformationMethod set next.
        passwordInput.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        TextInputEditText passwordField = dataBinding.etPassword;
        passwordField.setTransformationMethod((TransformationMethod) (new PasswordTransformationMethod()));
        // The binding is stored before observeViewModel runs, since that method reads it through
        // getBinding.
        setBinding(dataBinding);
        observeViewModel();
        return dataBinding.getRoot();
    }

    /**
     * Runs each time the view is created. Both event observers use the view lifecycle owner, so
     * they go with the view.
     */
    private final void observeViewModel() {

        ConstraintLayout rootContainer = (ConstraintLayout) getBinding().getRoot().findViewById(ResourceIds.Id.root_container);
        LifecycleOwner owner = this.getViewLifecycleOwner();

        // Messages from the view model's message resource appear as long snackbars on the root
        // container, while error events below use short ones.
        ExtensionUtilsKt.setupSnackbar(rootContainer, owner, loginViewModel.getMessageRes(), Snackbar.LENGTH_LONG);

        loginViewModel.getNavigationEvent().observe(owner, (Observer) (new Observer() {
            public final void onEvent(Event<String> it) {
                // Acting only when getContentIfNotHandled returns content keeps an already handled
                // navigation event from reopening HomeActivity when it is observed again.
                if (it.getContentIfNotHandled() != null) {
                    Intent intent = new Intent((Context) requireActivity(), HomeActivity.class);
                    startActivity(intent);
                    // Finishing the host activity removes the login screen from the back stack, so
                    // Back from HomeActivity does not return to it.
                    requireActivity().finish();
                }

            }

            @Override
            public void onChanged(Object value) {
                onEvent((Event) value);
            }

        }));

        loginViewModel.getErrorEvent().observe(owner, (Observer) (new Observer() {
            public final void onEvent(Event<String> it) {

                // getContentIfNotHandled marks the event as handled, and peekContent then reads
                // the same message for display.
                if(it.getContentIfNotHandled() != null) {

                    ConstraintLayout container = (ConstraintLayout) getBinding().getRoot().findViewById(ResourceIds.Id.root_container);
                    dispatchMessage(LoginFragment.this, (View) container, it.peekContent());
                }
            }

            @Override
            public void onChanged(Object value) {
                onEvent((Event) value);
            }

            }));
        }

    private final void showSnackbar(View view, String message) {
        ExtensionUtilsKt.showSnackbar(view, message, Snackbar.LENGTH_SHORT);
    }

    /**
     * Static bridge that lets the error observer reach the private showSnackbar.
     */
    public static final void dispatchMessage(LoginFragment fragment, View view, String message) {
        fragment.showSnackbar(view, message);
    }

    public final LoginViewModel getLoginViewModel() {
        return this.loginViewModel;
    }

    public final void setBinding(LoginFragmentBinding binding) {
        this.bindingProperty.setValue(this, delegatedProperties[0], binding);
    }

    public final LoginFragmentBinding getBinding() {
        return (LoginFragmentBinding)this.bindingProperty.getValue(this, delegatedProperties[0]);
    }

    public void clearViewCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache together with the destroyed view so a recreated view starts with
        // an empty map.
        this.clearViewCache();
    }
}
