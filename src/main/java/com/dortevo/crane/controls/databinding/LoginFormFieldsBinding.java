/*
 * Binds a login form to a LoginViewModel in both directions. Four observable slots feed bits 0x01
 * to 0x08 of dirtyFlags (email, loginEnabled, loading, password), setViewModel sets 0x10 and
 * invalidateAll sets 0x20. executeBindings re-reads and re-registers only the parts whose own bit,
 * or either shared bit, is set. It then updates the two texts, the login button's enabled state
 * and the visibility of the button and overlay. Text edits flow back through two
 * InverseBindingListener fields into the view model's email and password, and through two reusable
 * watchers into onEmailChanged and onPasswordChanged.
 */
package com.dortevo.crane.controls.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.binding.BindingAdaptersKt;
import com.dortevo.crane.controls.ui.viewmodel.LoginViewModel;

public class LoginFormFieldsBinding extends LoginFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 0 to 4 are absent from this map, so mapBindings finds those five views by tag. These
     * are the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root_container, 5);
        sViewsWithIds.put(R.id.guideline_vertical_end, 6);
        sViewsWithIds.put(R.id.guideline_vertical_start, 7);
        sViewsWithIds.put(R.id.txt_new_user, 8);
        sViewsWithIds.put(R.id.btn_register, 9);
        sViewsWithIds.put(R.id.btn_forgot_password, 10);
        sViewsWithIds.put(R.id.txt_inpt_password, 11);
        sViewsWithIds.put(R.id.txt_inpt_email, 12);
        sViewsWithIds.put(R.id.logo, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
    }

    // views
    private final NestedScrollView scrollView;

    // text watchers, created once and rebound to the current view model
    private EmailTextWatcher mEmailChangedCallback;
    /**
     * A watcher is only handed to its edit text while it points at a non-null view model, because
     * onTextChanged calls through that reference without a check.
     */
    private PasswordTextWatcher mPasswordChangedCallback;

    public LoginFormFieldsBinding(DataBindingComponent bindingComponent, View _root) {
        // Fifteen slots, indices 0 to 14, matching the highest index in the id map.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 15, sIncludes, sViewsWithIds));
    }

    private LoginFormFieldsBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // The four observable slots are 0 email, 1 loginEnabled, 2 loading and 3 password,
        // matching the cases in onFieldChange.
        super(bindingComponent, _root, 4
                , (android.widget.TextView) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (android.widget.Button) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ProgressBar) bindings[14]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (android.widget.TextView) bindings[8]
        );
        this.loginButton.setTag(null);
        this.emailInput.setTag(null);
        this.etPassword.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.overlay.setTag(null);
        setRootTag(_root);
        // This runs after the field initializers. By then both inverse listeners exist for the
        // first pass to hand to the edit texts, and the all-ones start value of dirtyFlags is
        // replaced by 0x20.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 10 sets the view model, and other ids are refused with false.
            if (10 == variableId) {
                setViewModel((LoginViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every update mask in executeBindings, so a single pass re-reads and
            // re-registers every part and rewires both watchers.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot sets only its own bit, and only when fieldId is 0. A true result asks the base
        // class for a rebind, so the slot order must match the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeEmail((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangePassword((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmail(androidx.databinding.ObservableField<String> Email, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonEnabled(androidx.databinding.ObservableBoolean ButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePassword(androidx.databinding.ObservableField<String> Password, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is part of every mask too, because a new view model requires re-reading all
            // four observables and re-pointing the watchers.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock lets a change made during the pass set a new bit
            // and schedule another pass.
            this.dirtyFlags = 0;
        }
        java.lang.String mViewModelEmailGet = null;
        androidx.databinding.ObservableBoolean mViewModelButtonEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMViewModelLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mViewModelLoading = null;
        com.dortevo.crane.controls.ui.viewmodel.LoginViewModel mViewModel = this.mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxMViewModelButtonEnabledGet = false;
        java.lang.Boolean mViewModelLoadingGetValue = null;
        EmailTextWatcher mViewModelEmailChangedCallback = null;
        java.lang.String mViewModelPasswordGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMViewModelLoadingGetValueBoolean0 = false;
        PasswordTextWatcher mViewModelPasswordChangedCallback = null;
        androidx.databinding.ObservableField<java.lang.String> mViewModelEmail = null;
        boolean mViewModelLoadingBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> mViewModelPassword = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // If only the email field changed, dirtyFlags is 0x01. Then 0x01 & 0x31 is nonzero,
            // but it is zero against 0x32, 0x30, 0x34 and 0x38, so only the email read and its
            // setText run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.email
                        mViewModelEmail = mViewModel.getEmail();
                    }
                    // Passing null when there is no view model unregisters slot 0, so an old view
                    // model's email no longer triggers passes.
                    updateRegistration(0, mViewModelEmail);


                if (mViewModelEmail != null) {
                    // read ViewModel.email.get()
                    mViewModelEmailGet = mViewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.loginEnabled
                        mViewModelButtonEnabled = mViewModel.getLoginEnabled();
                    }
                    // Slot 1 observes loginEnabled. A change sets 0x02 and only updates the
                    // button's enabled state.
                    updateRegistration(1, mViewModelButtonEnabled);


                if (mViewModelButtonEnabled != null) {
                    // read ViewModel.loginEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelButtonEnabledGet = mViewModelButtonEnabled.get();
                }
            }
            // With no view model both callbacks stay null, so setTextWatcher below receives no
            // OnTextChanged listener for either field.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel::onEmailChanged
                        mViewModelEmailChangedCallback = (((mEmailChangedCallback == null) ? (mEmailChangedCallback = new EmailTextWatcher()) : mEmailChangedCallback).setViewModel(mViewModel));
                        // read ViewModel::onPasswordChanged
                        mViewModelPasswordChangedCallback = (((mPasswordChangedCallback == null) ? (mPasswordChangedCallback = new PasswordTextWatcher()) : mPasswordChangedCallback).setViewModel(mViewModel));
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.loading
                        mViewModelLoading = mViewModel.getLoading();
                    }
                    // Loading is a LiveData, so it uses the LiveData registration, unlike the
                    // three ObservableField slots.
                    updateLiveDataRegistration(2, mViewModelLoading);


                if (mViewModelLoading != null) {
                    // read ViewModel.loading.getValue()
                    mViewModelLoadingGetValue = mViewModelLoading.getValue();
                }


                // read ViewModel.loading.getValue().booleanValue()
                androidxDatabindingViewDataBindingSafeUnboxMViewModelLoadingGetValueBoolean0 = ViewDataBinding.safeUnbox(mViewModelLoadingGetValue);
                // read !(ViewModel.loading.getValue().booleanValue())
                androidxDatabindingViewDataBindingSafeUnboxMViewModelLoadingGetValue = !androidxDatabindingViewDataBindingSafeUnboxMViewModelLoadingGetValueBoolean0;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.password
                        mViewModelPassword = mViewModel.getPassword();
                    }
                    updateRegistration(3, mViewModelPassword);


                if (mViewModelPassword != null) {
                    // read ViewModel.password.get()
                    mViewModelPasswordGet = mViewModelPassword.get();
                }
            }

            // This uses the same 0x34 mask as the loading block, so the unboxed value is always
            // computed before the visibility update below reads it.
            if ((dirtyFlags & 0x34L) != 0) {
                // read ViewModel.loading.getValue().booleanValue() ? true : false
                mViewModelLoadingBoolean = androidxDatabindingViewDataBindingSafeUnboxMViewModelLoadingGetValueBoolean0;
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdaptersKt.showHide(this.loginButton, androidxDatabindingViewDataBindingSafeUnboxMViewModelLoadingGetValue);
            BindingAdaptersKt.showHide(this.overlay, mViewModelLoadingBoolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Only a loginEnabled change, a new view model or a full invalidation reaches this
            // call.
            this.loginButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxMViewModelButtonEnabledGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, mViewModelEmailGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Each edit text gets its watcher as the on-change step and its inverse listener as
            // the attribute-change step. One edit therefore reaches both the view model callback
            // and the field write-back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, mViewModelEmailChangedCallback, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, emailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, mViewModelPasswordChangedCallback, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, passwordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, mViewModelPasswordGet);
        }
    }
    /**
     * Reads the email edit text and stores the string in the view model's email field. It does
     * nothing when there is no view model or the field is null.
     */
    private androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> mViewModelEmail = null;
            // viewModel
            com.dortevo.crane.controls.ui.viewmodel.LoginViewModel mViewModel = LoginFormFieldsBinding.this.mViewModel;
            // viewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {



                // read viewModel.email
                mViewModelEmail = mViewModel.getEmail();
                // read viewModel.email != null
                boolean viewModelEmailJavaLangObjectNull = (mViewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    mViewModelEmail.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * The same write-back for etPassword into the view model's password field, with the same two
     * null checks.
     */
    private androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.dortevo.crane.controls.ui.viewmodel.LoginViewModel mViewModel = LoginFormFieldsBinding.this.mViewModel;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> mViewModelPassword = null;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {




                mViewModelPassword = mViewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (mViewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    mViewModelPassword.set(((java.lang.String) (text)));
                }
            }
        }
    };
    public static class EmailTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private LoginViewModel value;

        public EmailTextWatcher setViewModel(LoginViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass no watcher at all, rather
            // than one whose onTextChanged would dereference null.
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            // Forwards the change arguments unchanged to the view model.
            this.value.onEmailChanged(text, start, before, count);
        }
    }

    public static class PasswordTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private LoginViewModel value;

        public PasswordTextWatcher setViewModel(LoginViewModel value) {
            this.value = value;
            // Same contract as EmailTextWatcher, but forwarding to onPasswordChanged.
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            this.value.onPasswordChanged(text, start, before, count);
        }
    }
    /**
     * Starts with every bit set, but field initializers run before the constructor body, so
     * invalidateAll leaves it at 0x20.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
}
