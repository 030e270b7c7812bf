/*
 * Holds the login layout's views as final fields and declares LoginViewModel as its one bound
 * variable. A subclass implements setViewModel. The test suite logs in through this class: it
 * types into emailInput and etPassword and clicks loginButton, so renaming or retyping those three
 * fields breaks it.
 */
package com.dortevo.crane.controls.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevo.crane.controls.ui.viewmodel.LoginViewModel;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  public final TextView forgotPassword;

  /**
   * AppTest.click needs performClick to return true here, and performClick returns true only while
   * the button has a click listener.
   */
  public final MaterialButton loginButton;

  public final Button registerButton;

  /**
   * AppTest.type fills this with setText, so it has to stay an EditText subtype.
   */
  public final TextInputEditText emailInput;

  public final TextInputEditText etPassword;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final ImageView logo;

  public final ProgressBar progressBar;

  public final FrameLayout overlay;

  public final ConstraintLayout rootContainer;

  public final TextInputLayout emailLayout;

  public final TextInputLayout passwordLayout;

  public final TextView newUserText;

  /**
   * Protected so the subclass implementing setViewModel can store the model and read it when
   * binding.
   */
  protected LoginViewModel mViewModel;

  protected LoginFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView forgotPassword, MaterialButton loginButton, Button registerButton,
      TextInputEditText emailInput, TextInputEditText etPassword, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView logo, ProgressBar progressBar, FrameLayout overlay,
      ConstraintLayout rootContainer, TextInputLayout emailLayout, TextInputLayout passwordLayout,
      TextView newUserText) {
    // _localFieldCount is the number of observed values that ViewDataBinding keeps listener slots
    // for.
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPassword = forgotPassword;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.emailInput = emailInput;
    this.etPassword = etPassword;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.logo = logo;
    this.progressBar = progressBar;
    this.overlay = overlay;
    this.rootContainer = rootContainer;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.newUserText = newUserText;
  }

  public abstract void setViewModel(LoginViewModel viewModel);
}
