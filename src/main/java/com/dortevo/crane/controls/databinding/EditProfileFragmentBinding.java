/*
 * Declares the public views of the company profile form and the protected view model field, which
 * a generated subclass fills and binds. The constructor only stores what it is given. Lookup, tag
 * clearing and every view update happen in the subclass, and setViewModel is the one way the model
 * is supplied.
 */
package com.dortevo.crane.controls.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the form's 13 views and a CompanyProfileViewModel. Subclasses cast views from a bindings
 * array in the order these parameters are declared.
 */
public abstract class EditProfileFragmentBinding extends ViewDataBinding {
    /**
     * Its enabled state and its visibility are set by the subclass from the view model's form
     * validity and submitting state.
     */
    public final com.google.android.material.button.MaterialButton saveButton;
    /**
     * Shown while submitting, always with the opposite visibility to saveButton.
     */
    public final android.widget.ProgressBar progressBar;
    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;
    /**
     * Each TextInputLayout wraps one input and receives that field's error message from the
     * subclass.
     */
    public final com.google.android.material.textfield.TextInputLayout txtInptAddress;
    public final com.google.android.material.textfield.TextInputLayout txtInptCity;
    public final com.google.android.material.textfield.TextInputLayout txtInptCompanyName;
    public final com.google.android.material.textfield.TextInputLayout txtInptContactNumber;
    public final com.google.android.material.textfield.TextInputLayout txtInptContactPerson;
    public final com.google.android.material.textfield.TextInputLayout txtInptEmail;
    public final com.google.android.material.textfield.TextInputLayout txtInptGstNumber;
    /**
     * Unlike the other txtInpt fields, this is a FrameLayout, and no binding expression writes to
     * it.
     */
    public final android.widget.FrameLayout txtInptState;
    public final com.google.android.material.textfield.TextInputLayout txtInptWebsite;
    public final com.google.android.material.textfield.TextInputLayout txtInptZipCode;
    /**
     * Not final: setViewModel replaces it, and the subclass's listeners read it on each call, so
     * it may be null at any of them.
     */
    protected com.dortevo.crane.controls.ui.viewmodel.CompanyProfileViewModel viewModel;
    /**
     * Views are assigned by position. Swapping two arguments of the same type, such as two
     * TextInputLayouts, compiles but binds the wrong view.
     */
    protected EditProfileFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton saveButton
        , android.widget.ProgressBar progressBar
        , androidx.constraintlayout.widget.ConstraintLayout formLayout
        , com.google.android.material.textfield.TextInputLayout txtInptAddress
        , com.google.android.material.textfield.TextInputLayout txtInptCity
        , com.google.android.material.textfield.TextInputLayout txtInptCompanyName
        , com.google.android.material.textfield.TextInputLayout txtInptContactNumber
        , com.google.android.material.textfield.TextInputLayout txtInptContactPerson
        , com.google.android.material.textfield.TextInputLayout txtInptEmail
        , com.google.android.material.textfield.TextInputLayout txtInptGstNumber
        , android.widget.FrameLayout txtInptState
        , com.google.android.material.textfield.TextInputLayout txtInptWebsite
        , com.google.android.material.textfield.TextInputLayout txtInptZipCode
    ) {
        // _localFieldCount sizes the parent's table of observable slots; the subclass passes 20.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is set only here and never reassigned, so these fields stay tied to the views
        // of this binding's layout.
        this.saveButton = saveButton;
        this.progressBar = progressBar;
        this.formLayout = formLayout;
        this.txtInptAddress = txtInptAddress;
        this.txtInptCity = txtInptCity;
        this.txtInptCompanyName = txtInptCompanyName;
        this.txtInptContactNumber = txtInptContactNumber;
        this.txtInptContactPerson = txtInptContactPerson;
        this.txtInptEmail = txtInptEmail;
        this.txtInptGstNumber = txtInptGstNumber;
        this.txtInptState = txtInptState;
        this.txtInptWebsite = txtInptWebsite;
        this.txtInptZipCode = txtInptZipCode;
    }
    /**
     * Subclasses store the model in the protected viewModel field. Null is allowed by the declared
     * type.
     */
    public abstract void setViewModel(com.dortevo.crane.controls.ui.viewmodel.CompanyProfileViewModel ViewModel);
}
