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

public abstract class AccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextInputEditText firstNameField;

  @NonNull
  public final TextInputEditText lastNameField;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextInputLayout zipLayout;

  @NonNull
  public final TextInputLayout countryLayout;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final TextInputLayout notesLayout;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final TextInputLayout extraLayout;

  @NonNull
  public final TextInputLayout lastLayout;

  /**
   * Null until setViewModel is given a value. Kept protected so a subclass can read it when
   * binding.
   */
  protected RegistrationViewModel mViewModel;

  /**
   * Takes every view in a fixed order. Swapping two arguments of the same type, such as two
   * TextInputLayouts, compiles but binds the wrong view.
   */
  protected AccountBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView headerText, @NonNull MaterialButton saveButton,
      @NonNull TextInputEditText firstNameField, @NonNull TextInputEditText lastNameField,
      @NonNull LinearLayout formContainer, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView subtitleText,
      @NonNull TextInputLayout phoneLayout, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputLayout addressLayout, @NonNull TextInputLayout cityLayout,
      @NonNull TextInputLayout stateLayout, @NonNull TextInputLayout zipLayout,
      @NonNull TextInputLayout countryLayout, @NonNull TextInputLayout dateLayout,
      @NonNull TextInputLayout notesLayout, @NonNull FrameLayout avatarFrame,
      @NonNull TextInputLayout extraLayout, @NonNull TextInputLayout lastLayout) {
    // _localFieldCount is the number of observable slots the subclass tracks. It is handed to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.saveButton = saveButton;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.formContainer = formContainer;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.phoneLayout = phoneLayout;
    this.emailLayout = emailLayout;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
    this.stateLayout = stateLayout;
    this.zipLayout = zipLayout;
    this.countryLayout = countryLayout;
    this.dateLayout = dateLayout;
    this.notesLayout = notesLayout;
    this.avatarFrame = avatarFrame;
    this.extraLayout = extraLayout;
    this.lastLayout = lastLayout;
  }

  /**
   * Accepts null. Each subclass decides how a null view model is shown.
   */
  public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);
}
