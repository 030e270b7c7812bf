/*
 * Connects a RegistrationViewModel to the registration form in both directions. setViewModel and
 * the per-slot change handlers only set bits in mDirtyFlags and request a rebind; executeBindings
 * then takes those bits, reads each dirty view model source, subscribes it to its numbered slot,
 * turns validity flags into error strings and writes text, errors, spinner data, visibility and
 * listeners to the views. User edits flow back through the inverse listeners, which store field
 * text in the view model, and through per-field watcher objects, which forward raw change events.
 * The constructor's invalidateAll schedules the first full pass, so the views are filled even
 * before any view model is set.
 */
package com.dortevo.crane.controls.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.binding.BindingAdaptersKt;
import com.dortevo.crane.controls.extension.SpinnerItemSelectedListener;
import com.dortevo.crane.controls.listener.callback.PositionClickListener;
import com.dortevo.crane.controls.listener.callback.SpinnerPositionListener;
import com.dortevo.crane.controls.ui.viewmodel.RegistrationViewModel;

import java.util.List;

import org.json.JSONObject;

/**
 * Binds a RegistrationViewModel to the company registration form: ten text fields with two-way
 * text binding, a state spinner, a save button and a progress bar. It is also the target of its
 * own click and spinner callbacks, which forward to the view model.
 */
public class RegisterFragmentBindingImpl extends RegisterFragmentBinding implements PositionClickListener.OnItemClickListener, SpinnerPositionListener.OnSpinnerSelectedListener {

    /**
     * There are no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id. The values 25 to 30 are
     * their slots in the bindings array, after the tagged views in slots 0 to 24.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The constructor casts bindings[25] to bindings[30] by exactly these numbers, so a slot
        // changed here must be changed in the matching cast too. Every value must stay below 31,
        // the array size given to mapBindings.
        sViewsWithIds.put(R.id.text_header, 25);
        sViewsWithIds.put(R.id.txt_inpt_website, 26);
        sViewsWithIds.put(R.id.txt_inpt_contact_person, 27);
        sViewsWithIds.put(R.id.txt_inpt_state, 28);
        sViewsWithIds.put(R.id.layout_privacy_policy, 29);
        sViewsWithIds.put(R.id.btn_privacy_policy, 30);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * The number in each mboundView name is the view's index in the bindings array: mboundView11
     * is bindings[11], the edit text tied to viewModel.gstNumber. Each of these edit texts sits
     * one slot after a TextInputLayout field of the base, for example txtInptEmail at 4 and
     * mboundView5 at 5, or txtInptZipCode at 17 and mboundView18 at 18.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView13;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView15;
    @NonNull
    private final TextInputEditText mboundView18;
    @NonNull
    private final TextInputEditText mboundView3;
    @NonNull
    private final TextInputEditText mboundView5;
    @NonNull
    private final TextInputEditText mboundView6;
    @NonNull
    private final TextInputEditText mboundView7;
    @NonNull
    private final TextInputEditText mboundView9;
    /**
     * The form's only spinner. Its entries come from viewModel.states, its selection from
     * viewModel.selectedState, and a choice the user makes returns through mCallback3 to
     * onSpinnerItemSelected and then to viewModel.onStateSelected. It has no inverse listener, so
     * this binding never writes selectedState itself.
     */
    @NonNull
    private final Spinner mboundView16;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both callbacks are built once in the constructor and kept for the life of the binding. They
     * capture this binding rather than a view model, and the handlers read mViewModel when they
     * fire, so setViewModel never has to rebuild them or attach them again.
     */
    @Nullable
    private final SpinnerItemSelectedListener mCallback3;
    /**
     * Each watcher is created on the first pass that has a view model and is then kept. Later
     * passes only swap the view model it forwards to.
     */
    @Nullable
    private AddressWatcher mAddressWatcher;
    @Nullable
    private CompanyNameWatcher mCompanyNameWatcher;
    /**
     * mPasswordWatcher and mConfirmPasswordWatcher end up on passwordField and
     * confirmPasswordField, the edit texts the base class exposes publicly; the other seven
     * watchers go on private mboundView fields.
     */
    @Nullable
    private PasswordWatcher mPasswordWatcher;
    @Nullable
    private ConfirmPasswordWatcher mConfirmPasswordWatcher;
    @Nullable
    private ContactNumberWatcher mContactNumberWatcher;
    @Nullable
    private ZipCodeWatcher mZipCodeWatcher;
    @Nullable
    private CityWatcher mCityWatcher;
    @Nullable
    private GstNumberWatcher mGstNumberWatcher;
    @Nullable
    private EmailWatcher mEmailWatcher;
    /**
     * The inverse listeners carry user edits back into the view model. Each reads the current text
     * of its field and stores it in the matching ObservableField. The edit is dropped when there
     * is no view model or that field is null.
     */
    private InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
        // TextViewBindingAdapter.setTextWatcher calls this right after the OnTextChanged callback
        // for the same edit, so when viewModel.onConfirmPasswordChanged runs,
        // viewModel.confirmPassword still holds the previous text and only the CharSequence
        // argument carries the new one.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            String confirmPasswordGet = TextViewBindingAdapter.getTextString(confirmPasswordField);
            // mViewModel is read once into a local, so a setViewModel call during the callback
            // cannot swap the target between the null check and the set.
            RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;

