package com.dortevo.crane.controls.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the form's 13 views and a CompanyProfileViewModel. Subclasses cast views from a bindings
 * array in the order these parameters are declared.
 */
public abstract class EditFormBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton saveButton;
    public final android.widget.ProgressBar progressBar;
    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;
    public final com.google.android.material.textfield.TextInputLayout addressLayout;
    public final com.google.android.material.textfield.TextInputLayout cityLayout;
    public final com.google.android.material.textfield.TextInputLayout stateLayout;
    public final android.widget.FrameLayout avatarFrame;
    public final com.google.android.material.textfield.TextInputLayout zipLayout;
    public final com.google.android.material.textfield.TextInputLayout countryLayout;
    protected com.dortevo.crane.controls.ui.viewmodel.CompanyProfileViewModel viewModel;
    /**
     * Views are assigned by position. Swapping two arguments of the same type, such as two
     * TextInputLayouts, compiles but binds the wrong view.
     */
    protected EditFormBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton saveButton
        , android.widget.ProgressBar progressBar
        , androidx.constraintlayout.widget.ConstraintLayout formLayout
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , com.google.android.material.textfield.TextInputLayout passwordLayout
        , com.google.android.material.textfield.TextInputLayout nameLayout
        , com.google.android.material.textfield.TextInputLayout phoneLayout
        , com.google.android.material.textfield.TextInputLayout addressLayout
        , com.google.android.material.textfield.TextInputLayout cityLayout
        , com.google.android.material.textfield.TextInputLayout stateLayout
        , android.widget.FrameLayout avatarFrame
        , com.google.android.material.textfield.TextInputLayout zipLayout
        , com.google.android.material.textfield.TextInputLayout countryLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.progressBar = progressBar;
        this.formLayout = formLayout;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.stateLayout = stateLayout;
        this.avatarFrame = avatarFrame;
        this.zipLayout = zipLayout;
        this.countryLayout = countryLayout;
    }
    /**
     * Subclasses store the model in the protected viewModel field. Null is allowed by the declared
     * type.
     */
    public abstract void setViewModel(com.dortevo.crane.controls.ui.viewmodel.CompanyProfileViewModel ViewModel);
}
