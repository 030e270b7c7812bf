package com.dortevo.crane.controls.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes 19 views and a ResetPasswordViewModel. Many arguments share a type, so the compiler does
 * not catch a wrong argument order.
 */
public abstract class EditProfileBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton saveButton;
    public final com.google.android.material.button.MaterialButton cancelButton;
    public final com.google.android.material.button.MaterialButton changePhotoButton;
    public final com.google.android.material.button.MaterialButton deleteButton;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.ImageView avatarImage;
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final com.google.android.material.textfield.TextInputEditText phoneInput;
    public final android.widget.LinearLayout addressLayout;
    public final android.widget.FrameLayout photoFrame;
    public final android.widget.LinearLayout detailsLayout;
    public final android.widget.TextView noteText;
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;
    public final android.widget.LinearLayout footerLayout;
    protected com.dortevo.crane.controls.ui.viewmodel.ResetPasswordViewModel viewModel;
    /**
     * Parameters are assigned to fields with the same names. For example, nameLayout and
     * emailLayout are both TextInputLayout, so swapping them goes unnoticed at compile time.
     */
    protected EditProfileBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton saveButton
        , com.google.android.material.button.MaterialButton cancelButton
        , com.google.android.material.button.MaterialButton changePhotoButton
        , com.google.android.material.button.MaterialButton deleteButton
        , android.widget.LinearLayout headerLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.ImageView avatarImage
        , com.google.android.material.textfield.TextInputEditText nameInput
        , com.google.android.material.textfield.TextInputEditText emailInput
        , com.google.android.material.textfield.TextInputEditText phoneInput
        , android.widget.LinearLayout addressLayout
        , android.widget.FrameLayout photoFrame
        , android.widget.LinearLayout detailsLayout
        , android.widget.TextView noteText
        , com.google.android.material.textfield.TextInputLayout nameLayout
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , com.google.android.material.textfield.TextInputLayout phoneLayout
        , android.widget.LinearLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.changePhotoButton = changePhotoButton;
        this.deleteButton = deleteButton;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressLayout = addressLayout;
        this.photoFrame = photoFrame;
        this.detailsLayout = detailsLayout;
        this.noteText = noteText;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.footerLayout = footerLayout;
    }
    /**
     * Subclasses store the model in the protected viewModel field. Its type is
     * ResetPasswordViewModel, as declared.
     */
    public abstract void setViewModel(com.dortevo.crane.controls.ui.viewmodel.ResetPasswordViewModel ViewModel);
}
