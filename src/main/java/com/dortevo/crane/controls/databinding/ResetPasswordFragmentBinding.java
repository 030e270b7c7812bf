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
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputLayout codeLayout;

  /**
   * Null until setViewModel is given a value. ResetPasswordFragmentBindingImpl shows default
   * states and drops clicks while it is null.
   */
  protected ChangePasswordViewModel mViewModel;

  /**
   * Views are stored as given, in parameter order. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ResetPasswordFragmentBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialButton submitButton,
      @NonNull TextInputEditText emailInput, @NonNull TextInputEditText passwordInput,
      @NonNull TextInputEditText codeInput, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootLayout, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputLayout passwordLayout, @NonNull TextInputLayout codeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.codeInput = codeInput;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.codeLayout = codeLayout;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);
}
