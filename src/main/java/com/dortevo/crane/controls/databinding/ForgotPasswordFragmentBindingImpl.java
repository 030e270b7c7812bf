/*
 * Keeps the views of a forgot-password screen in step with a ResetPasswordViewModel in both
 * directions. Observable fields and LiveData values from the view model are pushed into four text
 * inputs, their error messages, three buttons' enabled states and three button/progress pairs,
 * while text typed into the inputs is written back through inverse listeners and also forwarded to
 * the view model's text-change callbacks. A change arrives through onFieldChange or setViewModel,
 * which only set bits in dirtyFlags and request a rebind; executeBindings later snapshots the
 * bits, re-reads and re-registers just the observables whose bits are set, and updates only the
 * affected views. Three PositionClickListener instances carry source ids 1 to 3, and onItemClick
 * maps each id to the view model's send, verify or reset handler.
 */
package com.dortevo.crane.controls.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.binding.BindingAdaptersKt;
import com.dortevo.crane.controls.listener.callback.PositionClickListener;
import com.dortevo.crane.controls.ui.viewmodel.ResetPasswordViewModel;

/**
 * Binds ResetPasswordViewModel to the views handed to ForgotPasswordFragmentBinding and routes three button
 * clicks back to the view model. Pending work is kept as bits in dirtyFlags. Local field id n sets
 * bit 1 << n for n from 0 to 14, 0x8000 marks a new view model, and 0x10000 marks a full
 * invalidation. executeBindings consumes all of them in one pass.
 */
public class ForgotPasswordFragmentBindingImpl extends ForgotPasswordFragmentBinding implements PositionClickListener.OnItemClickListener {

    /**
     * Stays null, so mapBindings is told this layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 15 to 24 of the bindings array to views that have ids but no bound expressions;
     * slots 0 to 14 hold the bound views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Receives passwordChanged through showHide, while btnSubmit receives the opposite value.
     */
    private final ProgressBar loadingProgress;
    /**
     * Receives emailSent through showHide, while btnSend receives the opposite value.
     */
    private final ProgressBar emailProgress;
    /**
     * Receives passwordResetTriggered through showHide, while btnConfirm receives the opposite
     * value.
     */
    private final ProgressBar sendProgress;
    /**
     * Built once in the constructor with source ids 2, 1 and 3; each forwards to onItemClick,
     * which looks up viewModel at click time, so a new view model needs no new listener object.
     */
    private final View.OnClickListener confirmClickListener;
    private final View.OnClickListener sendClickListener;
    private final View.OnClickListener submitClickListener;
    /**
     * Shows codeError, which is empty while isCodeValid is true.
     */
    private final TextInputLayout codeLayout;
    /**
     * Two-way bound: viewModel.code fills it, and codeListener writes edits back.
     */
    private final TextInputEditText codeInput;
    // listeners
    private ForgotPasswordFragmentBindingImpl.ConfirmPasswordTextWatcher confirmPasswordWatcher;
    /**
     * Each watcher is created on the first pass that has both a non-null view model and a full or
     * view-model bit, then reused and rebound by setValue; until then it is null.
     */
    private ForgotPasswordFragmentBindingImpl.EmailTextWatcher emailWatcher;
    private ForgotPasswordFragmentBindingImpl.NewPasswordTextWatcher newPasswordWatcher;
    private ForgotPasswordFragmentBindingImpl.CodeTextWatcher codeWatcher;
    // inverse binding: writes the edited text of etConfirmPassword back to viewModel.confirmPassword
    private InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the user edits etConfirmPassword, reading its current text as a String.
            String viewModelConfirmPasswordGet = TextViewBindingAdapter.getTextString(etConfirmPassword);
            // localize variables for thread safety
            // viewModel.confirmPassword
            ObservableField<String> viewModelConfirmPassword = null;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel
            ResetPasswordViewModel viewModel = ForgotPasswordFragmentBindingImpl.this.viewModel;


