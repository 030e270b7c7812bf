/*
 * Declares the registration form's binding base: the constructor receives twenty views from a
 * subclass and stores each in a public final field, and setViewModel is left abstract. Callers
 * reach the form only through these fields, so a subclass must pass its views in exactly the
 * constructor's parameter order. The base itself binds nothing and writes no view; all reading,
 * subscribing and view updates belong to the subclass.
 */
package com.dortevo.crane.controls.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevo.crane.controls.ui.viewmodel.RegistrationViewModel;

public abstract class RegisterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPrivacyPolicy;

  /**
   * saveButton is typed as MaterialButton, so callers can use MaterialButton methods on it without
   * a cast.
   */
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextInputEditText confirmPasswordField;

  /**
   * passwordField and confirmPasswordField are the only edit texts exposed here; the other form
   * inputs are reachable only through their TextInputLayout fields.
   */
  @NonNull
  public final TextInputEditText passwordField;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextInputLayout txtInptAddress;

  @NonNull
  public final TextInputLayout txtInptCity;

  @NonNull
  public final TextInputLayout txtInptCompanyName;

  @NonNull
  public final TextInputLayout txtInptConfirmPassword;

  @NonNull
  public final TextInputLayout txtInptContactNumber;

  @NonNull
  public final TextInputLayout zipLayout;

  @NonNull
  public final TextInputLayout txtInptEmail;

  @NonNull
  public final TextInputLayout txtInptGstNumber;

  @NonNull
  public final TextInputLayout txtInptPassword;

  /**
   * Unlike the other txtInpt fields this one is a FrameLayout, not a TextInputLayout, so it has no
   * setError or getEditText.
   */
  @NonNull
  public final FrameLayout txtInptState;

  @NonNull
  public final TextInputLayout extraLayout;

  @NonNull
  public final TextInputLayout txtInptZipCode;

  /**
   * Null until setViewModel is given a value. Kept protected so a subclass can read it when
   * binding.
   */
  protected RegistrationViewModel mViewModel;

  /**
   * Takes every view in a fixed order. Swapping two arguments of the same type, such as two
   * TextInputLayouts, compiles but binds the wrong view.
   */
  protected RegisterFragmentBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView btnPrivacyPolicy, @NonNull MaterialButton saveButton,
      @NonNull TextInputEditText confirmPasswordField, @NonNull TextInputEditText passwordField,
      @NonNull LinearLayout formContainer, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView textHeader,
      @NonNull TextInputLayout txtInptAddress, @NonNull TextInputLayout txtInptCity,
      @NonNull TextInputLayout txtInptCompanyName, @NonNull TextInputLayout txtInptConfirmPassword,
      @NonNull TextInputLayout txtInptContactNumber, @NonNull TextInputLayout zipLayout,
      @NonNull TextInputLayout txtInptEmail, @NonNull TextInputLayout txtInptGstNumber,
      @NonNull TextInputLayout txtInptPassword, @NonNull FrameLayout txtInptState,
      @NonNull TextInputLayout extraLayout, @NonNull TextInputLayout txtInptZipCode) {
    // _localFieldCount is the number of observable slots the subclass tracks. It is handed to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and assigned only here, so the set of views a binding exposes is fixed
    // for its lifetime. The root view itself is kept by ViewDataBinding through the super call.
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.saveButton = saveButton;
    this.confirmPasswordField = confirmPasswordField;
    this.passwordField = passwordField;
    this.formContainer = formContainer;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.textHeader = textHeader;
    this.txtInptAddress = txtInptAddress;
    this.txtInptCity = txtInptCity;
    this.txtInptCompanyName = txtInptCompanyName;
    this.txtInptConfirmPassword = txtInptConfirmPassword;
    this.txtInptContactNumber = txtInptContactNumber;
    this.zipLayout = zipLayout;
    this.txtInptEmail = txtInptEmail;
    this.txtInptGstNumber = txtInptGstNumber;
    this.txtInptPassword = txtInptPassword;
    this.txtInptState = txtInptState;
    this.extraLayout = extraLayout;
    this.txtInptZipCode = txtInptZipCode;
  }

  /**
   * Accepts null. Each subclass decides how a null view model is shown.
   */
  public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);
}
