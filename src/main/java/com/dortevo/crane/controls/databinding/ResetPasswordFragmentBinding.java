/*
 * Exposes the views of a password-change form as public final fields and keeps the bound
 * ChangePasswordViewModel in a protected field. The constructor takes every view and the
 * observable slot count at once, so the fields never change after construction; all binding logic,
 * including what setViewModel does, lives in the subclass.
 */
package com.dortevo.crane.controls.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevo.crane.controls.ui.viewmodel.ChangePasswordViewModel;

/**
 * View holder for a form bound to a ChangePasswordViewModel. ResetPasswordFragmentBindingImpl
 * extends it and supplies these views from its bindings array.
 */
public abstract class ResetPasswordFragmentBinding extends ViewDataBinding {
  /**
   * Enabled from submitEnabled and hidden while loading; ResetPasswordFragmentBindingImpl routes
   * its clicks to onSubmitClick.
   */
  @NonNull
  public final MaterialButton submitButton;

  /**
   * The three edit texts are bound both ways: each shows its matching view model field, and typed
   * text is written back to that field.
   */
  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The three layouts show error text, where an empty string means no error.
   */
  @NonNull
  public final TextInputLayout txtInptConfirmPassword;

  @NonNull
  public final TextInputLayout txtInptNewPassword;

  @NonNull
  public final TextInputLayout txtInptPassword;

  /**
   * Null until setViewModel is given a value. ResetPasswordFragmentBindingImpl shows default
   * states and drops clicks while it is null.
   */
  protected ChangePasswordViewModel mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observable slots;
   * ResetPasswordFragmentBindingImpl passes 9.
   */
  protected ResetPasswordFragmentBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialButton submitButton,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etNewPassword,
      @NonNull TextInputEditText etPassword, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootLayout, @NonNull TextInputLayout txtInptConfirmPassword,
      @NonNull TextInputLayout txtInptNewPassword, @NonNull TextInputLayout txtInptPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etPassword = etPassword;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.txtInptConfirmPassword = txtInptConfirmPassword;
    this.txtInptNewPassword = txtInptNewPassword;
    this.txtInptPassword = txtInptPassword;
  }

  /**
   * Accepts null, which clears the bound model.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);
}
