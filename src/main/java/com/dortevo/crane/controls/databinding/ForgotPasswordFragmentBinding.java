/*
 * Declares the binding for a password reset screen: public final references to 19 layout views
 * plus a protected slot for the view model. The constructor hands the binding component, root and
 * local field count to ViewDataBinding first, then stores each view exactly once, so the
 * references never change afterwards. ForgotPasswordFragmentBindingImpl supplies setViewModel,
 * maps the views and writes view model state into them.
 */
package com.dortevo.crane.controls.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes 19 views and a ResetPasswordViewModel. Many arguments share a type, so the compiler does
 * not catch a wrong argument order.
 */
public abstract class ForgotPasswordFragmentBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton btnBackToLogin;
    /**
     * The Impl attaches the click with sourceId 3 (reset password), enables it from
     * isSubmitEnabled and hides it while passwordChangedEvent is true.
     */
    public final com.google.android.material.button.MaterialButton btnSubmit;
    /**
     * The Impl attaches the click with sourceId 2 (verify code) and enables it from
     * isCodeButtonEnabled.
     */
    public final com.google.android.material.button.MaterialButton btnConfirm;
    /**
     * The Impl attaches the click with sourceId 1 (send email) and hides it while emailSentEvent
     * is true.
     */
    public final com.google.android.material.button.MaterialButton btnSend;
    public final android.widget.LinearLayout emailSendContainer;
    /**
     * The Impl fills this from mapping slot 23, the emptyViewDescription id, and fills
     * subtitleText from slot 22, the emptyViewHeader id.
     */
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.ImageView emptyViewImage;
    public final com.google.android.material.textfield.TextInputEditText etConfirmPassword;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final com.google.android.material.textfield.TextInputEditText etNewPassword;
    public final android.widget.LinearLayout newPasswordContainer;
    public final android.widget.FrameLayout rootContainer;
    public final android.widget.LinearLayout successContainer;
    /**
     * The Impl fills this from mapping slot 17, the text_header id.
     */
    public final android.widget.TextView noteText;
    /**
     * Receives confirmError while the confirmation is invalid and an empty string once it is
     * valid.
     */
    public final com.google.android.material.textfield.TextInputLayout txtInptConfirmPassword;
    /**
     * Shows the email error text while isEmailValid is false, and an empty string otherwise.
     */
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final com.google.android.material.textfield.TextInputLayout txtInptNewPassword;
    public final android.widget.LinearLayout validationContainer;
    /**
     * Null until setViewModel runs. Click handlers and inverse listeners read it when each event
     * fires, so a click or edit made before then is dropped.
     */
    protected com.dortevo.crane.controls.ui.viewmodel.ResetPasswordViewModel viewModel;
    /**
     * Parameters are assigned to fields with the same names. For example, txtInptConfirmPassword and
     * emailLayout are both TextInputLayout, so swapping them goes unnoticed at compile time.
     */
    protected ForgotPasswordFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnBackToLogin
        , com.google.android.material.button.MaterialButton btnSubmit
        , com.google.android.material.button.MaterialButton btnConfirm
        , com.google.android.material.button.MaterialButton btnSend
        , android.widget.LinearLayout emailSendContainer
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.ImageView emptyViewImage
        , com.google.android.material.textfield.TextInputEditText etConfirmPassword
        , com.google.android.material.textfield.TextInputEditText emailInput
        , com.google.android.material.textfield.TextInputEditText etNewPassword
        , android.widget.LinearLayout newPasswordContainer
        , android.widget.FrameLayout rootContainer
        , android.widget.LinearLayout successContainer
        , android.widget.TextView noteText
        , com.google.android.material.textfield.TextInputLayout txtInptConfirmPassword
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , com.google.android.material.textfield.TextInputLayout txtInptNewPassword
        , android.widget.LinearLayout validationContainer
    ) {
        // _localFieldCount sizes the observable registration slots that ViewDataBinding keeps. The
        // Impl passes 15, one for each local field id from 0 to 14.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackToLogin = btnBackToLogin;
        this.btnSubmit = btnSubmit;
        this.btnConfirm = btnConfirm;
        this.btnSend = btnSend;
        this.emailSendContainer = emailSendContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyViewImage = emptyViewImage;
        this.etConfirmPassword = etConfirmPassword;
        this.emailInput = emailInput;
        this.etNewPassword = etNewPassword;
        this.newPasswordContainer = newPasswordContainer;
        this.rootContainer = rootContainer;
        this.successContainer = successContainer;
        this.noteText = noteText;
        this.txtInptConfirmPassword = txtInptConfirmPassword;
        this.emailLayout = emailLayout;
        this.txtInptNewPassword = txtInptNewPassword;
        this.validationContainer = validationContainer;
    }
    /**
     * Subclasses store the model in the protected viewModel field. Its type is
     * ResetPasswordViewModel, as declared.
     */
    public abstract void setViewModel(com.dortevo.crane.controls.ui.viewmodel.ResetPasswordViewModel ViewModel);
}