            // The same boolean is reused for two checks, first the view model and then its
            // confirmPassword field; if either is null the typed text is dropped and nothing is
            // written.
            viewModelConfirmPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelConfirmPasswordJavaLangObjectNull) {


                viewModelConfirmPassword = viewModel.getConfirmPassword();

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    // Setting the field fires onFieldChange for local id 11 through the
                    // registration made in executeBindings, setting bit 0x800; the next pass calls
                    // setText with this same value, and TextViewBindingAdapter.setText leaves
                    // unchanged text alone, which ends the round trip.
                    viewModelConfirmPassword.set((java.lang.String) (viewModelConfirmPasswordGet));
                }
            }
        }
    };
    // inverse binding: writes the edited text of emailInput back to viewModel.email
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the user edits emailInput; the text goes to viewModel.email.
            String viewModelEmailGet = TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel.email
            ObservableField<String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            ResetPasswordViewModel viewModel = ForgotPasswordFragmentBindingImpl.this.viewModel;


            // Null checks in the same order as confirmPasswordListener: view model first, then the
            // email field.
            viewModelEmailJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEmailJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Writing here marks bit 0x8 through local id 3, so the next pass re-reads
                    // email and calls setText on emailInput.
                    viewModelEmail.set((java.lang.String) (viewModelEmailGet));
                }
            }
        }
    };
    // inverse binding: writes the edited text of etNewPassword back to viewModel.newPassword
    private InverseBindingListener newPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the user edits etNewPassword; the text goes to viewModel.newPassword.
            String viewModelNewPasswordGet = TextViewBindingAdapter.getTextString(etNewPassword);
            // localize variables for thread safety
            // viewModel.newPassword
            ObservableField<String> viewModelNewPassword = null;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel
            ResetPasswordViewModel viewModel = ForgotPasswordFragmentBindingImpl.this.viewModel;


            viewModelNewPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNewPasswordJavaLangObjectNull) {


                viewModelNewPassword = viewModel.getNewPassword();

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {




                    // Writing here marks bit 0x4000 through local id 14; that bit is in the
                    // newPassword text mask 0x1c000 but not in the isPasswordValid mask 0x1a000,
                    // so the error text is not recomputed by this write.
                    viewModelNewPassword.set((java.lang.String) (viewModelNewPasswordGet));
                }
            }
        }
    };
    // inverse binding: writes the edited text of codeInput back to viewModel.code
    private InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the user edits codeInput; the text goes to viewModel.code.
            String viewModelCodeGet = TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            // viewModel.code
            ObservableField<String> viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            ResetPasswordViewModel viewModel = ForgotPasswordFragmentBindingImpl.this.viewModel;


            viewModelCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCodeJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // Writing here marks bit 0x2 through local id 1, so the next pass re-reads
                    // code and calls setText on codeInput.
                    viewModelCode.set((java.lang.String) (viewModelCodeGet));
                }
            }
        }
    };
    // Dirty flags
    private long dirtyFlags = -1;

    static {
        // No included layouts, so nothing is mapped from other binding classes.
        sIncludes = null;
        // Ten entries are added below, matching the 10 extra slots in the 25-slot bindings array.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.root_container, 15);
        sViewsWithIds.put(R.id.email_send_container, 16);
        sViewsWithIds.put(R.id.text_header, 17);
        sViewsWithIds.put(R.id.validation_container, 18);
        sViewsWithIds.put(R.id.new_password_container, 19);
        sViewsWithIds.put(R.id.success_container, 20);
        sViewsWithIds.put(R.id.emptyViewImage, 21);
        sViewsWithIds.put(R.id.emptyViewHeader, 22);
        sViewsWithIds.put(R.id.emptyViewDescription, 23);
        sViewsWithIds.put(R.id.btn_back_to_login, 24);
    }

    /**
     * mapBindings scans root into a 25-slot array, 15 bound views plus the 10 listed in
     * sViewsWithIds, and hands it to the private constructor.
     */
    public ForgotPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ForgotPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed to the parent is the count of local observable field ids, 0 to 14, used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 15, (com.google.android.material.button.MaterialButton) bindings[24], (com.google.android.material.button.MaterialButton) bindings[13], (com.google.android.material.button.MaterialButton) bindings[7], (com.google.android.material.button.MaterialButton) bindings[3], (android.widget.LinearLayout) bindings[16], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[22], (android.widget.ImageView) bindings[21], (com.google.android.material.textfield.TextInputEditText) bindings[12], (com.google.android.material.textfield.TextInputEditText) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[10], (android.widget.LinearLayout) bindings[19], (android.widget.FrameLayout) bindings[15], (android.widget.LinearLayout) bindings[20], (android.widget.TextView) bindings[17], (com.google.android.material.textfield.TextInputLayout) bindings[11], (com.google.android.material.textfield.TextInputLayout) bindings[1], (com.google.android.material.textfield.TextInputLayout) bindings[9], (android.widget.LinearLayout) bindings[18]);
        // Clears the tags that mapBindings used to find each bound view, now that every one of
        // them is held in a field.
        this.btnSubmit.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnSend.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.emailInput.setTag(null);
        this.etNewPassword.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[14];
        this.loadingProgress.setTag(null);
        this.emailProgress = (android.widget.ProgressBar) bindings[4];
        this.emailProgress.setTag(null);
        this.codeLayout = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.codeLayout.setTag(null);
        this.codeInput = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.codeInput.setTag(null);
        this.sendProgress = (android.widget.ProgressBar) bindings[8];
        this.sendProgress.setTag(null);
        this.txtInptConfirmPassword.setTag(null);
        this.emailLayout.setTag(null);
        this.txtInptNewPassword.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        confirmClickListener = new PositionClickListener(this, 2);
        sendClickListener = new PositionClickListener(this, 1);
        submitClickListener = new PositionClickListener(this, 3);
        // Sets bit 0x10000, so the first executeBindings reads the view model's observables and
        // also attaches the three click listeners, which only happens on a full invalidation.
        invalidateAll();
    }

    /**
     * Only fieldId 0 counts as a change: it sets bit 0x4 (1 << 2, local id 2) under the lock and
     * returns true so the parent requests a rebind; any other fieldId returns false and leaves
     * dirtyFlags alone.
     */
    private boolean onChangeViewModelIsEmailButtonEnabled(ObservableBoolean viewModelIsEmailButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 0, bit 0x1; this field is registered only on passes where isConfirmValid is false.
     */
    private boolean onChangeViewModelConfirmError(ObservableField<String> viewModelConfirmError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4, bit 0x10; the LiveData is registered with updateLiveDataRegistration rather than
     * updateRegistration.
     */
    private boolean onChangeViewModelPasswordResetTrigger(androidx.lifecycle.MutableLiveData<Boolean> viewModelPasswordResetTrigger, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6, bit 0x40; drives the email error text.
     */
    private boolean onChangeViewModelIsEmailValid(ObservableBoolean viewModelIsEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1, bit 0x2; also reached when codeListener writes typed text back.
     */
    private boolean onChangeViewModelCode(ObservableField<String> viewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5, bit 0x20; drives the btnSend and emailProgress pair.
     */
    private boolean onChangeViewModelEmailSentEvent(androidx.lifecycle.MutableLiveData<Boolean> viewModelEmailSentEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7, bit 0x80; drives btnSubmit's enabled state.
     */
    private boolean onChangeViewModelIsSubmitEnabled(ObservableBoolean viewModelIsSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3, bit 0x8; also reached when emailListener writes typed text back.
     */
    private boolean onChangeViewModelEmail(ObservableField<String> viewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 10, bit 0x400; drives the btnSubmit and loadingProgress pair.
     */
    private boolean onChangeViewModelPasswordChangedEvent(androidx.lifecycle.MutableLiveData<Boolean> viewModelPasswordChangedEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8, bit 0x100; drives btnConfirm's enabled state.
     */
    private boolean onChangeViewModelIsCodeButtonEnabled(ObservableBoolean viewModelIsCodeButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 11, bit 0x800; also reached when confirmPasswordListener writes typed text back.
     */
    private boolean onChangeViewModelConfirmPassword(ObservableField<String> viewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9, bit 0x200; drives the code error text.
     */
    private boolean onChangeViewModelIsCodeValid(ObservableBoolean viewModelIsCodeValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 14, bit 0x4000; also reached when newPasswordListener writes typed text back.
     */
    private boolean onChangeViewModelNewPassword(ObservableField<String> viewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 12, bit 0x1000; part of mask 0x19001, which also decides whether confirmError is
     * read and shown.
     */
    private boolean onChangeViewModelIsConfirmValid(ObservableBoolean viewModelIsConfirmValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 13, bit 0x2000; drives the new-password error text.
     */
    private boolean onChangeViewModelIsPasswordValid(ObservableBoolean viewModelIsPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }


    /**
     * sourceId is the id each PositionClickListener was built with in the constructor;
     * callbackArg_0 is the clicked view, passed to the handler unchanged.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // An id outside 1 to 3 matches no case and the click does nothing.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // A click before a view model is set, or after it is set to null, is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from btnSend.
                    viewModel.onSendEmailClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from btnConfirm.
                    viewModel.onVerifyCodeClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from btnSubmit.
                    viewModel.onResetPasswordClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * The field is assigned outside the lock, then bit 0x8000 marks every observable group for
     * re-reading, since each group's mask includes it; notifyPropertyChanged(10) uses the same id
     * that setVariable accepts.
     */
    @Override
    public void setViewModel(ResetPasswordViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(10);
        // Schedules executeBindings instead of running it now, so several changes before the pass
        // collapse into one update.
        super.requestRebind();
    }

    /**
     * Each cast relies on executeBindings registering the matching observable under that local id;
     * for example id 4 is only ever registered with the passwordResetTrigger LiveData. An id
     * outside 0 to 14 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelConfirmError((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelIsEmailButtonEnabled((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelPasswordResetTrigger((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelEmailSentEvent((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelIsEmailValid((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelIsSubmitEnabled((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelIsCodeButtonEnabled((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelIsCodeValid((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewModelPasswordChangedEvent((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 11:
                return onChangeViewModelConfirmPassword((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelIsConfirmValid((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeViewModelIsPasswordValid((ObservableBoolean) object, fieldId);
            case 14:
                return onChangeViewModelNewPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each block below tests a mask joining 0x10000 (full invalidation), 0x8000 (new view model)
     * and the field's own bit, e.g. 0x18002 for code, so a view is touched only when its data
     * could have changed.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and causes a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so a setViewModel call during the pass cannot switch models
        // halfway through it.
        ResetPasswordViewModel viewModel = this.viewModel;
        // field declarations
        boolean viewModelIsEmailButtonEnabledGet = false;
        boolean passwordResetTriggered = false;
        boolean notPasswordResetTriggered = false;
        boolean emailSent = false;
        boolean notEmailSent = false;
        ForgotPasswordFragmentBindingImpl.CodeTextWatcher codeTextWatcher = null;
        ForgotPasswordFragmentBindingImpl.EmailTextWatcher emailTextWatcher = null;
        ForgotPasswordFragmentBindingImpl.ConfirmPasswordTextWatcher confirmPasswordTextWatcher = null;
        ForgotPasswordFragmentBindingImpl.NewPasswordTextWatcher newPasswordTextWatcher = null;
        boolean viewModelIsConfirmValidGet = false;
        java.lang.String viewModelNewPasswordGet = null;
        java.lang.String newPasswordError = null;
        java.lang.String viewModelCodeGet = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.String emailError = null;
        boolean viewModelIsSubmitEnabledGet = false;
        boolean viewModelIsCodeButtonEnabledGet = false;
        java.lang.String codeError = null;
        boolean passwordChanged = false;
        boolean notPasswordChanged = false;
        java.lang.String viewModelConfirmPasswordGet = null;
        java.lang.String confirmError = null;

        // Covers bits 0 to 16, the ones set outside this method; the higher bits are added only
        // inside this block, to the local copy.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableField<String> viewModelCode = null;
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                // Moves the listener for local id 1 onto the current field object, or drops it
                // when the field or view model is null, so onChangeViewModelCode follows the right
                // instance after a model change.
                updateRegistration(1, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableBoolean viewModelIsEmailButtonEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isEmailButtonEnabled
                    viewModelIsEmailButtonEnabled = viewModel.getIsEmailButtonEnabled();
                }
                // With a null view model the button state stays false, so btnSend is disabled.
                updateRegistration(2, viewModelIsEmailButtonEnabled);


                if (viewModelIsEmailButtonEnabled != null) {
                    // read viewModel.isEmailButtonEnabled.get()
                    viewModelIsEmailButtonEnabledGet = viewModelIsEmailButtonEnabled.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableField<String> viewModelEmail = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // Registered under local id 3, matching onFieldChange case 3.
                updateRegistration(3, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelPasswordResetTrigger = null;
                if (viewModel != null) {
                    // read viewModel.passwordResetTrigger
                    viewModelPasswordResetTrigger = viewModel.getPasswordResetTrigger();
                }
                // LiveData needs updateLiveDataRegistration; local id 4 is shared with
                // onFieldChange case 4.
                updateLiveDataRegistration(4, viewModelPasswordResetTrigger);


                // safeUnbox turns a null value, or a missing LiveData, into false; e.g. a null
                // value gives passwordResetTriggered false and notPasswordResetTriggered true, so
                // btnConfirm is passed true and sendProgress false below.
                passwordResetTriggered = ViewDataBinding.safeUnbox(viewModelPasswordResetTrigger != null ? viewModelPasswordResetTrigger.getValue() : null);
                notPasswordResetTriggered = !passwordResetTriggered;
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelEmailSentEvent = null;
                if (viewModel != null) {
                    // read viewModel.emailSentEvent
                    viewModelEmailSentEvent = viewModel.getEmailSentEvent();
                }
                updateLiveDataRegistration(5, viewModelEmailSentEvent);


                // Same rule as above: null unboxes to false, so btnSend is passed true and
                // emailProgress false.
                emailSent = ViewDataBinding.safeUnbox(viewModelEmailSentEvent != null ? viewModelEmailSentEvent.getValue() : null);
                notEmailSent = !emailSent;
            }
            // With a null view model the four watcher locals stay null, so setTextWatcher below
            // receives no OnTextChanged callback for any input.
            if ((dirtyFlags & 0x18000L) != 0 && viewModel != null) {
                // the watchers are reused and only rebound to the current view model
                if (codeWatcher == null) {
                    codeWatcher = new CodeTextWatcher();
                }
                // setValue rebinds the reused watcher to this model and returns it, because the
                // model is non-null here.
                codeTextWatcher = codeWatcher.setValue(viewModel);
                if (emailWatcher == null) {
                    emailWatcher = new EmailTextWatcher();
                }
                emailTextWatcher = emailWatcher.setValue(viewModel);
                if (confirmPasswordWatcher == null) {
                    confirmPasswordWatcher = new ConfirmPasswordTextWatcher();
                }
                confirmPasswordTextWatcher = confirmPasswordWatcher.setValue(viewModel);
                if (newPasswordWatcher == null) {
                    newPasswordWatcher = new NewPasswordTextWatcher();
                }
                newPasswordTextWatcher = newPasswordWatcher.setValue(viewModel);
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableBoolean viewModelIsEmailValid = null;
                if (viewModel != null) {
                    // read viewModel.isEmailValid
                    viewModelIsEmailValid = viewModel.getIsEmailValid();
                }
                // Registered under local id 6, matching onFieldChange case 6.
                updateRegistration(6, viewModelIsEmailValid);


                boolean viewModelIsEmailValidGet = false;
                if (viewModelIsEmailValid != null) {
                    // read viewModel.isEmailValid.get()
                    viewModelIsEmailValidGet = viewModelIsEmailValid.get();
                }
                // Re-tests the mask that guarded this block, so it holds here; the branch bits
                // 0x1000000 and 0x800000 go into the local snapshot only, never into the field.
                if((dirtyFlags & 0x18040L) != 0) {
                    if(viewModelIsEmailValidGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read viewModel.isEmailValid.get() ? "" : error text
                emailError = ((viewModelIsEmailValidGet) ? ("") : ("Please provide a valid Email"));
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableBoolean viewModelIsSubmitEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isSubmitEnabled
                    viewModelIsSubmitEnabled = viewModel.getIsSubmitEnabled();
                }
                updateRegistration(7, viewModelIsSubmitEnabled);


                if (viewModelIsSubmitEnabled != null) {
                    // read viewModel.isSubmitEnabled.get()
                    viewModelIsSubmitEnabledGet = viewModelIsSubmitEnabled.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableBoolean viewModelIsCodeButtonEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isCodeButtonEnabled
                    viewModelIsCodeButtonEnabled = viewModel.getIsCodeButtonEnabled();
                }
                // Registered under local id 8, matching onFieldChange case 8.
                updateRegistration(8, viewModelIsCodeButtonEnabled);


                if (viewModelIsCodeButtonEnabled != null) {
                    // read viewModel.isCodeButtonEnabled.get()
                    viewModelIsCodeButtonEnabledGet = viewModelIsCodeButtonEnabled.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableBoolean viewModelIsCodeValid = null;
                if (viewModel != null) {
                    // read viewModel.isCodeValid
                    viewModelIsCodeValid = viewModel.getIsCodeValid();
                }
                // Registered under local id 9, matching onFieldChange case 9.
                updateRegistration(9, viewModelIsCodeValid);


                boolean viewModelIsCodeValidGet = false;
                if (viewModelIsCodeValid != null) {
                    // read viewModel.isCodeValid.get()
                    viewModelIsCodeValidGet = viewModelIsCodeValid.get();
                }
                // As with the email check, 0x100000 or 0x80000 is added to the local snapshot
                // only.
                if((dirtyFlags & 0x18200L) != 0) {
                    if(viewModelIsCodeValidGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read viewModel.isCodeValid.get() ? "" : error text
                codeError = ((viewModelIsCodeValidGet) ? ("") : ("Please provide a valid Code"));
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelPasswordChangedEvent = null;
                if (viewModel != null) {
                    // read viewModel.passwordChangedEvent
                    viewModelPasswordChangedEvent = viewModel.getPasswordChangedEvent();
                }
                // Registered under local id 10, matching onFieldChange case 10.
                updateLiveDataRegistration(10, viewModelPasswordChangedEvent);


                java.lang.Boolean viewModelPasswordChangedEventDataValue = null;
                if (viewModelPasswordChangedEvent != null) {
                    // read viewModel.passwordChangedEvent value
                    viewModelPasswordChangedEventDataValue = viewModelPasswordChangedEvent.getValue();
                }


                // All three values come from the same LiveData value; null counts as false, giving
                // passwordChanged false and notPasswordChanged true.
                boolean passwordChangedUnboxed = ViewDataBinding.safeUnbox(viewModelPasswordChangedEventDataValue);
                passwordChanged = ViewDataBinding.safeUnbox(viewModelPasswordChangedEventDataValue);
                notPasswordChanged = ViewDataBinding.safeUnbox(Boolean.valueOf(!passwordChangedUnboxed));
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableField<String> viewModelConfirmPassword = null;
                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                }
                // Registered under local id 11, matching onFieldChange case 11.
                updateRegistration(11, viewModelConfirmPassword);


                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.get()
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
            }
            // Mask 0x19001 joins isConfirmValid's bit 0x1000 with confirmError's bit 0x1, so a
            // change to either re-reads validity; that is how a new confirmError reaches the view.
            if ((dirtyFlags & 0x19001L) != 0) {
                ObservableBoolean viewModelIsConfirmValid = null;
                if (viewModel != null) {
                    // read viewModel.isConfirmValid
                    viewModelIsConfirmValid = viewModel.getIsConfirmValid();
                }
                updateRegistration(12, viewModelIsConfirmValid);


                if (viewModelIsConfirmValid != null) {
                    // read viewModel.isConfirmValid.get()
                    viewModelIsConfirmValidGet = viewModelIsConfirmValid.get();
                }
                // 0x400000 or 0x200000 records the validity result in the local snapshot; 0x200000
                // later decides whether confirmError is read.
                if((dirtyFlags & 0x19001L) != 0) {
                    if(viewModelIsConfirmValidGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // Mask 0x1a000 holds isPasswordValid's bit 0x2000 but not newPassword's 0x4000.
            if ((dirtyFlags & 0x1a000L) != 0) {
                ObservableBoolean viewModelIsPasswordValid = null;
                if (viewModel != null) {
                    // read viewModel.isPasswordValid
                    viewModelIsPasswordValid = viewModel.getIsPasswordValid();
                }
                updateRegistration(13, viewModelIsPasswordValid);


                boolean viewModelIsPasswordValidGet = false;
                if (viewModelIsPasswordValid != null) {
                    // read viewModel.isPasswordValid.get()
                    viewModelIsPasswordValidGet = viewModelIsPasswordValid.get();
                }
                // The branch bits 0x40000 and 0x20000 go into the local snapshot only.
                if((dirtyFlags & 0x1a000L) != 0) {
                    if(viewModelIsPasswordValidGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read viewModel.isPasswordValid.get() ? "" : error text
                newPasswordError = ((viewModelIsPasswordValidGet) ? ("") : ("New Password is required!"));
            }
            // newPassword's mask 0x1c000 is separate from isPasswordValid's 0x1a000, so typing a
            // new password updates the text but not the error unless isPasswordValid also changes.
            if ((dirtyFlags & 0x1c000L) != 0) {
                ObservableField<String> viewModelNewPassword = null;
                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.getNewPassword();
                }
                updateRegistration(14, viewModelNewPassword);


                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.get()
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }
            }
        }
        // the confirm error text is only read while the confirmation is invalid
        if ((dirtyFlags & 0x200000L) != 0) {
            ObservableField<String> viewModelConfirmError = null;
            if (viewModel != null) {
                // read viewModel.confirmError
                viewModelConfirmError = viewModel.getConfirmError();
            }
            // Registered only on passes where the confirmation is invalid; e.g. isConfirmValid
            // false with confirmError holding "no match" shows that text, while true skips this
            // block and the code below sets an empty error.
            updateRegistration(0, viewModelConfirmError);


            if (viewModelConfirmError != null) {
                // read viewModel.confirmError.get()
                confirmError = viewModelConfirmError.get();
            }
        }

        // Kept in a local because the same condition decides at the end whether txtInptConfirmPassword's error
        // is set at all.
        long confirmErrorFlags = dirtyFlags & 0x19001L;
        // Inside the mask, a valid confirmation forces an empty error; an invalid one keeps the
        // value read above, which is null when the view model or its field is null.
        if (confirmErrorFlags != 0) {

            if(viewModelIsConfirmValidGet) {
                confirmError = "";
            }
        } else {
            // This null is never shown, because txtInptConfirmPassword.setError is skipped when
            // confirmErrorFlags is 0.
            confirmError = null;
        }
        // Button and progress get opposite flags, so exactly one of the pair is passed true.
        if ((dirtyFlags & 0x18400L) != 0) {
            BindingAdaptersKt.showHide(this.btnSubmit, notPasswordChanged);
            BindingAdaptersKt.showHide(this.loadingProgress, passwordChanged);
        }
        // With a null view model or field this passes false, disabling btnSubmit.
        if ((dirtyFlags & 0x18080L) != 0) {
            this.btnSubmit.setEnabled(viewModelIsSubmitEnabledGet);
        }
        // Listeners are attached only on a full invalidation because the three listener objects
        // never change and look up viewModel at click time.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.btnSubmit.setOnClickListener(submitClickListener);
            this.btnConfirm.setOnClickListener(confirmClickListener);
            this.btnSend.setOnClickListener(sendClickListener);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            this.btnConfirm.setEnabled(viewModelIsCodeButtonEnabledGet);
        }
        // Same opposite-flag pairing as above, from passwordResetTrigger.
        if ((dirtyFlags & 0x18010L) != 0) {
            BindingAdaptersKt.showHide(this.btnConfirm, notPasswordResetTriggered);
            BindingAdaptersKt.showHide(this.sendProgress, passwordResetTriggered);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            this.btnSend.setEnabled(viewModelIsEmailButtonEnabledGet);
        }
        // Same opposite-flag pairing, from emailSentEvent.
        if ((dirtyFlags & 0x18020L) != 0) {
            BindingAdaptersKt.showHide(this.btnSend, notEmailSent);
            BindingAdaptersKt.showHide(this.emailProgress, emailSent);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelConfirmPasswordGet);
        }
        // Re-attached only when the view model changes or on a full invalidation; the inverse
        // listener is passed in each case, so it keeps firing even while no view model callback is
        // attached.
        if ((dirtyFlags & 0x18000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (TextViewBindingAdapter.BeforeTextChanged)null, confirmPasswordTextWatcher, (TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, emailTextWatcher, (TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (TextViewBindingAdapter.BeforeTextChanged)null, newPasswordTextWatcher, (TextViewBindingAdapter.AfterTextChanged)null, newPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null, codeTextWatcher, (TextViewBindingAdapter.AfterTextChanged)null, codeListener);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGet);
        }
        // Uses newPassword's own mask, so the text updates without touching the error.
        if ((dirtyFlags & 0x1c000L) != 0) {
            TextViewBindingAdapter.setText(this.etNewPassword, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // An empty codeError clears the layout's error; a non-empty one shows the message.
            this.codeLayout.setError(codeError);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, viewModelCodeGet);
        }
        // Uses the local saved earlier, so the error is left untouched on passes where neither
        // validity, confirmError nor the view model changed.
        if (confirmErrorFlags != 0) {
            this.txtInptConfirmPassword.setError(confirmError);
        }
        // emailError is empty when isEmailValid is true, which clears the layout's error.
        if ((dirtyFlags & 0x18040L) != 0) {
            this.emailLayout.setError(emailError);
        }
        // newPasswordError is empty when isPasswordValid is true.
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.txtInptNewPassword.setError(newPasswordError);
        }
    }

    /**
     * Replaces rather than ORs, because 0x10000 alone is in every field-bit mask in
     * executeBindings, so other bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, such as after construction, a field change or setViewModel, until
     * executeBindings clears the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 10, the view model, is accepted; any other id returns false and changes
     * nothing. A value of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (10 == variableId) {
                setViewModel((ResetPasswordViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }


    /**
     * Forwards text changes of etNewPassword to the held view model's onPasswordTextChanged; value
     * must be non-null whenever onTextChanged can run, because it is used without a check.
     */
    public static class NewPasswordTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private ResetPasswordViewModel value;

        /**
         * Returns this only for a non-null model, so executeBindings hands setTextWatcher null
         * instead of a watcher bound to nothing; the same object is reused across models.
         */
        public ForgotPasswordFragmentBindingImpl.NewPasswordTextWatcher setValue(ResetPasswordViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence text, int count, int before, int after) {
            // The four arguments are passed through in the order received.
            this.value.onPasswordTextChanged(text, count, before, after);
        }
    }

    /**
     * Same contract as NewPasswordTextWatcher: value must be non-null whenever onTextChanged
     * can run.
     */
    public static class ConfirmPasswordTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private ResetPasswordViewModel value;

        /**
         * Returns null for a null model, as NewPasswordTextWatcher.setValue does.
         */
        public ForgotPasswordFragmentBindingImpl.ConfirmPasswordTextWatcher setValue(ResetPasswordViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence text, int count, int before, int after) {
            // Forwards text changes of etConfirmPassword to onConfirmPasswordTextChanged
            // unchanged.
            this.value.onConfirmPasswordTextChanged(text, count, before, after);
        }
    }

    /**
     * Same contract as NewPasswordTextWatcher: value must be non-null whenever onTextChanged
     * can run.
     */
    public static class EmailTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private ResetPasswordViewModel value;

        /**
         * Returns null for a null model, as NewPasswordTextWatcher.setValue does.
         */
        public ForgotPasswordFragmentBindingImpl.EmailTextWatcher setValue(ResetPasswordViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence text, int count, int before, int after) {
            // Forwards text changes of emailInput to onEmailTextChanged unchanged.
            this.value.onEmailTextChanged(text, count, before, after);
        }
    }

    /**
     * Same contract as NewPasswordTextWatcher: value must be non-null whenever onTextChanged
     * can run.
     */
    public static class CodeTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private ResetPasswordViewModel value;

        /**
         * Returns null for a null model, as NewPasswordTextWatcher.setValue does.
         */
        public ForgotPasswordFragmentBindingImpl.CodeTextWatcher setValue(ResetPasswordViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence text, int count, int before, int after) {
            // Forwards text changes of codeInput to onCodeTextChanged unchanged.
            this.value.onCodeTextChanged(text, count, before, after);
        }
    }
}