            // Without a view model the typed text lives only in the view. It is not buffered, and
            // when a model is set later the next pass writes that model's confirmPassword value
            // into the field, replacing what was typed unless both contents are equal.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelConfirmPassword = viewModel.getConfirmPassword();
                // A view model whose getConfirmPassword returns null drops the edit in the same
                // silent way; no exception and no error text result.
                viewModelConfirmPasswordJavaLangObjectNull = ((viewModelConfirmPassword) != (null));
                if (viewModelConfirmPasswordJavaLangObjectNull) {
                    // The store counts as a change of that field, which marks the field dirty and
                    // schedules a rebind. TextViewBindingAdapter.setText leaves the view alone
                    // when the text is unchanged, so the round trip does not loop.
                    viewModelConfirmPassword.set(((String) (confirmPasswordGet)));
                }
            }
        }
    };
    /**
     * Same steps for passwordField and viewModel.password, which is slot 21 and bit 0x200000. The
     * store marks that bit, and the next pass calls setText on passwordField with the same
     * content, which returns without touching the view, so the cursor stays where the user left
     * it.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            String passwordGet = TextViewBindingAdapter.getTextString(passwordField);
            RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelPassword = viewModel.getPassword();
                viewModelPasswordJavaLangObjectNull = ((viewModelPassword) != (null));
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.set(((String) (passwordGet)));
                }
            }
        }
    };
    /**
     * Reads mboundView11 into viewModel.gstNumber, slot 5 and bit 0x20. Storing the text does not
     * mark isGstNumberValid at slot 15, so the GST error on screen changes only when the view
     * model updates that flag itself.
     */
    private InverseBindingListener gstNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.gstNumber.get()
            String gstNumberGet = TextViewBindingAdapter.getTextString(mboundView11);
            RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.gstNumber != null
            boolean viewModelGstNumberJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelGstNumber = viewModel.getGstNumber();
                viewModelGstNumberJavaLangObjectNull = ((viewModelGstNumber) != (null));
                if (viewModelGstNumberJavaLangObjectNull) {
                    viewModelGstNumber.set(((String) (gstNumberGet)));
                }
            }
        }
    };
    /**
     * Reads mboundView13 into viewModel.address, slot 3 and bit 0x8. The pass that follows re-runs
     * the address text block and its setText, not the isAddressValid block at bit 0x10, unless the
     * model changes that flag as well.
     */
    private InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            String addressGet = TextViewBindingAdapter.getTextString(mboundView13);
            RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelAddress = viewModel.getAddress();
                viewModelAddressJavaLangObjectNull = ((viewModelAddress) != (null));
                if (viewModelAddressJavaLangObjectNull) {
                    viewModelAddress.set(((String) (addressGet)));
                }
            }
        }
    };
    /**
     * Reads mboundView15 into viewModel.city, slot 10 and bit 0x400. getTextString returns the
     * text of an edit text, which is never null, so clearing the field stores an empty string
     * rather than null.
     */
    private InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city.get()
            String cityGet = TextViewBindingAdapter.getTextString(mboundView15);
            RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.city != null
            boolean viewModelCityJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelCity = viewModel.getCity();
                viewModelCityJavaLangObjectNull = ((viewModelCity) != (null));
                if (viewModelCityJavaLangObjectNull) {
                    viewModelCity.set(((String) (cityGet)));
                }
            }
        }
    };
    /**
     * Reads mboundView18 into viewModel.zipCode, slot 14 and bit 0x4000. Zip validity is a
     * separate source, isZipCodeValid at slot 7, so this store alone never alters the zip error.
     */
    private InverseBindingListener zipCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.zipCode.get()
            String zipCodeGet = TextViewBindingAdapter.getTextString(mboundView18);
            RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zipCode != null
            boolean viewModelZipCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelZipCode = viewModel.getZipCode();
                viewModelZipCodeJavaLangObjectNull = ((viewModelZipCode) != (null));
                if (viewModelZipCodeJavaLangObjectNull) {
                    viewModelZipCode.set(((String) (zipCodeGet)));
                }
            }
        }
    };
    /**
     * Reads mboundView3 into viewModel.companyName, slot 23 and bit 0x800000, the highest field
     * bit after website's.
     */
    private InverseBindingListener companyNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyName.get()
            String companyNameGet = TextViewBindingAdapter.getTextString(mboundView3);
            RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.companyName != null
            boolean viewModelCompanyNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelCompanyName = viewModel.getCompanyName();
                viewModelCompanyNameJavaLangObjectNull = ((viewModelCompanyName) != (null));
                if (viewModelCompanyNameJavaLangObjectNull) {
                    viewModelCompanyName.set(((String) (companyNameGet)));
                }
            }
        }
    };
    /**
     * Reads mboundView5 into viewModel.email, slot 1 and bit 0x2. The email error on txtInptEmail
     * comes only from isEmailValid at slot 17, never from this text.
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            String emailGet = TextViewBindingAdapter.getTextString(mboundView5);
            RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelEmail = viewModel.getEmail();
                viewModelEmailJavaLangObjectNull = ((viewModelEmail) != (null));
                if (viewModelEmailJavaLangObjectNull) {
                    viewModelEmail.set(((String) (emailGet)));
                }
            }
        }
    };
    /**
     * Reads mboundView6 into viewModel.website, slot 24 and bit 0x1000000. The website field gets
     * no OnTextChanged watcher, so this listener is its only path into the view model, and it is
     * attached only on full rebinds.
     */
    private InverseBindingListener websiteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.website.get()
            String websiteGet = TextViewBindingAdapter.getTextString(mboundView6);
            RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.website != null
            boolean viewModelWebsiteJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelWebsite = viewModel.getWebsite();
                viewModelWebsiteJavaLangObjectNull = ((viewModelWebsite) != (null));
                if (viewModelWebsiteJavaLangObjectNull) {
                    viewModelWebsite.set(((String) (websiteGet)));
                }
            }
        }
    };
    /**
     * Reads mboundView7 into viewModel.contactPerson, slot 11 and bit 0x800. Like website it has
     * no watcher and no validity slot, so this binding never shows an error for it.
     */
    private InverseBindingListener contactPersonListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactPerson.get()
            String contactPersonGet = TextViewBindingAdapter.getTextString(mboundView7);
            RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contactPerson != null
            boolean viewModelContactPersonJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelContactPerson = viewModel.getContactPerson();
                viewModelContactPersonJavaLangObjectNull = ((viewModelContactPerson) != (null));
                if (viewModelContactPersonJavaLangObjectNull) {
                    viewModelContactPerson.set(((String) (contactPersonGet)));
                }
            }
        }
    };
    /**
     * Reads mboundView9 into viewModel.contactNumber, slot 13 and bit 0x2000; the error shown for
     * this field comes from isContactNumberValid at slot 19 instead.
     */
    private InverseBindingListener contactNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactNumber.get()
            String contactNumberGet = TextViewBindingAdapter.getTextString(mboundView9);
            RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contactNumber != null
            boolean viewModelContactNumberJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelContactNumber = viewModel.getContactNumber();
                viewModelContactNumberJavaLangObjectNull = ((viewModelContactNumber) != (null));
                if (viewModelContactNumberJavaLangObjectNull) {
                    viewModelContactNumber.set(((String) (contactNumberGet)));
                }
            }
        }
    };

    /**
     * Bits 0 to 24 mark the observable field with that local id as dirty (bit = 1 << id). For
     * example, id 12, the confirm password error, is 0x1000, and id 24, the website, is 0x1000000.
     * Bit 25 (0x2000000) means a new view model was set. Bit 26 (0x4000000) requests a full
     * rebind. The starting value of -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once, placing tagged views at the index their tag carries
     * and id-only views at the index in sViewsWithIds, so the private constructor below only has
     * to cast entries.
     */
    public RegisterFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array: slots 0 to 30 cover both the tagged views and the
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the base constructor's parameter order, which is not the slot order:
     * bindings[30] comes first as btnPrivacyPolicy and bindings[1] is the ConstraintLayout.
     * bindings[0], the NestedScrollView root, has no base field and is kept here as mboundView0.
     * Slots 25 to 30 are not tag-cleared below, because mapBindings found them by id rather than
     * by tag.
     */
    private RegisterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 25 is the number of observable field slots this binding can track, matching local ids 0
        // to 24 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 25
            , (android.widget.TextView) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            );
        // The tags only served mapBindings to locate these views. They are cleared once each view
        // is held in a field.
        this.saveButton.setTag(null);
        this.confirmPasswordField.setTag(null);
        this.passwordField.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputEditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Spinner) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (TextInputEditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.txtInptAddress.setTag(null);
        this.txtInptCity.setTag(null);
        this.txtInptCompanyName.setTag(null);
        this.txtInptConfirmPassword.setTag(null);
        this.txtInptContactNumber.setTag(null);
        this.txtInptEmail.setTag(null);
        this.txtInptGstNumber.setTag(null);
        this.txtInptPassword.setTag(null);
        this.txtInptZipCode.setTag(null);
        // Stores this binding on the root view, after the tag clearing, so
        // DataBindingUtil.getBinding on that root can return it later.
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        // The source ids are handed back to onItemClick and onSpinnerItemSelected. Both handlers
        // ignore them, because only one listener of each kind is registered.
        mCallback3 = new SpinnerPositionListener(this, 1);
        // binding flag invalidated
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a bit left over from a skipped pass, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 10 is the id setViewModel also notifies with. Any other id returns false and changes
            // nothing, so setting a variable this layout lacks reports false rather than throwing;
            // a value of the wrong type for id 10 throws ClassCastException at the cast.
            if (10 == variableId) {
                setViewModel((RegistrationViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Dropping other pending bits is harmless because every
            // mask tested in executeBindings includes 0x4000000.
            mDirtyFlags = 0x4000000L;
        }
        // requestRebind runs after the lock is released and does not run executeBindings inline,
        // so several invalidations or field changes before the pass fold into a single pass.
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RegistrationViewModel viewModel) {
        // The model is stored before the bit is set, so whichever pass picks up 0x2000000 reads
        // this model. The old model's observables stay subscribed until that pass calls
        // updateRegistration for each slot with the new model's sources.
        this.mViewModel = viewModel;
        // push notify
        synchronized (this) {
            // Every mask in executeBindings includes 0x2000000, so a new view model re-reads,
            // re-subscribes and re-applies everything.
            mDirtyFlags |= 0x2000000L;
        }
        // ViewDataBinding is a BaseObservable, so callbacks registered on this binding itself hear
        // that property 10 changed; the views are refreshed separately by the rebind requested
        // next.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. A cast here must match the type
        // registered in that slot, or a ClassCastException follows.
        switch(localFieldId) {
            case 0 :
                // For reference, the ObservableBoolean slots are 0, 2, 4, 6, 7, 9, 15, 17, 18 and
                // 19; the rest hold ObservableFields except slot 20.
                return ViewModelIsPasswordValid((ObservableBoolean) object, fieldId);
            case 1 :
                return ViewModelEmail((ObservableField<String>) object, fieldId);
            case 2 :
                return ViewModelIsCompanyNameValid((ObservableBoolean) object, fieldId);
            case 3 :
                return ViewModelAddress((ObservableField<String>) object, fieldId);
            case 4 :
                return ViewModelIsAddressValid((ObservableBoolean) object, fieldId);
            case 5 :
                return ViewModelGstNumber((ObservableField<String>) object, fieldId);
            case 6 :
                return ViewModelIsFormValid((ObservableBoolean) object, fieldId);
            case 7 :
                return ViewModelIsZipCodeValid((ObservableBoolean) object, fieldId);
            case 8 :
                return ViewModelConfirmPassword((ObservableField<String>) object, fieldId);
            case 9 :
                return ViewModelIsConfirmPasswordValid((ObservableBoolean) object, fieldId);
            case 10 :
                return ViewModelCity((ObservableField<String>) object, fieldId);
            case 11 :
                return ViewModelContactPerson((ObservableField<String>) object, fieldId);
            case 12 :
                return ViewModelConfirmPasswordError((ObservableField<String>) object, fieldId);
            case 13 :
                return ViewModelContactNumber((ObservableField<String>) object, fieldId);
            case 14 :
                return ViewModelZipCode((ObservableField<String>) object, fieldId);
            case 15 :
                return ViewModelIsGstNumberValid((ObservableBoolean) object, fieldId);
            case 16 :
                // Slots 16 and 22 hold the selected StateItem and the list of StateItems. Their
                // generic casts are unchecked, so only the ObservableField type is verified here;
                // element types are never checked by this binding.
                return ViewModelSelectedState((ObservableField<RegistrationViewModel.StateItem<JSONObject>>) object, fieldId);
            case 17 :
                return ViewModelIsEmailValid((ObservableBoolean) object, fieldId);
            case 18 :
                return ViewModelIsCityValid((ObservableBoolean) object, fieldId);
            case 19 :
                return ViewModelIsContactNumberValid((ObservableBoolean) object, fieldId);
            case 20 :
                // Slot 20 is the only LiveData. updateLiveDataRegistration installs an observer
                // that reports its changes with fieldId 0, which ViewModelIsLoading accepts like
                // any other change.
                return ViewModelIsLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 21 :
                return ViewModelPassword((ObservableField<String>) object, fieldId);
            case 22 :
                return ViewModelStates((ObservableField<List<RegistrationViewModel.StateItem<JSONObject>>>) object, fieldId);
            case 23 :
                return ViewModelCompanyName((ObservableField<String>) object, fieldId);
            case 24 :
                return ViewModelWebsite((ObservableField<String>) object, fieldId);
        }
        // Slots outside 0 to 24 are never registered, so they never mark anything dirty.
        return false;
    }
    /**
     * Each block in executeBindings is chosen by its source's bit together with 0x6000000, so a
     * handler that set a different bit would re-run another source's block and leave this source's
     * views showing old values.
     */
    private boolean ViewModelIsPasswordValid(ObservableBoolean ViewModelIsPasswordValid, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the slot dirty. Notifications
        // for any other property id are ignored.
        if (fieldId == 0) {
            // The lock is the binding itself, the same monitor executeBindings, setViewModel and
            // invalidateAll use, so a bit set here either lands in the snapshot of a pass or
            // survives in mDirtyFlags for the next one.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes ViewDataBinding request a rebind; returning false, as for a
            // nonzero fieldId, leaves the bits untouched and schedules nothing.
            return true;
        }
        return false;
    }
    private boolean ViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelIsCompanyNameValid(ObservableBoolean ViewModelIsCompanyNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelIsAddressValid(ObservableBoolean ViewModelIsAddressValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelGstNumber(ObservableField<String> ViewModelGstNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelIsFormValid(ObservableBoolean ViewModelIsFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelIsZipCodeValid(ObservableBoolean ViewModelIsZipCodeValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelConfirmPassword(ObservableField<String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelIsConfirmPasswordValid(ObservableBoolean ViewModelIsConfirmPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelCity(ObservableField<String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelContactPerson(ObservableField<String> ViewModelContactPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is registered only on passes where confirm password is invalid, and passes that skip
     * that branch leave the registration in place, so this can still fire once the field is valid.
     * The rebind it causes re-reads validity under mask 0x6001200 and re-applies the empty error.
     */
    private boolean ViewModelConfirmPasswordError(ObservableField<String> ViewModelConfirmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelContactNumber(ObservableField<String> ViewModelContactNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelZipCode(ObservableField<String> ViewModelZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelIsGstNumberValid(ObservableBoolean ViewModelIsGstNumberValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelSelectedState(ObservableField<RegistrationViewModel.StateItem<JSONObject>> ViewModelSelectedState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelIsEmailValid(ObservableBoolean ViewModelIsEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelIsCityValid(ObservableBoolean ViewModelIsCityValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelIsContactNumberValid(ObservableBoolean ViewModelIsContactNumberValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives the MutableLiveData itself; the loading value is fetched later in executeBindings
     * through getValue, not taken from this call.
     */
    private boolean ViewModelIsLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelStates(ObservableField<List<RegistrationViewModel.StateItem<JSONObject>>> ViewModelStates, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelCompanyName(ObservableField<String> ViewModelCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelWebsite(ObservableField<String> ViewModelWebsite, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * A pass has three phases: read and subscribe every dirty source into locals, derive the error
     * strings and branch bits, then write to the views. No view is written until all reads are
     * done, so any change a view listener causes during the writes sets bits in mDirtyFlags, not
     * in this pass's local copy, and is handled by a later pass.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if setViewModel runs meanwhile; that
        // call sets 0x2000000 again and leads to another pass with the new model.
        RegistrationViewModel viewModel = mViewModel;
        // When the view model or one of its fields is null, these defaults are used. Every
        // validity reads as false, so each field shows its error text and save stays disabled.
        // Loading reads as false, and text values are null.
        boolean viewModelIsFormValidGet = false;
        // Kept at method scope, unlike the other validity flags, because the confirm-password
        // error is settled after the read block has closed.
        boolean viewModelIsConfirmPasswordValidGet = false;
        boolean viewModelIsLoadingValue = false;
        // These two defaults never reach the views: showHide uses the loading block's own mask,
        // and that block always assigns both. With no model, safeUnbox(null) gives false for
        // loading and true for not loading, so the progress bar gets false and the save button
        // true.
        boolean viewModelIsNotLoading = false;
        String passwordError = null;
        String companyNameError = null;
        String addressError = null;
        String zipCodeError = null;
        String gstNumberError = null;
        String emailError = null;
        String cityError = null;
        String contactNumberError = null;
        String viewModelEmailGet = null;
        String viewModelAddressGet = null;
        String viewModelGstNumberGet = null;
        String viewModelConfirmPasswordGet = null;
        String viewModelCityGet = null;
        String viewModelContactPersonGet = null;
        String viewModelContactNumberGet = null;
        String viewModelZipCodeGet = null;
        String viewModelPasswordGet = null;
        String viewModelCompanyNameGet = null;
        String viewModelWebsiteGet = null;
        RegistrationViewModel.StateItem<JSONObject> viewModelSelectedStateGet = null;
        List<RegistrationViewModel.StateItem<JSONObject>> viewModelStatesGet = null;
        // These watcher locals stay null unless the pass has a model bit set and a model present;
        // setTextWatcher below then receives null and so removes any change callback attached on
        // an earlier pass.
        AddressWatcher viewModelOnAddressChanged = null;
        CompanyNameWatcher viewModelOnCompanyNameChanged = null;
        PasswordWatcher viewModelOnPasswordChanged = null;
        ConfirmPasswordWatcher viewModelOnConfirmPasswordChanged = null;
        ContactNumberWatcher viewModelOnContactNumberChanged = null;
        ZipCodeWatcher viewModelOnZipCodeChanged = null;
        CityWatcher viewModelOnCityChanged = null;
        GstNumberWatcher viewModelOnGstNumberChanged = null;
        EmailWatcher viewModelOnEmailChanged = null;

        // 0x7ffffff is bits 0 to 26, the field slots plus the new-view-model and full-rebind bits.
        // The bits above it are set inside this method only.
        if ((dirtyFlags & 0x7ffffffL) != 0) {

            // Each mask is that field's bit ORed with 0x6000000. For example, 0x6000001 is
            // isPasswordValid (id 0), a new view model, or a full rebind.
            if ((dirtyFlags & 0x6000001L) != 0) {
                    // Each validity block follows one pattern: fetch the observable, re-register
                    // its slot, read it, record a valid or invalid branch bit on the local copy,
                    // then pick the error string. A null observable skips the read and leaves
                    // false.
                    ObservableBoolean viewModelIsPasswordValid = null;
                    boolean viewModelIsPasswordValidGet = false;
                    if (viewModel != null) {
                        // read viewModel.isPasswordValid
                        viewModelIsPasswordValid = viewModel.getPasswordValid();
                    }
                    // This re-subscribes slot 0 to the current observable, so a replaced view
                    // model stops driving this binding. With null the slot is unsubscribed.
                    updateRegistration(0, viewModelIsPasswordValid);

                    if (viewModelIsPasswordValid != null) {
                        // read viewModel.isPasswordValid.get()
                        viewModelIsPasswordValidGet = viewModelIsPasswordValid.get();
                    }
                // The branch bits above 0x4000000 are set only on the local copy. Of all of them,
                // only 0x8000000000 (confirm password invalid) is read later in this method.
                if((dirtyFlags & 0x6000001L) != 0) {
                    if(viewModelIsPasswordValidGet) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }

                    // read viewModel.isPasswordValid.get() ? "" : "Password is required!"
                    passwordError = ((viewModelIsPasswordValidGet) ? ("") : ("Password is required!"));
            }
            // Text blocks fetch, subscribe and read only; the value reaches the field in the write
            // phase under the same mask, 0x6000002 for email.
            if ((dirtyFlags & 0x6000002L) != 0) {
                    ObservableField<String> viewModelEmail = null;
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Passing the same observable as last time keeps the existing listener; a
                    // different one moves it, and null removes it. So slot 1 always follows the
                    // current model's email field and never an old one.
                    updateRegistration(1, viewModelEmail);

                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x6000004L) != 0) {
                    ObservableBoolean viewModelIsCompanyNameValid = null;
                    boolean viewModelIsCompanyNameValidGet = false;
                    if (viewModel != null) {
                        // read viewModel.isCompanyNameValid
                        viewModelIsCompanyNameValid = viewModel.getCompanyNameValid();
                    }
                    updateRegistration(2, viewModelIsCompanyNameValid);

                    if (viewModelIsCompanyNameValid != null) {
                        // read viewModel.isCompanyNameValid.get()
                        viewModelIsCompanyNameValidGet = viewModelIsCompanyNameValid.get();
                    }
                if((dirtyFlags & 0x6000004L) != 0) {
                    if(viewModelIsCompanyNameValidGet) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                    // read viewModel.isCompanyNameValid.get() ? "" : "Company Name is required!"
                    companyNameError = ((viewModelIsCompanyNameValidGet) ? ("") : ("Company Name is required!"));
            }
            if ((dirtyFlags & 0x6000008L) != 0) {
                    ObservableField<String> viewModelAddress = null;
                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateRegistration(3, viewModelAddress);

                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            // Address records 0x10000000 or 0x8000000 as its branch bits, bits 28 and 27, just
            // above the 0x7ffffff range, so they never overlap a field, new-model or full-rebind
            // bit.
            if ((dirtyFlags & 0x6000010L) != 0) {
                    ObservableBoolean viewModelIsAddressValid = null;
                    boolean viewModelIsAddressValidGet = false;
                    if (viewModel != null) {
                        // read viewModel.isAddressValid
                        viewModelIsAddressValid = viewModel.getAddressValid();
                    }
                    updateRegistration(4, viewModelIsAddressValid);

                    if (viewModelIsAddressValid != null) {
                        // read viewModel.isAddressValid.get()
                        viewModelIsAddressValidGet = viewModelIsAddressValid.get();
                    }
                if((dirtyFlags & 0x6000010L) != 0) {
                    if(viewModelIsAddressValidGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read viewModel.isAddressValid.get() ? "" : "Address is required!"
                    addressError = ((viewModelIsAddressValidGet) ? ("") : ("Address is required!"));
            }
            if ((dirtyFlags & 0x6000020L) != 0) {
                    ObservableField<String> viewModelGstNumber = null;
                    if (viewModel != null) {
                        // read viewModel.gstNumber
                        viewModelGstNumber = viewModel.getGstNumber();
                    }
                    updateRegistration(5, viewModelGstNumber);

                    if (viewModelGstNumber != null) {
                        // read viewModel.gstNumber.get()
                        viewModelGstNumberGet = viewModelGstNumber.get();
                    }
            }
            // Form validity derives no string and no branch bits; it feeds only
            // saveButton.setEnabled, under this same mask 0x6000040.
            if ((dirtyFlags & 0x6000040L) != 0) {
                    ObservableBoolean viewModelIsFormValid = null;
                    if (viewModel != null) {
                        // read viewModel.isFormValid
                        viewModelIsFormValid = viewModel.getFormValid();
                    }
                    updateRegistration(6, viewModelIsFormValid);

                    if (viewModelIsFormValid != null) {
                        // read viewModel.isFormValid.get()
                        viewModelIsFormValidGet = viewModelIsFormValid.get();
                    }
            }
            // The watchers exist only while there is a view model. Without one, every
            // OnTextChanged passed below is null and edits reach the view model only through the
            // inverse listeners.
            if ((dirtyFlags & 0x6000000L) != 0 && viewModel != null) {
                    // read viewModel::onAddressChanged
                    viewModelOnAddressChanged = (((mAddressWatcher == null) ? (mAddressWatcher = new AddressWatcher()) : mAddressWatcher).setValue(viewModel));
                    // read viewModel::onCompanyNameChanged
                    viewModelOnCompanyNameChanged = (((mCompanyNameWatcher == null) ? (mCompanyNameWatcher = new CompanyNameWatcher()) : mCompanyNameWatcher).setValue(viewModel));
                    // read viewModel::onPasswordChanged
                    viewModelOnPasswordChanged = (((mPasswordWatcher == null) ? (mPasswordWatcher = new PasswordWatcher()) : mPasswordWatcher).setValue(viewModel));
                    // read viewModel::onConfirmPasswordChanged
                    viewModelOnConfirmPasswordChanged = (((mConfirmPasswordWatcher == null) ? (mConfirmPasswordWatcher = new ConfirmPasswordWatcher()) : mConfirmPasswordWatcher).setValue(viewModel));
                    // read viewModel::onContactNumberChanged
                    viewModelOnContactNumberChanged = (((mContactNumberWatcher == null) ? (mContactNumberWatcher = new ContactNumberWatcher()) : mContactNumberWatcher).setValue(viewModel));
                    // read viewModel::onZipCodeChanged
                    viewModelOnZipCodeChanged = (((mZipCodeWatcher == null) ? (mZipCodeWatcher = new ZipCodeWatcher()) : mZipCodeWatcher).setValue(viewModel));
                    // read viewModel::onCityChanged
                    viewModelOnCityChanged = (((mCityWatcher == null) ? (mCityWatcher = new CityWatcher()) : mCityWatcher).setValue(viewModel));
                    // read viewModel::onGstNumberChanged
                    viewModelOnGstNumberChanged = (((mGstNumberWatcher == null) ? (mGstNumberWatcher = new GstNumberWatcher()) : mGstNumberWatcher).setValue(viewModel));
                    // read viewModel::onEmailChanged
                    viewModelOnEmailChanged = (((mEmailWatcher == null) ? (mEmailWatcher = new EmailWatcher()) : mEmailWatcher).setValue(viewModel));
            }
            // Zip validity and zip text live in separate slots, 7 and 14, so typing a zip code
            // changes txtInptZipCode's error only after the view model itself updates
            // isZipCodeValid.
            if ((dirtyFlags & 0x6000080L) != 0) {
                    ObservableBoolean viewModelIsZipCodeValid = null;
                    boolean viewModelIsZipCodeValidGet = false;
                    if (viewModel != null) {
                        // read viewModel.isZipCodeValid
                        viewModelIsZipCodeValid = viewModel.getZipCodeValid();
                    }
                    updateRegistration(7, viewModelIsZipCodeValid);

                    if (viewModelIsZipCodeValid != null) {
                        // read viewModel.isZipCodeValid.get()
                        viewModelIsZipCodeValidGet = viewModelIsZipCodeValid.get();
                    }
                if((dirtyFlags & 0x6000080L) != 0) {
                    if(viewModelIsZipCodeValidGet) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }

                    // read viewModel.isZipCodeValid.get() ? "" : "Zip Code is required!"
                    zipCodeError = ((viewModelIsZipCodeValidGet) ? ("") : ("Zip Code is required!"));
            }
            // Confirm password text uses slot 8 and bit 0x100, apart from its validity at slot 9
            // and its error text at slot 12; each can change without the others.
            if ((dirtyFlags & 0x6000100L) != 0) {
                    ObservableField<String> viewModelConfirmPassword = null;
                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    updateRegistration(8, viewModelConfirmPassword);

                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.get()
                        viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
            }
            // 0x6001200 is isConfirmPasswordValid (0x200, id 9) plus confirmPasswordError (0x1000,
            // id 12). A change of the error text alone therefore re-reads validity and re-applies
            // the error.
            if ((dirtyFlags & 0x6001200L) != 0) {
                    ObservableBoolean viewModelIsConfirmPasswordValid = null;
                    if (viewModel != null) {
                        // read viewModel.isConfirmPasswordValid
                        viewModelIsConfirmPasswordValid = viewModel.getConfirmPasswordValid();
                    }
                    updateRegistration(9, viewModelIsConfirmPasswordValid);

                    if (viewModelIsConfirmPasswordValid != null) {
                        // read viewModel.isConfirmPasswordValid.get()
                        viewModelIsConfirmPasswordValidGet = viewModelIsConfirmPasswordValid.get();
                    }
                // For example, a model whose isConfirmPasswordValid is true yields bit
                // 0x10000000000 here, so the error-text block below is skipped on this pass.
                if((dirtyFlags & 0x6001200L) != 0) {
                    if(viewModelIsConfirmPasswordValidGet) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6000400L) != 0) {
                    ObservableField<String> viewModelCity = null;
                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateRegistration(10, viewModelCity);

                    if (viewModelCity != null) {
                        // read viewModel.city.get()
                        viewModelCityGet = viewModelCity.get();
                    }
            }
            // Contact person has no validity source in this binding, so apart from this text block
            // and its inverse listener it has no handling at all.
            if ((dirtyFlags & 0x6000800L) != 0) {
                    ObservableField<String> viewModelContactPerson = null;
                    if (viewModel != null) {
                        // read viewModel.contactPerson
                        viewModelContactPerson = viewModel.getContactPerson();
                    }
                    updateRegistration(11, viewModelContactPerson);

                    if (viewModelContactPerson != null) {
                        // read viewModel.contactPerson.get()
                        viewModelContactPersonGet = viewModelContactPerson.get();
                    }
            }
            // Contact number text at slot 13 and its validity at slot 19 are read in separate
            // blocks, so a single pass can run either, both or neither.
            if ((dirtyFlags & 0x6002000L) != 0) {
                    ObservableField<String> viewModelContactNumber = null;
                    if (viewModel != null) {
                        // read viewModel.contactNumber
                        viewModelContactNumber = viewModel.getContactNumber();
                    }
                    updateRegistration(13, viewModelContactNumber);

                    if (viewModelContactNumber != null) {
                        // read viewModel.contactNumber.get()
                        viewModelContactNumberGet = viewModelContactNumber.get();
                    }
            }
            // The zip text block uses mask 0x6004000, bit 14 plus the two model bits, and the same
            // mask guards setText on mboundView18.
            if ((dirtyFlags & 0x6004000L) != 0) {
                    ObservableField<String> viewModelZipCode = null;
                    if (viewModel != null) {
                        // read viewModel.zipCode
                        viewModelZipCode = viewModel.getZipCode();
                    }
                    updateRegistration(14, viewModelZipCode);

                    if (viewModelZipCode != null) {
                        // read viewModel.zipCode.get()
                        viewModelZipCodeGet = viewModelZipCode.get();
                    }
            }
            if ((dirtyFlags & 0x6008000L) != 0) {
                    ObservableBoolean viewModelIsGstNumberValid = null;
                    boolean viewModelIsGstNumberValidGet = false;
                    if (viewModel != null) {
                        // read viewModel.isGstNumberValid
                        viewModelIsGstNumberValid = viewModel.getGstNumberValid();
                    }
                    updateRegistration(15, viewModelIsGstNumberValid);

                    if (viewModelIsGstNumberValid != null) {
                        // read viewModel.isGstNumberValid.get()
                        viewModelIsGstNumberValidGet = viewModelIsGstNumberValid.get();
                    }
                if((dirtyFlags & 0x6008000L) != 0) {
                    if(viewModelIsGstNumberValidGet) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }

                    // read viewModel.isGstNumberValid.get() ? "" : "GST Number is required!"
                    gstNumberError = ((viewModelIsGstNumberValidGet) ? ("") : ("GST Number is required!"));
            }
            // The selected item is read as a StateItem and handed unchanged to setNewValue; this
            // pass never checks that it appears in the current states list.
            if ((dirtyFlags & 0x6010000L) != 0) {
                    ObservableField<RegistrationViewModel.StateItem<JSONObject>> viewModelSelectedState = null;
                    if (viewModel != null) {
                        // read viewModel.selectedState
                        viewModelSelectedState = viewModel.getSelectedState();
                    }
                    updateRegistration(16, viewModelSelectedState);

                    if (viewModelSelectedState != null) {
                        // read viewModel.selectedState.get()
                        viewModelSelectedStateGet = viewModelSelectedState.get();
                    }
            }
            // The email error depends only on this ObservableBoolean: an empty but valid email
            // shows no message, and a filled but invalid one shows it.
            if ((dirtyFlags & 0x6020000L) != 0) {
                    ObservableBoolean viewModelIsEmailValid = null;
                    boolean viewModelIsEmailValidGet = false;
                    if (viewModel != null) {
                        // read viewModel.isEmailValid
                        viewModelIsEmailValid = viewModel.getEmailValid();
                    }
                    updateRegistration(17, viewModelIsEmailValid);

                    if (viewModelIsEmailValid != null) {
                        // read viewModel.isEmailValid.get()
                        viewModelIsEmailValidGet = viewModelIsEmailValid.get();
                    }
                if((dirtyFlags & 0x6020000L) != 0) {
                    if(viewModelIsEmailValidGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                    // read viewModel.isEmailValid.get() ? "" : "Please provide a valid Email"
                    emailError = ((viewModelIsEmailValidGet) ? ("") : ("Please provide a valid Email"));
            }
            if ((dirtyFlags & 0x6040000L) != 0) {
                    ObservableBoolean viewModelIsCityValid = null;
                    boolean viewModelIsCityValidGet = false;
                    if (viewModel != null) {
                        // read viewModel.isCityValid
                        viewModelIsCityValid = viewModel.getCityValid();
                    }
                    updateRegistration(18, viewModelIsCityValid);

                    if (viewModelIsCityValid != null) {
                        // read viewModel.isCityValid.get()
                        viewModelIsCityValidGet = viewModelIsCityValid.get();
                    }
                if((dirtyFlags & 0x6040000L) != 0) {
                    if(viewModelIsCityValidGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    // read viewModel.isCityValid.get() ? "" : "City is required!"
                    cityError = ((viewModelIsCityValidGet) ? ("") : ("City is required!"));
            }
            if ((dirtyFlags & 0x6080000L) != 0) {
                    ObservableBoolean viewModelIsContactNumberValid = null;
                    boolean viewModelIsContactNumberValidGet = false;
                    if (viewModel != null) {
                        // read viewModel.isContactNumberValid
                        viewModelIsContactNumberValid = viewModel.getContactNumberValid();
                    }
                    updateRegistration(19, viewModelIsContactNumberValid);

                    if (viewModelIsContactNumberValid != null) {
                        // read viewModel.isContactNumberValid.get()
                        viewModelIsContactNumberValidGet = viewModelIsContactNumberValid.get();
                    }
                if((dirtyFlags & 0x6080000L) != 0) {
                    if(viewModelIsContactNumberValidGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // read viewModel.isContactNumberValid.get() ? "" : "Please provide a valid Contact Number"
                    contactNumberError = ((viewModelIsContactNumberValidGet) ? ("") : ("Please provide a valid Contact Number"));
            }
            // safeUnbox turns a missing value into false: a MutableLiveData that has never been
            // given a value returns null from getValue, so it reads as not loading, and the save
            // button gets true.
            if ((dirtyFlags & 0x6100000L) != 0) {
                    androidx.lifecycle.MutableLiveData<Boolean> viewModelIsLoading = null;
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getLoading();
                    }
                    // Slot 20 is tracked as a lifecycle-aware value rather than an Observable, so
                    // it uses the LiveData registration.
                    updateLiveDataRegistration(20, viewModelIsLoading);

                    // read safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                    // read !safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsNotLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsLoadingValue));
            }
            // Password text is slot 21 with mask 0x6200000; passwordListener writes this field, so
            // each keystroke there runs this block once more on the next pass.
            if ((dirtyFlags & 0x6200000L) != 0) {
                    ObservableField<String> viewModelPassword = null;
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(21, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // The list is read whole and setEntries gets that same List object, so changing its
            // contents in place without calling set on the field sends no notification and this
            // binding does not refresh the spinner.
            if ((dirtyFlags & 0x6400000L) != 0) {
                    ObservableField<List<RegistrationViewModel.StateItem<JSONObject>>> viewModelStates = null;
                    if (viewModel != null) {
                        // read viewModel.states
                        viewModelStates = viewModel.getStates();
                    }
                    updateRegistration(22, viewModelStates);

                    if (viewModelStates != null) {
                        // read viewModel.states.get()
                        viewModelStatesGet = viewModelStates.get();
                    }
            }
            // Company name text is slot 23 with mask 0x6800000; its error comes instead from
            // isCompanyNameValid at slot 2.
            if ((dirtyFlags & 0x6800000L) != 0) {
                    ObservableField<String> viewModelCompanyName = null;
                    if (viewModel != null) {
                        // read viewModel.companyName
                        viewModelCompanyName = viewModel.getCompanyName();
                    }
                    updateRegistration(23, viewModelCompanyName);

                    if (viewModelCompanyName != null) {
                        // read viewModel.companyName.get()
                        viewModelCompanyNameGet = viewModelCompanyName.get();
                    }
            }
            // 0x7000000 is website's bit 0x1000000 ORed with 0x6000000; it only looks unlike the
            // other masks because bit 24 sits directly below bit 25.
            if ((dirtyFlags & 0x7000000L) != 0) {
                    ObservableField<String> viewModelWebsite = null;
                    if (viewModel != null) {
                        // read viewModel.website
                        viewModelWebsite = viewModel.getWebsite();
                    }
                    updateRegistration(24, viewModelWebsite);

                    if (viewModelWebsite != null) {
                        // read viewModel.website.get()
                        viewModelWebsiteGet = viewModelWebsite.get();
                    }
            }
        }
        // the confirm password error text is only read while the confirm password is invalid
        String confirmPasswordError = null;
        // The error text is read and subscribed only on passes where confirm password was found
        // invalid in the block above.
        if ((dirtyFlags & 0x8000000000L) != 0) {
                ObservableField<String> viewModelConfirmPasswordError = null;
                if (viewModel != null) {
                    // read viewModel.confirmPasswordError
                    viewModelConfirmPasswordError = viewModel.getConfirmPasswordError();
                }
                // With a model that lacks the error field, or with no model, this passes null,
                // drops any earlier subscription on slot 12, and leaves the error text null.
                updateRegistration(12, viewModelConfirmPasswordError);

                if (viewModelConfirmPasswordError != null) {
                    // read viewModel.confirmPasswordError.get()
                    confirmPasswordError = viewModelConfirmPasswordError.get();
                }
        }
        // The same mask guards setError further down, so the error is applied only when validity,
        // the error text, the view model, or a full rebind changed.
        long confirmPasswordErrorFlags = dirtyFlags & 0x6001200L;
        // Worked cases: valid gives the empty string; invalid with an error field gives that
        // field's current text; invalid with no model or no error field gives null. Each reaches
        // setError below when any of bits 0x200, 0x1000, 0x2000000 or 0x4000000 is set.
        if (confirmPasswordErrorFlags != 0) {
                // read viewModel.isConfirmPasswordValid.get() ? "" : viewModel.confirmPasswordError.get()
                if (viewModelIsConfirmPasswordValidGet) {
                    // When confirm password is valid, the empty string clears the error and the
                    // error text read above is not used.
                    confirmPasswordError = "";
                }
        } else {
                confirmPasswordError = null;
        }
        // batch finished
        if ((dirtyFlags & 0x6100000L) != 0) {
            // The two views get opposite values, so exactly one of the save button and the
            // progress bar is shown.
            BindingAdaptersKt.showHide(this.saveButton, viewModelIsNotLoading);
            BindingAdaptersKt.showHide(this.progressBar, viewModelIsLoadingValue);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {
            // The flag defaults to false, so without a model the button is disabled even though
            // showHide gives it true.
            this.saveButton.setEnabled(viewModelIsFormValidGet);
        }
        // These listeners do not depend on the view model, so they are attached only on a full
        // rebind. The website and contact person inverse listeners read mViewModel at the moment
        // the text changes.
        if ((dirtyFlags & 0x4000000L) != 0) {
            this.saveButton.setOnClickListener(mCallback2);
            // mCallback3 is attached here with source id 1, which onSpinnerItemSelected receives
            // but does not use.
            BindingAdaptersKt.setItemSelectedListener(this.mboundView16, mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, websiteListener);
            // Contact person gets the same treatment as website: only the inverse listener, no
            // change callback, and only on full rebinds.
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contactPersonListener);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {
            // Confirm password text is set before its watcher is attached below, so on a full pass
            // this initial text does not reach onConfirmPasswordChanged.
            TextViewBindingAdapter.setText(this.confirmPasswordField, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x6000000L) != 0) {
            // setTextWatcher replaces the watcher added on the previous pass, so repeated passes
            // do not stack watchers. These run before the setText calls below, so on a full pass
            // those initial texts do reach the view model's change callbacks.
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordField, (TextViewBindingAdapter.BeforeTextChanged) null, viewModelOnConfirmPasswordChanged, (TextViewBindingAdapter.AfterTextChanged) null, confirmPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordField, (TextViewBindingAdapter.BeforeTextChanged) null, viewModelOnPasswordChanged, (TextViewBindingAdapter.AfterTextChanged) null, passwordListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged) null, viewModelOnGstNumberChanged, (TextViewBindingAdapter.AfterTextChanged) null, gstNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, (TextViewBindingAdapter.BeforeTextChanged) null, viewModelOnAddressChanged, (TextViewBindingAdapter.AfterTextChanged) null, addressListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, (TextViewBindingAdapter.BeforeTextChanged) null, viewModelOnCityChanged, (TextViewBindingAdapter.AfterTextChanged) null, cityListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView18, (TextViewBindingAdapter.BeforeTextChanged) null, viewModelOnZipCodeChanged, (TextViewBindingAdapter.AfterTextChanged) null, zipCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, viewModelOnCompanyNameChanged, (TextViewBindingAdapter.AfterTextChanged) null, companyNameListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged) null, viewModelOnEmailChanged, (TextViewBindingAdapter.AfterTextChanged) null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged) null, viewModelOnContactNumberChanged, (TextViewBindingAdapter.AfterTextChanged) null, contactNumberListener);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {
            // On an empty field a null password makes setText return early, so neither
            // passwordListener nor onPasswordChanged fires. A non-null value that differs from the
            // field reaches onPasswordChanged and then passwordListener, which stores an equal
            // String back and causes one more pass whose setText changes nothing.
            TextViewBindingAdapter.setText(this.passwordField, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {
            // Because each setText shares its mask with its text block, a change in one field
            // rewrites only that field; the other fields keep their cursor and selection.
            TextViewBindingAdapter.setText(this.mboundView11, viewModelGstNumberGet);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelCityGet);
        }
        // Entries are applied before the selected value within a pass, so when both change
        // together the selection is set after the new list.
        if ((dirtyFlags & 0x6400000L) != 0) {
            // setEntries receives null when there is no model or no states field; what the spinner
            // then shows is left to that adapter.
            BindingAdaptersKt.setEntries(this.mboundView16, viewModelStatesGet);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {
            BindingAdaptersKt.setNewValue(this.mboundView16, viewModelSelectedStateGet);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, viewModelZipCodeGet);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCompanyNameGet);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x7000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelWebsiteGet);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelContactPersonGet);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelContactNumberGet);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {
            // Each setError uses the same mask as the block that computed its text, so a null
            // default is never applied by a pass that skipped computing it.
            this.txtInptAddress.setError(addressError);
        }
        // Each setError runs only under its own validity mask, so a pass triggered by field text
        // alone leaves the errors on screen as they were.
        if ((dirtyFlags & 0x6040000L) != 0) {
            this.txtInptCity.setError(cityError);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {
            this.txtInptCompanyName.setError(companyNameError);
        }
        // Guarded by the same flags that decided confirmPasswordError above.
        if (confirmPasswordErrorFlags != 0) {
            // TextInputLayout treats the empty string like null and hides the error, so the valid
            // case and the null case look the same on screen.
            this.txtInptConfirmPassword.setError(confirmPasswordError);
        }
        if ((dirtyFlags & 0x6080000L) != 0) {
            this.txtInptContactNumber.setError(contactNumberError);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {
            this.txtInptEmail.setError(emailError);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {
            this.txtInptGstNumber.setError(gstNumberError);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {
            // passwordError comes only from slot 0; the password text at slot 21 never changes it
            // unless the model updates isPasswordValid too.
            this.txtInptPassword.setError(passwordError);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {
            this.txtInptZipCode.setError(zipCodeError);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        RegistrationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Taps are ignored while no view model is set.
        if (viewModelJavaLangObjectNull) {
            // callbackArg_0 is passed on unchanged as the argument of onSubmitClick.
            viewModel.onSubmitClick(callbackArg_0);
        }
    }

    @Override
    public final void onSpinnerItemSelected(int sourceId, Object item) {
        // localize variables for thread safety
        // viewModel
        RegistrationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A selection made while no view model is set is dropped.
        if (viewModelJavaLangObjectNull) {
            // item reaches onStateSelected as a plain Object, with no cast or check here.
            viewModel.onStateSelected(item);
        }
    }

    // text change watchers
    public static class EmailWatcher implements TextViewBindingAdapter.OnTextChanged {
        /**
         * Written only by setValue during executeBindings; onTextChanged reads it without a lock
         * when the field changes.
         */
        private com.dortevo.crane.controls.ui.viewmodel.RegistrationViewModel value;
        public EmailWatcher setValue(com.dortevo.crane.controls.ui.viewmodel.RegistrationViewModel value) {
            // The watcher keeps this reference between passes even after the model becomes null,
            // because executeBindings then skips setValue; it is simply not attached to any field
            // in that case.
            this.value = value;
            // Returning null for a null view model makes the binding pass no callback at all,
            // rather than one that would call through null.
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s0, int start, int before, int count) {
            // Only reachable after setValue with a non-null view model, since otherwise this
            // watcher is never handed to a field.
            value.onEmailChanged(s0, start, before, count);
        }
    }
    /**
     * Forwards text changes of the GST number field to the view model. The same setValue rule
     * applies to every watcher below: a null view model yields no callback.
     */
    public static class GstNumberWatcher implements TextViewBindingAdapter.OnTextChanged {
        private com.dortevo.crane.controls.ui.viewmodel.RegistrationViewModel value;
        public GstNumberWatcher setValue(com.dortevo.crane.controls.ui.viewmodel.RegistrationViewModel value) {
            this.value = value;
            // Null in gives null out, and the field then gets no OnTextChanged callback on that
            // pass.
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s0, int start, int before, int count) {
            value.onGstNumberChanged(s0, start, before, count);
        }
    }
    /**
     * Forwards city text changes to onCityChanged under the same setValue rule; the instance is
     * cached in mCityWatcher and reused on every pass that has a model.
     */
    public static class CityWatcher implements TextViewBindingAdapter.OnTextChanged {
        private com.dortevo.crane.controls.ui.viewmodel.RegistrationViewModel value;
        public CityWatcher setValue(com.dortevo.crane.controls.ui.viewmodel.RegistrationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s0, int start, int before, int count) {
            value.onCityChanged(s0, start, before, count);
        }
    }
    /**
     * Forwards zip code text changes to onZipCodeChanged; cached in mZipCodeWatcher and attached
     * to mboundView18.
     */
    public static class ZipCodeWatcher implements TextViewBindingAdapter.OnTextChanged {
        private com.dortevo.crane.controls.ui.viewmodel.RegistrationViewModel value;
        public ZipCodeWatcher setValue(com.dortevo.crane.controls.ui.viewmodel.RegistrationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s0, int start, int before, int count) {
            value.onZipCodeChanged(s0, start, before, count);
        }
    }
    /**
     * Forwards contact number text changes to onContactNumberChanged; cached in
     * mContactNumberWatcher and attached to mboundView9.
     */
    public static class ContactNumberWatcher implements TextViewBindingAdapter.OnTextChanged {
        private com.dortevo.crane.controls.ui.viewmodel.RegistrationViewModel value;
        public ContactNumberWatcher setValue(com.dortevo.crane.controls.ui.viewmodel.RegistrationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s0, int start, int before, int count) {
            value.onContactNumberChanged(s0, start, before, count);
        }
    }
    /**
     * Forwards confirm password text changes to onConfirmPasswordChanged; cached in
     * mConfirmPasswordWatcher and attached to the base class's confirmPasswordField.
     */
    public static class ConfirmPasswordWatcher implements TextViewBindingAdapter.OnTextChanged {
        private com.dortevo.crane.controls.ui.viewmodel.RegistrationViewModel value;
        public ConfirmPasswordWatcher setValue(com.dortevo.crane.controls.ui.viewmodel.RegistrationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s0, int start, int before, int count) {
            value.onConfirmPasswordChanged(s0, start, before, count);
        }
    }
    /**
     * Forwards password text changes to onPasswordChanged; cached in mPasswordWatcher and attached
     * to the base class's passwordField.
     */
    public static class PasswordWatcher implements TextViewBindingAdapter.OnTextChanged {
        private com.dortevo.crane.controls.ui.viewmodel.RegistrationViewModel value;
        public PasswordWatcher setValue(com.dortevo.crane.controls.ui.viewmodel.RegistrationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s0, int start, int before, int count) {
            value.onPasswordChanged(s0, start, before, count);
        }
    }
    /**
     * Forwards company name text changes to onCompanyNameChanged; cached in mCompanyNameWatcher
     * and attached to mboundView3.
     */
    public static class CompanyNameWatcher implements TextViewBindingAdapter.OnTextChanged {
        private com.dortevo.crane.controls.ui.viewmodel.RegistrationViewModel value;
        public CompanyNameWatcher setValue(com.dortevo.crane.controls.ui.viewmodel.RegistrationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s0, int start, int before, int count) {
            value.onCompanyNameChanged(s0, start, before, count);
        }
    }
    /**
     * Forwards address text changes to onAddressChanged; cached in mAddressWatcher and attached to
     * mboundView13.
     */
    public static class AddressWatcher implements TextViewBindingAdapter.OnTextChanged {
        private com.dortevo.crane.controls.ui.viewmodel.RegistrationViewModel value;
        public AddressWatcher setValue(com.dortevo.crane.controls.ui.viewmodel.RegistrationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s0, int start, int before, int count) {
            value.onAddressChanged(s0, start, before, count);
        }
    }
}
