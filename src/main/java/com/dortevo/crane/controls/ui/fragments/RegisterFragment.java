/*
 * Runs the registration screen. onCreateView takes RegistrationViewModel from the factory,
 * inflates the form, marks and masks its fields, and starts observing getRegisterResult before
 * returning the root. Every result sets the view model's loading flag. A successful body is
 * written into prefs under PrefKey names, and HomeActivity then replaces the host activity.
 * Refusals and failures end in a long snackbar.
 */
package com.dortevo.crane.controls.ui.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.responses.RegisterResponse;
import com.dortevo.crane.controls.databinding.RegisterFragmentBinding;
import com.dortevo.crane.controls.db.PrefKey;
import com.dortevo.crane.controls.di.AppComponentMarker;
import com.dortevo.crane.controls.extension.ExtensionUtilsKt;
import com.dortevo.crane.controls.ui.activities.HomeActivity;
import com.dortevo.crane.controls.ui.viewmodel.RegistrationViewModel;
import com.dortevo.crane.controls.util.AutoClearedValue;
import com.dortevo.crane.controls.util.AutoClearedValueKt;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Company registration over register_fragment (RegisterFragmentBinding) and RegistrationViewModel.
 * The binding shows each field's error and enables the submit button
 * once the form is valid; its click goes to RegistrationViewModel.onSubmitClick. A successful
 * signup answers a session like login does: it is stored the same way and HomeActivity opens.
 */
public final class RegisterFragment extends Fragment implements AppComponentMarker {
    /**
     * Both are set by RegisterFragmentInjector before onCreateView.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Receives the session keys in onRegistered.
     */
    public SharedPreferences prefs;
    /**
     * Public, but reassigned in each onCreateView from the fragment-scoped provider, so it is the
     * same instance across view recreations.
     */
    public RegistrationViewModel registrationViewModel;

    /**
     * Holds the binding only while a view exists; setBinding and getBinding go through it.
     */
    private final AutoClearedValue bindingProperty = AutoClearedValueKt.autoCleared(this);

    // Property reference handed to the auto-cleared binding delegate.
    static final KProperty[] delegatedProperties = new KProperty[] {(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(RegisterFragment.class), "binding", "getBinding()Lcom/dortevo/crane/controls/databinding/RegisterFragmentBinding;"))};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        registrationViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegistrationViewModel.class);

        // attachToParent is false because the fragment manager attaches the returned root.
        RegisterFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.register_fragment, container, false);
        binding.setViewModel(registrationViewModel);
        // Lets the layout's LiveData expressions, such as the loading flag and field errors,
        // update while the view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Required fields carry the mark; website and contact person are optional.
        for (TextInputLayout layout : new TextInputLayout[] {binding.txtInptCompanyName, binding.txtInptEmail,
                binding.txtInptContactNumber, binding.txtInptGstNumber, binding.txtInptAddress, binding.txtInptCity,
                binding.txtInptZipCode, binding.txtInptPassword, binding.txtInptConfirmPassword}) {
            // Each call appends " *" to the hint; for example, a hint of Email becomes Email *.
            ExtensionUtilsKt.markRequired(layout);
        }
        // Both password inputs are masked, and their input type is replaced rather than combined.
        ExtensionUtilsKt.makePasswordField(binding.passwordField);
        ExtensionUtilsKt.makePasswordField(binding.confirmPasswordField);

        // btn_privacy_policy opens the terms and privacy policy.
        binding.btnPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                // findNavController on the clicked view finds the NavController hosting this
                // fragment; the action must exist in its graph for this destination.
                Navigation.findNavController(it).navigate(R.id.action_registerFragment_to_privacyPolicyFragment);
            }
        });

        // Stored before the observer is attached. Delivery waits until the view starts, so
        // showMessage can read the binding by then.
        setBinding(binding);
        observeRegistration();
        return binding.getRoot();
    }

    /**
     * LOADING swaps the submit button for the progress bar; SUCCESS and ERROR swap them back.
     */
    private void observeRegistration() {
        // Tied to the current view, so a recreated view registers a new observer and gets the last
        // result replayed.
        registrationViewModel.getRegisterResult().observe(getViewLifecycleOwner(), new Observer<Resource<RegisterResponse>>() {
            @Override
            public void onChanged(Resource<RegisterResponse> it) {
                switch (it.getStatus()) {
                    case LOADING:
                        registrationViewModel.getLoading().setValue(true);
                        break;
                    case SUCCESS:
                        registrationViewModel.getLoading().setValue(false);
                        onRegistered(it.getData());
                        break;
                    case ERROR:
                        registrationViewModel.getLoading().setValue(false);
                        showMessage(getString(R.string.internal_error));
                        break;
                    default:
                        // Any other status only clears the loading flag.
                        registrationViewModel.getLoading().setValue(false);
                        break;
                }
            }
        });
    }

    private void onRegistered(RegisterResponse response) {
        // A SUCCESS with no body is shown as internal_error.
        if (response == null) {
            showMessage(getString(R.string.internal_error));
            return;
        }
        if (!response.getSuccess()) {
            // The server's message, or the generic one when it sends none.
            String message = response.getMessage();
            // For example, a message of "" or null shows internal_error, and any other text is
            // shown as is.
            showMessage(message != null && message.length() > 0 ? message : getString(R.string.internal_error));
            return;
        }
        // Keys are the enum constant names, so the token is stored under the key API_TOKEN.
        RegisterResponse.SuccessResponse body = response.getSuccessBody();
        // The profile is stored as JSON from Gson. apply writes to disk in the background but
        // updates the in-memory preferences at once, so HomeActivity started next already sees the
        // session.
        prefs.edit().putString(PrefKey.API_TOKEN.name(), body.getToken())
                .putString(PrefKey.TOKEN_ID.name(), body.getToken_id())
                .putBoolean(PrefKey.IS_LOGGED_IN.name(), true)
                .putString(PrefKey.USER_PROFILE.name(), new Gson().toJson(body.getUser_profile()))
                .apply();
        startActivity(new Intent(requireActivity(), HomeActivity.class));
        // Finishing the host removes the registration screens, so Back does not return to the
        // form.
        requireActivity().finish();
    }

    private void showMessage(String message) {
        // A long snackbar on the binding root, which requires a live view.
        ExtensionUtilsKt.showSnackbar(getBinding().getRoot(), message, Snackbar.LENGTH_LONG);
    }

    public final RegistrationViewModel getRegistrationViewModel() {
        return registrationViewModel;
    }

    public final void setBinding(RegisterFragmentBinding binding) {
        bindingProperty.setValue(this, delegatedProperties[0], binding);
    }

    public final RegisterFragmentBinding getBinding() {
        return (RegisterFragmentBinding) bindingProperty.getValue(this, delegatedProperties[0]);
    }
}
