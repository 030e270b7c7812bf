/*
 * Lets the user edit a company profile. onCreateView gets a CompanyProfileViewModel from the
 * injected factory, binds it into edit_profile_fragment, passes seven input layouts to
 * markRequired, and subscribes handleResponse to the view model's response LiveData.
 * handleResponse turns each Resource state into the view model's submitting flag and, for finished
 * requests, into a short snackbar through showMessage, which reaches the views via getBinding. The
 * binding is stored in the autoCleared delegate at the end of onCreateView, and the injected
 * fields must already be set when onCreateView starts.
 */
package com.dortevo.crane.controls.ui.fragments;

import android.content.SharedPreferences;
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
import com.google.android.material.textfield.TextInputLayout;
import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.responses.DefaultResponse;
import com.dortevo.crane.controls.databinding.EditProfileFragmentBinding;
import com.dortevo.crane.controls.di.AppComponentMarker;
import com.dortevo.crane.controls.extension.ExtensionUtilsKt;
import com.dortevo.crane.controls.ui.viewmodel.CompanyProfileViewModel;
import com.dortevo.crane.controls.util.AutoClearedValue;
import com.dortevo.crane.controls.util.AutoClearedValueKt;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class EditProfileFragment extends Fragment implements AppComponentMarker {
    /**
     * Read in onCreateView to build the view model, so injection has to happen before the view is
     * created.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SharedPreferences preferences;
    /**
     * Assigned in onCreateView and read by handleResponse, so it holds a value only once a view
     * has been created.
     */
    public CompanyProfileViewModel editProfileViewModel;


    public EditProfileFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment's ViewModelStore, so the same instance comes back when the view
        // is recreated while the fragment itself is kept.
        CompanyProfileViewModel cpViewModel = ViewModelProviders.of(this, viewModelFactory).get(CompanyProfileViewModel.class);
        this.editProfileViewModel = cpViewModel;
        EditProfileFragmentBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.edit_profile_fragment, container, false);
        // Binding expressions read from this view model; together with the lifecycle owner set
        // next, its LiveData changes reach the views.
        dataBinding.setViewModel(cpViewModel);
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());

        // Seven layouts, from company name through zip code, go through markRequired in turn, each
        // after a non-null check.
        TextInputLayout txtInptCompanyNameTI = dataBinding.txtInptCompanyName;
        Intrinsics.checkExpressionValueIsNotNull(txtInptCompanyNameTI, "txtInptCompanyName");
        ExtensionUtilsKt.markRequired(txtInptCompanyNameTI);

        TextInputLayout txtInptEmailTI = dataBinding.txtInptEmail;
        Intrinsics.checkExpressionValueIsNotNull(txtInptEmailTI, "txtInptEmail");
        ExtensionUtilsKt.markRequired(txtInptEmailTI);
        TextInputLayout txtInptContactNumberTI = dataBinding.txtInptContactNumber;
        Intrinsics.checkExpressionValueIsNotNull(txtInptContactNumberTI, "txtInptContactNumber");
        ExtensionUtilsKt.markRequired(txtInptContactNumberTI);
        TextInputLayout txtInptGstNumberTI = dataBinding.txtInptGstNumber;
        Intrinsics.checkExpressionValueIsNotNull(txtInptGstNumberTI, "txtInptGstNumber");
        ExtensionUtilsKt.markRequired(txtInptGstNumberTI);
        TextInputLayout txtInptAddressTI = dataBinding.txtInptAddress;
        Intrinsics.checkExpressionValueIsNotNull(txtInptAddressTI, "txtInptAddress");
        ExtensionUtilsKt.markRequired(txtInptAddressTI);
        TextInputLayout txtInptCityTI = dataBinding.txtInptCity;
        Intrinsics.checkExpressionValueIsNotNull(txtInptCityTI, "txtInptCity");
        ExtensionUtilsKt.markRequired(txtInptCityTI);
        TextInputLayout txtInptZipCodeTI = dataBinding.txtInptZipCode;
        Intrinsics.checkExpressionValueIsNotNull(txtInptZipCodeTI, "txtInptZipCode");
        ExtensionUtilsKt.markRequired(txtInptZipCodeTI);
        // Observing with the view lifecycle removes this observer when the view is destroyed, and
        // the next onCreateView adds a new one. LiveData delivers values only once that lifecycle
        // is started, which is after setBinding below has run, so showMessage can read the
        // binding.
        this.editProfileViewModel.getResponse().observe(
                this.getViewLifecycleOwner(), new Observer<Resource<DefaultResponse>>() {
                    @Override
                    public void onChanged(Resource<DefaultResponse> it) {
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        EditProfileFragment.this.handleResponse(it);
                    }
                }
        );
        Intrinsics.checkExpressionValueIsNotNull(dataBinding, "dataBinding");
        this.setBinding(dataBinding);
        return dataBinding.getRoot();

    }

    /**
     * Maps a request state onto the UI. LOADING sets submitting to true, while SUCCESS and ERROR
     * set it back to false and show a message. When a SUCCESS response also reports success,
     * saveProfile is called first and the server's message is shown.
     */
    private final void handleResponse(Resource<DefaultResponse> res) {
        String message;


        switch (res.getStatus()) {
            case SUCCESS:
                this.editProfileViewModel.getSubmitting().setValue(false);
                if ((res.getData()).getSuccess()) {
                    this.editProfileViewModel.saveProfile();
                    message = res.getData().getMessage();
                } else {
                    boolean hasMessage;
                    // An empty server message falls back to the internal_error string. For
                    // example, success false with message "" has length 0 and shows
                    // internal_error, while "Invalid email" is shown as it is.
                    if (((res.getData()).getMessage().length() <= 0)) {
                        hasMessage = false;
                    } else {
                        hasMessage = true;
                    }

                    if (hasMessage) {
                        message = res.getData().getMessage();
                    } else {
                        message = this.getString(R.string.internal_error);
                        Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.internal_error)");
                    }
                }
                this.showMessage(message);

                return;
            case LOADING:
                this.editProfileViewModel.getSubmitting().setValue(true);
                return;
            // ERROR reads no response data and always shows the internal_error text; it then falls
            // into the empty default branch.
            case ERROR:
                this.editProfileViewModel.getSubmitting().setValue(false);
                message = this.getString(R.string.internal_error);
                Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.internal_error)");
                this.showMessage(message);
            default:
        }
    }

    /**
     * Finds root_container inside the binding's root and casts it to ConstraintLayout, so the
     * layout must keep that id on a ConstraintLayout or the cast throws.
     */
    private final void showMessage(String message) {
        View root = this.getBinding().getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        ConstraintLayout rootContainer = (ConstraintLayout) root.findViewById(R.id.root_container);
        Intrinsics.checkExpressionValueIsNotNull(rootContainer, "binding.root.root_container");
        ExtensionUtilsKt.showSnackbar(rootContainer, message, Snackbar.LENGTH_SHORT);
    }

    /**
     * Returns whatever the delegate holds under bindingDelegates[0], as stored by setBinding.
     */
    public final EditProfileFragmentBinding getBinding() {
        return (EditProfileFragmentBinding) this.bindingProperty.getValue(this, bindingDelegates[0]);
    }


    public final void setBinding(EditProfileFragmentBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "<set-?>");
        this.bindingProperty.setValue(this, bindingDelegates[0], binding);
    }

    /**
     * Created with this fragment as owner; both getBinding and setBinding go through this one
     * instance.
     */
    private final AutoClearedValue bindingProperty = AutoClearedValueKt.autoCleared(this);

    static final KProperty[] bindingDelegates = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditProfileFragment.class), "binding", "getBinding()Lcom/dortevo/crane/controls/databinding/EditProfileFragmentBinding;"))};

    private HashMap viewCache;

    /**
     * Clears the map when one exists and skips a null map.
     */
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
