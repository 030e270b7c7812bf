/*
 * Binds a ChangePasswordViewModel to the password form both ways: its observable fields and
 * loading LiveData set the three edit texts, the error texts, the submit button's state and the
 * progress bar, and text typed into the three edit texts is copied back into the view model and
 * passed to its change handlers. Each watched observable has a slot, 0 to 8, and onFieldChange
 * turns a change into one bit in mDirtyFlags, while setViewModel adds 0x200 and invalidateAll sets
 * 0x400, after which a rebind follows. executeBindings takes and clears those bits under the lock,
 * rereads only the affected values, re-registers their slots and updates only the views that
 * depend on them. Submit clicks return through a PositionClickListener to onItemClick.
 */
package com.dortevo.crane.controls.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevo.crane.controls.binding.BindingAdaptersKt;
import com.dortevo.crane.controls.listener.callback.PositionClickListener;
import com.dortevo.crane.controls.ui.viewmodel.ChangePasswordViewModel;

/**
 * Acts as the click target for the PositionClickListener built in the constructor, so submit
 * clicks come back to onItemClick with id 1.
 */
public class ResetPasswordFragmentBindingImpl extends ResetPasswordFragmentBinding implements PositionClickListener.OnItemClickListener {
  /**
   * Null here means mapBindings is told there are no included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null means mapBindings gets no id-to-index table.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Root NestedScrollView taken from bindings[0]; no value is bound to it, and its tag is only
   * cleared.
   */
  private final NestedScrollView mboundView0;

  /**
   * Made once in the constructor and attached to submitButton only on a full invalidate (bit
   * 0x400), since it never changes.
   */
  @NonNull
  private final View.OnClickListener mCallback8;

  /**
   * The three watchers are created lazily in executeBindings for the first non-null view model,
   * then reused and repointed by withViewModel on each view-model change.
   */
  private ResetPasswordFragmentBindingImpl.CurrentPasswordWatcher currentPasswordWatcher;

  private ResetPasswordFragmentBindingImpl.NewPasswordWatcher newPasswordWatcher;

  private ResetPasswordFragmentBindingImpl.ConfirmPasswordWatcher confirmPasswordWatcher;

  /**
   * Copies etPassword's text into viewModel.password. Nothing is stored while the view model or
   * that field is null, so text typed before setViewModel is not kept.
   */
  private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.password.get()
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
      com.dortevo.crane.controls.ui.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
      // localize variables for thread safety
      // viewModel.password
      ObservableField<java.lang.String> viewModelPassword = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.password != null
      boolean viewModelPasswordJavaLangObjectNull = false;
      // viewModel
      com.dortevo.crane.controls.ui.viewmodel.ChangePasswordViewModel viewModel_1 = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModel_1 = viewModel;
        if (viewModel_1 != null) {
          viewModelPassword = viewModel_1.getPassword();
        }

        viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
        if (viewModelPasswordJavaLangObjectNull) {

          // ObservableField.set notifies only when the value differs; a notification reaches
          // onFieldChange slot 4, sets 0x10, and the next pass writes the text back to etPassword.
          viewModelPassword.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Copies etNewPassword's text into viewModel.newPassword. Skipped while the view model or that
   * field is null.
   */
  private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.newPassword.get()
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPassword);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.newPassword != null
      boolean viewModelNewPasswordJavaLangObjectNull = false;
      // viewModel
      com.dortevo.crane.controls.ui.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
      // viewModel.newPassword
      ObservableField<java.lang.String> viewModelNewPassword = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        if (viewModel != null) {
          viewModelNewPassword = viewModel.getNewPassword();
        }

        viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
        if (viewModelNewPasswordJavaLangObjectNull) {

          // Follows the same path as password, through slot 8 and bit 0x100.
          viewModelNewPassword.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Copies etConfirmPassword's text into viewModel.confirmPassword. Skipped while the view model
   * or that field is null.
   */
  private InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.confirmPassword.get()
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etConfirmPassword);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.confirmPassword != null
      boolean viewModelConfirmPasswordJavaLangObjectNull = false;
      // viewModel
      com.dortevo.crane.controls.ui.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
      // viewModel.confirmPassword
      ObservableField<java.lang.String> viewModelConfirmPassword = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        if (viewModel != null) {
          viewModelConfirmPassword = viewModel.getConfirmPassword();
        }

        viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
        if (viewModelConfirmPasswordJavaLangObjectNull) {

          // Follows the same path as password, through slot 5 and bit 0x20.
          viewModelConfirmPassword.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Bit layout: 0x1 to 0x100 are slots 0 to 8 in onFieldChange order, 0x200 is a new view model
   * and 0x400 a full invalidate. The field starts at -1 with every bit set, until the
   * constructor's invalidateAll replaces it with 0x400.
   */
  private long mDirtyFlags = -1L;

  public ResetPasswordFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the number of mapped views, indices 0 to 9 of the bindings array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ResetPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
    // 9 is the number of observable slots, local field ids 0 to 8 as handled by onFieldChange.
    // Index order fixes the view roles: 8 submitButton, 7 etConfirmPassword, 5 etNewPassword, 3
    // etPassword, 9 progressBar, 1 rootLayout, 6 txtInptConfirmPassword, 4 txtInptNewPassword,
    // 2 txtInptPassword.
    super(bindingComponent, root, 9
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (android.widget.ProgressBar) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        );
    // Clears the tag of every collected view, the root scroll view included, once mapBindings has
    // used them.
    this.submitButton.setTag(null);
    this.etConfirmPassword.setTag(null);
    this.etNewPassword.setTag(null);
    this.etPassword.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    this.rootLayout.setTag(null);
    this.txtInptConfirmPassword.setTag(null);
    this.txtInptNewPassword.setTag(null);
    this.txtInptPassword.setTag(null);
    // Stores this binding on the root view so it can be found from there; after that the click
    // callback with id 1 is built and invalidateAll queues the first full bind.
    setRootTag(root);
    // listeners
    mCallback8 = new PositionClickListener(this, 1);
    // invalidate target instances
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: every read mask in executeBindings includes 0x400, so this one
      // bit makes the next pass read each value and set each view, and no slot bits are needed.
      mDirtyFlags = 1024;
    }
    // Schedules executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1, means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // 10 is the id for the viewModel variable and matches notifyPropertyChanged(10) in
      // setViewModel. Any other id returns false, so the caller knows nothing was set.
      if (10 == variableId) {
        setViewModel((ChangePasswordViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings. Each case sets one
    // bit, with slot n giving 1 << n; for example slot 4 (password) sets 0x10. Unknown slots
    // return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPasswordNotEmpty((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelConfirmPasswordError((ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelSubmitEnabled((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelPassword((ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelConfirmPassword((ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelConfirmPasswordValid((ObservableBoolean) object, fieldId);
      case 7 :
        return onChangeViewModelNewPasswordNotEmpty((ObservableBoolean) object, fieldId);
      case 8 :
        return onChangeViewModelNewPassword((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelPasswordNotEmpty(ObservableBoolean viewModelPasswordNotEmpty, int fieldId) {
    // Only fieldId 0, a change to the whole observable, marks the bit, and the return value tells
    // the base class whether a rebind is needed. The other eight handlers follow the same pattern,
    // each with its own bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelConfirmPasswordError(ObservableField<java.lang.String> viewModelConfirmPasswordError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSubmitEnabled(ObservableBoolean viewModelSubmitEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * loading is a LiveData, registered through updateLiveDataRegistration rather than
   * updateRegistration, yet it marks its bit the same way.
   */
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPassword(ObservableField<java.lang.String> viewModelPassword, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelConfirmPassword(ObservableField<java.lang.String> viewModelConfirmPassword, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelConfirmPasswordValid(ObservableBoolean viewModelConfirmPasswordValid, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelNewPasswordNotEmpty(ObservableBoolean viewModelNewPasswordNotEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelNewPassword(ObservableField<java.lang.String> viewModelNewPassword, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ChangePasswordViewModel viewModel) {
    // Stored before the bit is set, so the pass triggered below reads the new model.
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x200 is part of every read mask, so a new model makes the next pass reread all values and
      // move every registration to the new observables.
      mDirtyFlags |= 0x200L;
    }
    // Tells listeners on this binding that variable 10 changed; the rebind itself comes from
    // requestRebind.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  /**
   * Runs one pass: it takes the dirty bits, reads only the values whose mask matches, keeps slot
   * registrations in step with the current observables, then writes only the views whose inputs
   * changed. With a null view model, booleans read false and strings read null, which disables
   * submit and shows both required-field errors.
   */
  @Override
  protected void executeBindings() {
    // localize variables for thread safety
    // viewModel
    com.dortevo.crane.controls.ui.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
    // viewModel.passwordNotEmpty
    ObservableBoolean viewModelPasswordNotEmpty = null;
    // viewModel.passwordNotEmpty.get()
    boolean viewModelPasswordNotEmptyGet = false;
    // viewModel.passwordNotEmpty.get() ? "" : "Current Password is required!"
    java.lang.String viewModelPasswordNotEmptyGetViewModelCurrentPasswordRequired = null;
    // viewModel.submitEnabled
    ObservableBoolean viewModelSubmitEnabled = null;
    // viewModel.submitEnabled.get()
    boolean viewModelSubmitEnabledGet = false;
    // viewModel::onPasswordChanged
    ResetPasswordFragmentBindingImpl.CurrentPasswordWatcher viewModelOnPasswordChanged = null;
    // viewModel::onNewPasswordChanged
    ResetPasswordFragmentBindingImpl.NewPasswordWatcher viewModelOnNewPasswordChanged = null;
    // viewModel::onConfirmPasswordChanged
    ResetPasswordFragmentBindingImpl.ConfirmPasswordWatcher viewModelOnConfirmPasswordChanged = null;
    // viewModel.loading
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
    // ViewDataBinding.safeUnbox(viewModel.loading value)
    boolean viewModelLoadingGet = false;
    // !viewModel.loading value
    boolean viewModelLoadingGetNot = false;
    // viewModel.password
    ObservableField<java.lang.String> viewModelPassword = null;
    // viewModel.password.get()
    java.lang.String viewModelPasswordGet = null;
    // viewModel.confirmPassword
    ObservableField<java.lang.String> viewModelConfirmPassword = null;
    // viewModel.confirmPassword.get()
    java.lang.String viewModelConfirmPasswordGet = null;
    // viewModel.confirmPasswordValid
    ObservableBoolean viewModelConfirmPasswordValid = null;
    // viewModel.confirmPasswordValid.get()
    boolean viewModelConfirmPasswordValidGet = false;
    // viewModel.newPasswordNotEmpty
    ObservableBoolean viewModelNewPasswordNotEmpty = null;
    // viewModel.newPasswordNotEmpty.get()
    boolean viewModelNewPasswordNotEmptyGet = false;
    // viewModel.newPasswordNotEmpty.get() ? "" : "New Password is required!"
    java.lang.String viewModelNewPasswordNotEmptyGetViewModelNewPasswordRequired = null;
    // viewModel.newPassword
    ObservableField<java.lang.String> viewModelNewPassword = null;
    // viewModel.newPassword.get()
    java.lang.String viewModelNewPasswordGet = null;
    // viewModel.confirmPasswordError
    ObservableField<java.lang.String> viewModelConfirmPasswordError = null;
    // viewModel.confirmPasswordError.get()
    java.lang.String viewModelConfirmPasswordErrorGet = null;
    // viewModel.confirmPasswordValid.get() ? "" : viewModel.confirmPasswordError.get()
    java.lang.String viewModelConfirmPasswordValidGetViewModelConfirmPasswordError = null;

    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing under the lock means a change arriving mid-pass sets a fresh bit and
        // gets its own pass rather than being lost.
        dirtyFlags = mDirtyFlags;
        // read dirty flag being set in mDirtyFlags & invalidates callbacks
        mDirtyFlags = 0;
    }

    // 0x7ff is every bit mDirtyFlags can hold after construction, 0x1 through 0x400.
    if ((dirtyFlags & 0x7ffL) != 0) {

        // 0x601 is passwordNotEmpty, a new view model or a full invalidate. With a null view model
        // the flag reads false, so txtInptPassword shows "Current Password is required!".
        if ((dirtyFlags & 0x601L) != 0) {

            if (viewModel != null) {
                // read viewModel.passwordNotEmpty
                viewModelPasswordNotEmpty = viewModel.getPasswordNotEmpty();
            }
            // Moves slot 0 to the current passwordNotEmpty and unregisters the previous one; null
            // leaves the slot empty.
            updateRegistration(0, viewModelPasswordNotEmpty);

            if (viewModelPasswordNotEmpty != null) {
                // read viewModel.passwordNotEmpty.get()
                viewModelPasswordNotEmptyGet = viewModelPasswordNotEmpty.get();
            }
            if((dirtyFlags & 0x601L) != 0) {
                if(viewModelPasswordNotEmptyGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // read viewModel.passwordNotEmpty.get() ? "" : "Current Password is required!"
            viewModelPasswordNotEmptyGetViewModelCurrentPasswordRequired = viewModelPasswordNotEmptyGet ? "" : "Current Password is required!";
        }
        // Reads submitEnabled (0x4); with no view model the button is disabled.
        if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                updateRegistration(2, viewModelSubmitEnabled);

                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.get()
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                }
        }
        // Watchers only need rebuilding when the model changes (0x200) or on a full invalidate
        // (0x400), and field changes never touch them. A null model leaves all three null, so the
        // text fields get no change handlers.
        if ((dirtyFlags & 0x600L) != 0) {

            if (viewModel != null) {
                // read viewModel::onPasswordChanged
                viewModelOnPasswordChanged = (((currentPasswordWatcher) == (null)) ? (currentPasswordWatcher = new ResetPasswordFragmentBindingImpl.CurrentPasswordWatcher()) : currentPasswordWatcher).withViewModel(viewModel);
            }
            if (viewModel != null) {
                // read viewModel::onConfirmPasswordChanged
                viewModelOnConfirmPasswordChanged = (((confirmPasswordWatcher) == (null)) ? (confirmPasswordWatcher = new ResetPasswordFragmentBindingImpl.ConfirmPasswordWatcher()) : confirmPasswordWatcher).withViewModel(viewModel);
            }
            if (viewModel != null) {
                // read viewModel::onNewPasswordChanged
                viewModelOnNewPasswordChanged = (((newPasswordWatcher) == (null)) ? (newPasswordWatcher = new ResetPasswordFragmentBindingImpl.NewPasswordWatcher()) : newPasswordWatcher).withViewModel(viewModel);
            }
        }
        // Reads loading (0x8). Both showHide calls use this one read, so the button and the
        // progress bar always get opposite flags.
        if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // safeUnbox below maps a null LiveData or a null value to false. For example,
                // before loading is ever set, the button is passed true and the progress bar
                // false.
                updateLiveDataRegistration(3, viewModelLoading);

                // read ViewDataBinding.safeUnbox(viewModel.loading value)
                viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);

                // read !viewModel.loading value
                viewModelLoadingGetNot = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelLoadingGet));
        }
        // Reads password (0x10), which feeds etPassword's text.
        if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(4, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
        // Reads confirmPassword (0x20), which feeds etConfirmPassword.
        if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                }
                updateRegistration(5, viewModelConfirmPassword);

                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.get()
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
        }
        // The mask also holds 0x2, since the confirm error text depends on confirmPasswordError as
        // well as confirmPasswordValid (0x40).
        if ((dirtyFlags & 0x642L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPasswordValid
                    viewModelConfirmPasswordValid = viewModel.getConfirmPasswordValid();
                }
                updateRegistration(6, viewModelConfirmPasswordValid);

                if (viewModelConfirmPasswordValid != null) {
                    // read viewModel.confirmPasswordValid.get()
                    viewModelConfirmPasswordValidGet = viewModelConfirmPasswordValid.get();
                }

                // 0x2000 marks that the error text has to be read below
                if((dirtyFlags & 0x642L) != 0) {
                    if(viewModelConfirmPasswordValidGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        // Reads newPasswordNotEmpty (0x80), which picks txtInptNewPassword's error text.
        if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPasswordNotEmpty
                    viewModelNewPasswordNotEmpty = viewModel.getNewPasswordNotEmpty();
                }
                updateRegistration(7, viewModelNewPasswordNotEmpty);

                if (viewModelNewPasswordNotEmpty != null) {
                    // read viewModel.newPasswordNotEmpty.get()
                    viewModelNewPasswordNotEmptyGet = viewModelNewPasswordNotEmpty.get();
                }
            if((dirtyFlags & 0x680L) != 0) {
                if(viewModelNewPasswordNotEmptyGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read viewModel.newPasswordNotEmpty.get() ? "" : "New Password is required!"
                viewModelNewPasswordNotEmptyGetViewModelNewPasswordRequired = viewModelNewPasswordNotEmptyGet ? "" : "New Password is required!";
        }
        // Reads newPassword (0x100), which feeds etNewPassword.
        if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.getNewPassword();
                }
                updateRegistration(8, viewModelNewPassword);

                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.get()
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }
        }
    }
    // Only entered when confirmPasswordValid read false in this pass, so the error field is read
    // and slot 1 registered only then.
    if ((dirtyFlags & 0x2000L) != 0) {

            if (viewModel != null) {
                // read viewModel.confirmPasswordError
                viewModelConfirmPasswordError = viewModel.getConfirmPasswordError();
            }
            updateRegistration(1, viewModelConfirmPasswordError);

            if (viewModelConfirmPasswordError != null) {
                // read viewModel.confirmPasswordError.get()
                viewModelConfirmPasswordErrorGet = viewModelConfirmPasswordError.get();
            }
    }
    // For example, valid false with error "x" gives "x", while valid true gives "" without reading
    // the error field.
    if ((dirtyFlags & 0x642L) != 0) {

            // read viewModel.confirmPasswordValid.get() ? "" : viewModel.confirmPasswordError.get()
            viewModelConfirmPasswordValidGetViewModelConfirmPasswordError = viewModelConfirmPasswordValidGet ? "" : viewModelConfirmPasswordErrorGet;
    }
    // batch finished
    if ((dirtyFlags & 0x604L) != 0) {

        // Both submitEnabled and loading affect submitButton, through setEnabled here and showHide
        // below.
        submitButton.setEnabled((viewModelSubmitEnabledGet));
    }
    if ((dirtyFlags & 0x400L) != 0) {

        // mCallback8 never changes, so only a full invalidate (0x400) attaches it.
        this.submitButton.setOnClickListener(mCallback8);
    }
    // etConfirmPassword shows viewModel.confirmPassword, etNewPassword shows newPassword (0x100), and
    // etPassword shows password (0x10).
    if ((dirtyFlags & 0x620L) != 0) {

        TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelConfirmPasswordGet);
    }
    // Runs only with 0x600, when the handlers may differ. The inverse listeners are fixed fields
    // passed again each time together with the view-model handler.
    if ((dirtyFlags & 0x600L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnConfirmPasswordChanged, (TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnNewPasswordChanged, (TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnPasswordChanged, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x608L) != 0) {

        // Called with opposite flags: while loading is true, the button gets false and the
        // progress bar gets true.
        BindingAdaptersKt.showHide(this.submitButton, (viewModelLoadingGetNot));
        BindingAdaptersKt.showHide(this.progressBar, (viewModelLoadingGet));
    }
    if ((dirtyFlags & 0x700L) != 0) {

        TextViewBindingAdapter.setText(this.etNewPassword, viewModelNewPasswordGet);
    }
    if ((dirtyFlags & 0x610L) != 0) {

        TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
    }
    // txtInptConfirmPassword's error comes from confirmPasswordValid and confirmPasswordError,
    // txtInptNewPassword's from newPasswordNotEmpty, and txtInptPassword's from passwordNotEmpty.
    // An empty string is passed when the input is acceptable.
    if ((dirtyFlags & 0x642L) != 0) {

        txtInptConfirmPassword.setError(viewModelConfirmPasswordValidGetViewModelConfirmPasswordError);
    }
    if ((dirtyFlags & 0x680L) != 0) {

        txtInptNewPassword.setError(viewModelNewPasswordNotEmptyGetViewModelNewPasswordRequired);
    }
    if ((dirtyFlags & 0x601L) != 0) {

        txtInptPassword.setError(viewModelPasswordNotEmptyGetViewModelCurrentPasswordRequired);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int position, View view) {
    // localize variables for thread safety
    // viewModel
    com.dortevo.crane.controls.ui.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // Runs when submitButton is clicked through mCallback8. The position is the fixed id 1 and is
    // not checked, and a click with no view model does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        viewModel.onSubmitClick(view);
    }
  }
  /**
   * Forwards etPassword text changes to the view model's onPasswordChanged.
   */
  public static class CurrentPasswordWatcher implements TextViewBindingAdapter.OnTextChanged {
      private com.dortevo.crane.controls.ui.viewmodel.ChangePasswordViewModel value;
      public ResetPasswordFragmentBindingImpl.CurrentPasswordWatcher withViewModel(com.dortevo.crane.controls.ui.viewmodel.ChangePasswordViewModel value) {
          this.value = value;
          // Returning null for a null model means setTextWatcher is given no handler instead of
          // one that would call through null.
          return (value == null) ? null : this;
      }
      @Override
      public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
          // value is non-null here because executeBindings passes this watcher on only after
          // withViewModel returned it, which needs a non-null model.
          value.onPasswordChanged(arg0, arg1, arg2, arg3);
      }
  }
  /**
   * Works like CurrentPasswordWatcher, forwarding to onNewPasswordChanged for etNewPassword.
   */
  public static class NewPasswordWatcher implements TextViewBindingAdapter.OnTextChanged {
      private com.dortevo.crane.controls.ui.viewmodel.ChangePasswordViewModel value;
      public ResetPasswordFragmentBindingImpl.NewPasswordWatcher withViewModel(com.dortevo.crane.controls.ui.viewmodel.ChangePasswordViewModel value) {
          this.value = value;
          return (value == null) ? null : this;
      }
      @Override
      public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
          value.onNewPasswordChanged(arg0, arg1, arg2, arg3);
      }
  }
  /**
   * Works like CurrentPasswordWatcher, forwarding to onConfirmPasswordChanged for
   * etConfirmPassword.
   */
  public static class ConfirmPasswordWatcher implements TextViewBindingAdapter.OnTextChanged {
      private com.dortevo.crane.controls.ui.viewmodel.ChangePasswordViewModel value;
      public ResetPasswordFragmentBindingImpl.ConfirmPasswordWatcher withViewModel(com.dortevo.crane.controls.ui.viewmodel.ChangePasswordViewModel value) {
          this.value = value;
          return (value == null) ? null : this;
      }
      @Override
      public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
          value.onConfirmPasswordChanged(arg0, arg1, arg2, arg3);
      }
  }
}
