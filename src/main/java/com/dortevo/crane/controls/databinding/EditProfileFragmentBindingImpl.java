/*
 * Keeps the company profile form and a CompanyProfileViewModel in step in both directions. From
 * model to view, each observable registered during executeBindings reports through onFieldChange,
 * whose handler sets one dirty bit so that the parent schedules a pass; executeBindings then reads
 * the flagged values and writes text, error messages, spinner data and button state. From view to
 * model, inverse listeners copy typed text into the same fields, watcher classes forward
 * OnTextChanged events, and the click and spinner wrappers call onItemClick and
 * onSpinnerItemSelected. The dirtyFlags word, guarded by this object's lock, is the state every
 * path shares.
 */
package com.dortevo.crane.controls.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevo.crane.controls.BR;
import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.binding.BindingAdaptersKt;
import com.dortevo.crane.controls.extension.SpinnerItemSelectedListener;
import com.dortevo.crane.controls.listener.callback.PositionClickListener;
import com.dortevo.crane.controls.listener.callback.SpinnerPositionListener;
import com.dortevo.crane.controls.ui.viewmodel.CompanyProfileViewModel;
import com.dortevo.crane.controls.ui.viewmodel.CompanyProfileViewModel.SelectionItem;

import java.util.List;

import org.json.JSONObject;

/**
 * Binds the company profile form to CompanyProfileViewModel: nine two-way text inputs, a state
 * spinner, a save button and a progress bar. The 20 observables sit in local slots 0-19. A change
 * in slot N sets dirty bit N, and executeBindings re-reads only the blocks those bits cover.
 */
public class EditProfileFragmentBindingImpl extends EditProfileFragmentBinding implements PositionClickListener.OnItemClickListener, SpinnerPositionListener.OnSpinnerSelectedListener {
    
    /**
     * No included layouts are declared, so mapBindings receives a null table and fills every index
     * from this layout's own views or from the id lookup below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only these three views are looked up by id, at indices 21-23 of the bindings array.
     * mapBindings places the other indices from the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Index 0 of the bindings array and the layout root. It is held only so that its lookup tag
     * can be cleared in the constructor; no pass of executeBindings writes to it.
     */
    private final NestedScrollView scrollView;
    /**
     * The text inputs are private, unlike their TextInputLayout wrappers in the base class. Each
     * input takes its text from executeBindings through setText and sends edits back through the
     * InverseBindingListener field named after it. The model and the view therefore share one
     * ObservableField per input.
     */
    private final TextInputEditText gstNumberInput;
    private final TextInputEditText addressInput;
    private final TextInputEditText cityInput;
    /**
     * Gets its entries from getStates() and its selection from getSelectedState() during a pass,
     * and reports the user's picks through itemSelectedListener to onSpinnerItemSelected.
     */
    private final Spinner stateSpinner;
    private final TextInputEditText zipCodeInput;
    private final TextInputEditText companyNameInput;
    private final TextInputEditText emailInput;
    private final TextInputEditText websiteInput;
    private final TextInputEditText contactPersonInput;
    private final TextInputEditText phoneInput;
    /**
     * Both wrappers are built once in the constructor around this binding and are attached on a
     * full rebind. They hold no view model of their own, so a new view model needs no new
     * wrappers.
     */
    private final SpinnerItemSelectedListener itemSelectedListener;
    private final View.OnClickListener clickListener;
    /**
     * Each watcher is created on the first pass that has a view model and is cached after that.
     * bind swaps the model inside the same instance, so an input already holding that watcher
     * reports to the new model at once, even before its setTextWatcher call runs again.
     */
    private EmailWatcher emailWatcher;
    private NameWatcher nameWatcher;
    private AddressWatcher addressWatcher;
    private ZipCodeWatcher zipCodeWatcher;
    private PhoneWatcher phoneWatcher;
    private GstNumberWatcher gstNumberWatcher;
    private CityWatcher cityWatcher;
    /**
     * Copies the text of gstNumberInput into getGstNumber(), the same field executeBindings
     * writes back into this view. Nothing is stored while there is no view model or the field is
     * null.
     */
    private InverseBindingListener gstNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString gives the input's current text as a String. The listener stores it
            // unvalidated, and validity comes back from the model through its own observable slot.
            String textString = TextViewBindingAdapter.getTextString(EditProfileFragmentBindingImpl.this.gstNumberInput);
            // The view model field is read on every call rather than captured, so after
            // setViewModel this listener writes into the new model without being reinstalled. A
            // null model drops the edit.
            CompanyProfileViewModel viewModel = EditProfileFragmentBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> cv = viewModel.getGstNumber();
                if (cv != null) {
                    cv.set(textString);
                }
            }

        }
    };
    /**
     * Pairs addressInput with getAddress() in both directions.
     */
    private InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(EditProfileFragmentBindingImpl.this.addressInput);
            CompanyProfileViewModel viewModel = EditProfileFragmentBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> cv = viewModel.getAddress();
                if (cv != null) {
                    cv.set(textString);
                }
            }

        }
    };
    /**
     * Pairs cityInput with getCity() in both directions.
     */
    private InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Example: typing into cityInput stores the text in getCity(). Slot 7 then sets bit
            // 128, and the next pass hands the same text to setText, which finds it unchanged and
            // leaves the view alone.
            String textString = TextViewBindingAdapter.getTextString(EditProfileFragmentBindingImpl.this.cityInput);
            CompanyProfileViewModel viewModel = EditProfileFragmentBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> cv = viewModel.getCity();
                if (cv != null) {
                    cv.set(textString);
                }
            }

        }
    };
    /**
     * Pairs zipCodeInput with getZipCode() in both directions.
     */
    private InverseBindingListener zipCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The zip text is stored as typed. Whether it is valid is reported separately through
            // getZipCodeValid() in slot 6, which drives the message on txtInptZipCode.
            String textString = TextViewBindingAdapter.getTextString(EditProfileFragmentBindingImpl.this.zipCodeInput);
            CompanyProfileViewModel viewModel = EditProfileFragmentBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> cv = viewModel.getZipCode();
                if (cv != null) {
                    cv.set(textString);
                }
            }

        }
    };
    /**
     * Pairs companyNameInput with getCompanyName() in both directions.
     */
    private InverseBindingListener companyNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The stored name and the message shown on txtInptCompanyName come from different
            // slots, 18 for the text and 1 for its validity, so each can update without the other.
            String textString = TextViewBindingAdapter.getTextString(EditProfileFragmentBindingImpl.this.companyNameInput);
            CompanyProfileViewModel viewModel = EditProfileFragmentBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> cv = viewModel.getCompanyName();
                if (cv != null) {
                    cv.set(textString);
                }
            }

        }
    };
    /**
     * Pairs emailInput with getEmail() in both directions.
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Slot 0 watches the field written here. Each stored edit therefore sets bit 0 (value
            // 1), and the next pass re-reads only the email text, not the email message.
            String textString = TextViewBindingAdapter.getTextString(EditProfileFragmentBindingImpl.this.emailInput);
            CompanyProfileViewModel viewModel = EditProfileFragmentBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> cv = viewModel.getEmail();
                if (cv != null) {
                    cv.set(textString);
                }
            }

        }
    };
    /**
     * Pairs websiteInput with getWebsite() in both directions.
     */
    private InverseBindingListener websiteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // websiteInput and contactPersonInput get no OnTextChanged watcher, so for these two
            // inputs this inverse listener is the only path from typed text to the model.
            String textString = TextViewBindingAdapter.getTextString(EditProfileFragmentBindingImpl.this.websiteInput);
            CompanyProfileViewModel viewModel = EditProfileFragmentBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> cv = viewModel.getWebsite();
                if (cv != null) {
                    cv.set(textString);
                }
            }

        }
    };
    /**
     * Pairs contactPersonInput with getContactPerson() in both directions.
     */
    private InverseBindingListener contactPersonListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores into getContactPerson(), the field that slot 8 watches. The resulting bit 8
            // (value 256) makes the next pass rewrite contactPersonInput with the same text.
            String textString = TextViewBindingAdapter.getTextString(EditProfileFragmentBindingImpl.this.contactPersonInput);
            CompanyProfileViewModel viewModel = EditProfileFragmentBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> cv = viewModel.getContactPerson();
                if (cv != null) {
                    cv.set(textString);
                }
            }

        }
    };
    /**
     * Pairs phoneInput with getContactNumber() in both directions.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(EditProfileFragmentBindingImpl.this.phoneInput);
            CompanyProfileViewModel viewModel = EditProfileFragmentBindingImpl.this.viewModel;
            if (viewModel != null) {
                // phoneInput is paired with the contact number field. Slot 9 watches that same
                // field and PhoneWatcher reports changes for it, so all three paths for this input
                // meet in one place.
                ObservableField<String> cv = viewModel.getContactNumber();
                if (cv != null) {
                    cv.set(textString);
                }
            }

        }
    };
    // One bit per observed field (bits 0-19), bit 20 for the view model, bit 21 for a full rebind.
    private long dirtyFlags = -1L;

    static {
        // The values are the indices the constructor reads for txtInptWebsite,
        // txtInptContactPerson and txtInptState.
        sViewsWithIds.put(R.id.txt_inpt_website, 21);
        sViewsWithIds.put(R.id.txt_inpt_contact_person, 22);
        sViewsWithIds.put(R.id.txt_inpt_state, 23);
    }

    /**
     * mapBindings walks 24 views, and index 0 is the root scroll view.
     */
    public EditProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // sViewsWithIds is already complete when this runs, because the static block fills it when
        // the class loads, ahead of any instance.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private EditProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of observable slots. It must stay one above the highest local id used
        // by onFieldChange and updateRegistration. Every index here must match the layout's view
        // order, or the casts fail.
        super(bindingComponent, root, 20, (MaterialButton) bindings[19], (ProgressBar) bindings[20], (ConstraintLayout) bindings[1], (TextInputLayout) bindings[12], (TextInputLayout) bindings[14], (TextInputLayout) bindings[2], (TextInputLayout) bindings[8], (TextInputLayout) bindings[22], (TextInputLayout) bindings[4], (TextInputLayout) bindings[10], (FrameLayout) bindings[23], (TextInputLayout) bindings[21], (TextInputLayout) bindings[17]);
        // Each captured view's tag is cleared, so tags used only for lookup are not left on the
        // views.
        this.saveButton.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Most inputs sit one index after their TextInputLayout, such as txtInptGstNumber at 10
        // and gstNumberInput at 11. txtInptWebsite and txtInptContactPerson come from the id
        // lookup, at 21 and 22.
        this.gstNumberInput = (TextInputEditText) bindings[11];
        this.gstNumberInput.setTag(null);
        this.addressInput = (TextInputEditText) bindings[13];
        this.addressInput.setTag(null);
        this.cityInput = (TextInputEditText) bindings[15];
        this.cityInput.setTag(null);
        this.stateSpinner = (Spinner) bindings[16];
        this.stateSpinner.setTag(null);
        this.zipCodeInput = (TextInputEditText) bindings[18];
        this.zipCodeInput.setTag(null);
        this.companyNameInput = (TextInputEditText) bindings[3];
        this.companyNameInput.setTag(null);
        this.emailInput = (TextInputEditText) bindings[5];
        this.emailInput.setTag(null);
        this.websiteInput = (TextInputEditText) bindings[6];
        this.websiteInput.setTag(null);
        this.contactPersonInput = (TextInputEditText) bindings[7];
        this.contactPersonInput.setTag(null);
        this.phoneInput = (TextInputEditText) bindings[9];
        this.phoneInput.setTag(null);
        this.progressBar.setTag(null);
        this.formLayout.setTag(null);
        this.txtInptAddress.setTag(null);
        this.txtInptCity.setTag(null);
        this.txtInptCompanyName.setTag(null);
        this.txtInptContactNumber.setTag(null);
        this.txtInptEmail.setTag(null);
        this.txtInptGstNumber.setTag(null);
        this.txtInptZipCode.setTag(null);
        this.setRootTag(root);
        // The ids 1 and 2 are handed to the wrappers. Neither handler in this class reads its
        // first argument.
        this.itemSelectedListener = new SpinnerPositionListener(this, 1);
        // The click wrapper, id 2, sends save-button clicks to onItemClick on this binding, which
        // then reads the current view model.
        this.clickListener = new PositionClickListener(this, 2);
        // Schedules the first full pass. It also replaces the -1 initial flag value with bit 21
        // alone.
        this.invalidateAll();
    }

    /**
     * Every on...Changed handler marks its bit only for BR._all, the id reported by set() on these
     * observables. Any other property id is ignored and returns false, so no rebind is requested.
     */
    private boolean onCompanyValidityChanged(ObservableBoolean companyValidity, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            // The lock pairs with the read-and-clear in executeBindings. A bit set here is either
            // seen by the pass that is already reading or kept for the next one.
            synchronized (this) {
                this.dirtyFlags |= 2L;
                // Returning true makes ViewDataBinding request a rebind for this change.
                return true;
            }
        }
    }

    private boolean onEmailChanged(ObservableField<String> email, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                // Bit 0 (value 1) reruns the email text block and its setText on emailInput; the
                // email message depends on bit 13 instead.
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Slot 16 is registered through updateLiveDataRegistration rather than updateRegistration.
     */
    private boolean onLoadingChanged(MutableLiveData<Boolean> loading, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                // Bit 16 (65536) feeds only the submitting block, mask 3211264, which gives the
                // save button and the progress bar opposite visibility.
                this.dirtyFlags |= 65536L;
                return true;
            }
        }
    }

    private boolean onAddressValidityChanged(ObservableBoolean addressValidity, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                // Bit 3 (8) reruns only the address validity block and the setError on
                // txtInptAddress.
                this.dirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onAddressChanged(ObservableField<String> address, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                // Bit 2 (4) re-reads getAddress() and rewrites addressInput; the address message
                // needs bit 3.
                this.dirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onFormValidityChanged(ObservableBoolean formValidity, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                // Bit 5 (32) affects only the save button's enabled state, through formValid.
                this.dirtyFlags |= 32L;
                return true;
            }
        }
    }

    private boolean onGstChanged(ObservableField<String> gst, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                // Bit 4 (16) re-reads the GST text and rewrites gstNumberInput.
                this.dirtyFlags |= 16L;
                return true;
            }
        }
    }

    private boolean onZipValidityChanged(ObservableBoolean zipValidity, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                // Bit 6 (64) recomputes only the zip message; the zip text itself is bit 10.
                this.dirtyFlags |= 64L;
                return true;
            }
        }
    }

    private boolean onCityChanged(ObservableField<String> city, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                // Bit 7 (128) rewrites cityInput; the city message is handled separately, by slot
                // 14.
                this.dirtyFlags |= 128L;
                return true;
            }
        }
    }

    private boolean onGstValidityChanged(ObservableBoolean gstNumberValid, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                // Bit 11 (2048) recomputes the GST message on txtInptGstNumber.
                this.dirtyFlags |= 2048L;
                return true;
            }
        }
    }

    private boolean onContactPersonChanged(ObservableField<String> contactPerson, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                // Bit 8 (256) rewrites contactPersonInput. Among the 20 slots, this field, like
                // the website, has no validity partner, so no message follows it.
                this.dirtyFlags |= 256L;
                return true;
            }
        }
    }

    private boolean onEmailValidityChanged(ObservableBoolean emailValidity, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                // Bit 13 (8192) recomputes only the email message on txtInptEmail.
                this.dirtyFlags |= 8192L;
                return true;
            }
        }
    }

    private boolean onContactNumberChanged(ObservableField<String> contactNumber, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                // Bit 9 (512) rewrites phoneInput with the contact number text.
                this.dirtyFlags |= 512L;
                return true;
            }
        }
    }

    private boolean onCityValidityChanged(ObservableBoolean cityValidity, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                // Bit 14 (16384) recomputes only the city message on txtInptCity.
                this.dirtyFlags |= 16384L;
                return true;
            }
        }
    }

    private boolean onZipChanged(ObservableField<String> zipCode, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                // Bit 10 (1024) rewrites zipCodeInput with the zip text.
                this.dirtyFlags |= 1024L;
                return true;
            }
        }
    }

    private boolean onPhoneValidityChanged(ObservableBoolean phoneValidity, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                // Bit 15 (32768) recomputes the message on txtInptContactNumber.
                this.dirtyFlags |= 32768L;
                return true;
            }
        }
    }

    private boolean onSelectedStateChanged(ObservableField<SelectionItem<JSONObject>> selectedState, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                // Bit 12 (4096) reapplies only the selection, through setNewValue. The entries
                // stay as they are unless bit 17 is set as well.
                this.dirtyFlags |= 4096L;
                return true;
            }
        }
    }

    private boolean onEntriesChanged(ObservableField<List<SelectionItem<JSONObject>>> entries, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                // Bit 17 (131072) reloads the spinner entries; on its own it does not reapply the
                // selection.
                this.dirtyFlags |= 131072L;
                return true;
            }
        }
    }

    private boolean onCompanyNameChanged(ObservableField<String> companyName, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                // Bit 18 (262144) rewrites companyNameInput; the name's message comes from slot 1.
                this.dirtyFlags |= 262144L;
                return true;
            }
        }
    }

    private boolean onWebsiteChanged(ObservableField<String> website, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                // Bit 19 (524288) is the highest slot bit; bits 20 and 21 are set only by
                // setViewModel and invalidateAll.
                this.dirtyFlags |= 524288L;
                return true;
            }
        }
    }

    /**
     * Save button click. Passes the clicked view to submit and does nothing without a view model.
     */
    @Override
    public final void onItemClick(int position, View v) {
        CompanyProfileViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.submit(v);
        }

    }

    /**
     * Spinner selection. Forwards the raw item and is ignored without a view model.
     */
    @Override
    public final void onSpinnerItemSelected(int position, Object item) {
        CompanyProfileViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onStateSelected(item);
        }

    }

    /**
     * The field is assigned before bit 20 is set, so the pass it triggers reads the new view
     * model.
     */
    @Override
    public void setViewModel(CompanyProfileViewModel viewModel) {
        // A null view model is accepted. The pass it triggers registers null in all 20 slots,
        // leaves every bound watcher null, passes null text to each input and disables the save
        // button.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 20 is in every block mask. A new view model therefore re-reads every field and
            // moves all 20 slots onto its observables.
            this.dirtyFlags |= 1048576L;
        }

        // Notifies observers of this binding's own property before the rebind is requested.
        this.notifyPropertyChanged(10);
        // requestRebind schedules the pass rather than running it here, so several changes made
        // before it runs are handled in one pass.
        super.requestRebind();
    }

    /**
     * Local id N always sets bit 1L << N; for example, id 16 sets 65536. What a slot holds is
     * decided by updateRegistration in executeBindings.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on what executeBindings registered in each slot. Slot 16 holds a
        // MutableLiveData, slots 12 and 17 hold fields of selection items, and the rest hold
        // ObservableField of String or ObservableBoolean. An object of a mismatched class fails at
        // the cast.
        switch (localFieldId) {
            case 0:
                return this.onEmailChanged((ObservableField<String>) object, fieldId);
            case 1:
                return this.onCompanyValidityChanged((ObservableBoolean) object, fieldId);
            case 2:
                return this.onAddressChanged((ObservableField<String>) object, fieldId);
            case 3:
                return this.onAddressValidityChanged((ObservableBoolean) object, fieldId);
            case 4:
                return this.onGstChanged((ObservableField<String>) object, fieldId);
            case 5:
                return this.onFormValidityChanged((ObservableBoolean) object, fieldId);
            case 6:
                return this.onZipValidityChanged((ObservableBoolean) object, fieldId);
            case 7:
                return this.onCityChanged((ObservableField<String>) object, fieldId);
            case 8:
                return this.onContactPersonChanged((ObservableField<String>) object, fieldId);
            case 9:
                return this.onContactNumberChanged((ObservableField<String>) object, fieldId);
            case 10:
                return this.onZipChanged((ObservableField<String>) object, fieldId);
            case 11:
                return this.onGstValidityChanged((ObservableBoolean) object, fieldId);
            case 12:
                return this.onSelectedStateChanged((ObservableField<SelectionItem<JSONObject>>) object, fieldId);
            case 13:
                return this.onEmailValidityChanged((ObservableBoolean) object, fieldId);
            case 14:
                return this.onCityValidityChanged((ObservableBoolean) object, fieldId);
            case 15:
                return this.onPhoneValidityChanged((ObservableBoolean) object, fieldId);
            case 16:
                return this.onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 17:
                return this.onEntriesChanged((ObservableField<List<SelectionItem<JSONObject>>>) object, fieldId);
            case 18:
                return this.onCompanyNameChanged((ObservableField<String>) object, fieldId);
            case 19:
                return this.onWebsiteChanged((ObservableField<String>) object, fieldId);
            // Ids from 20 up are never registered, since the parent was given 20 slots; they are
            // ignored without a rebind.
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are read and cleared under the lock. A change that lands during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The view model is read once. Every block uses this local, even if setViewModel runs
        // during the pass.
        CompanyProfileViewModel viewModel = this.viewModel;
        // Every value starts at null or false and is filled only by its own block. Each view write
        // below uses that block's mask, so a default is written only when its block ran, as
        // happens with a null view model.
        String emailText = null;
        String companyNameError = null;
        String addressText = null;
        String addressError = null;
        String gstNumber = null;
        boolean formValid = false;
        String zipCodeError = null;
        String city = null;
        String contactPerson = null;
        String contactNumber = null;
        String zipCode = null;
        String gstNumberError = null;
        SelectionItem<JSONObject> selectedState = null;
        String emailError = null;
        String cityError = null;
        String contactNumberError = null;
        boolean submitting = false;
        boolean notSubmitting = false;
        List<SelectionItem<JSONObject>> states = null;
        String companyName = null;
        String website = null;

        EmailWatcher emailTemp;
        NameWatcher nameTemp;
        AddressWatcher addressTemp;
        ZipCodeWatcher zipCodeTemp;
        PhoneWatcher phoneTemp;
        GstNumberWatcher gstNumberTemp;
        CityWatcher cityTemp;
        // These stay null unless the watcher block runs with a view model. A null here reaches
        // setTextWatcher and removes that input's OnTextChanged callback.
        EmailWatcher boundEmailWatcher = null;
        NameWatcher boundNameWatcher = null;
        AddressWatcher boundAddressWatcher = null;
        ZipCodeWatcher boundZipCodeWatcher = null;
        PhoneWatcher boundPhoneWatcher = null;
        GstNumberWatcher boundGstNumberWatcher = null;
        CityWatcher boundCityWatcher = null;

        // 4194303 covers bits 0-21, so this block runs for any pending change.
        if ((dirty & 4194303L) != 0L) {
            // 3145729 is bit 0 | bit 20 | bit 21. Email is re-read when slot 0 changes, the view
            // model changes, or a full rebind runs. Every block mask below has this shape with its
            // own slot bit.
            if ((dirty & 3145729L) != 0L) {
                // Worked example: after setViewModel, dirty holds bit 20 (1048576). 1048576 &
                // 3145729 is non-zero, so this block fetches getEmail() from the new model and
                // moves slot 0 onto it.
                ObservableField<String> emailField = null;
                if (viewModel != null) {
                    emailField = viewModel.getEmail();
                }

                // Registering null releases whatever slot 0 watched before, so an old view model's
                // field stops triggering rebinds.
                this.updateRegistration(0, emailField);
                if (emailField != null) {
                    emailText = emailField.get();
                }
            }

            // Example: slot 1 firing alone leaves dirty at 2. 2 & 3145730 is 2, so this block
            // runs, while 2 & 3145729 is 0, so the email block above was skipped.
            if ((dirty & 3145730L) != 0L) {
                ObservableBoolean validity = null;
                if (viewModel != null) {
                    validity = viewModel.getCompanyNameValid();
                }

                this.updateRegistration(1, validity);
                // A missing validity observable counts as invalid. Without a view model, every
                // required-field message is therefore set.
                boolean valid = false;
                if (validity != null) {
                    valid = validity.get();
                }

                if ((dirty & 3145730L) != 0L) {
                    if (valid) {
                        dirty |= 2147483648L;
                    } else {
                        dirty |= 1073741824L;
                    }
                }

                // Example: getCompanyNameValid() holding false gives the required message, and
                // holding true gives an empty string; either one is passed to txtInptCompanyName
                // under this same mask.
                if (valid) {
                    companyNameError = "";
                } else {
                    companyNameError = "Company Name is required!";
                }
            }

            // The address text and its validity use separate slots, 2 and 3. An edit that changes
            // only getAddress() therefore leaves the address message as it was.
            if ((dirty & 3145732L) != 0L) {
                ObservableField<String> addressField = null;
                if (viewModel != null) {
                    addressField = viewModel.getAddress();
                }

                this.updateRegistration(2, addressField);
                if (addressField != null) {
                    addressText = addressField.get();
                }
            }

            if ((dirty & 3145736L) != 0L) {
                ObservableBoolean addressValidity = null;
                if (viewModel != null) {
                    addressValidity = viewModel.getAddressValid();
                }

                this.updateRegistration(3, addressValidity);
                boolean addressValid = false;
                if (addressValidity != null) {
                    addressValid = addressValidity.get();
                }

                if ((dirty & 3145736L) != 0L) {
                    if (addressValid) {
                        dirty |= 8388608L;
                    } else {
                        dirty |= 4194304L;
                    }
                }

                if (addressValid) {
                    addressError = "";
                } else {
                    addressError = "Address is required!";
                }
            }

            if ((dirty & 3145744L) != 0L) {
                ObservableField<String> gst = null;
                if (viewModel != null) {
                    gst = viewModel.getGstNumber();
                }

                this.updateRegistration(4, gst);
                if (gst != null) {
                    // gstNumber is written to gstNumberInput further down, under this block's
                    // mask, 3145744.
                    gstNumber = gst.get();
                }
            }

            if ((dirty & 3145760L) != 0L) {
                ObservableBoolean formValidity = null;
                if (viewModel != null) {
                    formValidity = viewModel.getFormValid();
                }

                this.updateRegistration(5, formValidity);
                if (formValidity != null) {
                    // formValid feeds only setEnabled on the save button; no message depends on
                    // the form-wide flag.
                    formValid = formValidity.get();
                }
            }

            // Watchers are bound only on a view model change or full rebind, and only while a view
            // model exists. Otherwise every bound watcher stays null and the inputs get no
            // OnTextChanged callback. The instances are cached and reused across passes.
            if ((dirty & 3145728L) != 0L && viewModel != null) {
                if (this.emailWatcher == null) {
                    emailTemp = new EmailWatcher();
                    this.emailWatcher = emailTemp;
                } else {
                    emailTemp = this.emailWatcher;
                }

                // bind stores the model in the cached watcher and, since the model is non-null
                // here, returns that same instance.
                boundEmailWatcher = emailTemp.bind(viewModel);
                if (this.nameWatcher == null) {
                    nameTemp = new NameWatcher();
                    this.nameWatcher = nameTemp;
                } else {
                    nameTemp = this.nameWatcher;
                }

                boundNameWatcher = nameTemp.bind(viewModel);
                if (this.addressWatcher == null) {
                    addressTemp = new AddressWatcher();
                    this.addressWatcher = addressTemp;
                } else {
                    addressTemp = this.addressWatcher;
                }

                boundAddressWatcher = addressTemp.bind(viewModel);
                if (this.zipCodeWatcher == null) {
                    zipCodeTemp = new ZipCodeWatcher();
                    this.zipCodeWatcher = zipCodeTemp;
                } else {
                    zipCodeTemp = this.zipCodeWatcher;
                }

                boundZipCodeWatcher = zipCodeTemp.bind(viewModel);
                if (this.phoneWatcher == null) {
                    phoneTemp = new PhoneWatcher();
                    this.phoneWatcher = phoneTemp;
                } else {
                    phoneTemp = this.phoneWatcher;
                }

                boundPhoneWatcher = phoneTemp.bind(viewModel);
                if (this.gstNumberWatcher == null) {
                    gstNumberTemp = new GstNumberWatcher();
                    this.gstNumberWatcher = gstNumberTemp;
                } else {
                    gstNumberTemp = this.gstNumberWatcher;
                }

                boundGstNumberWatcher = gstNumberTemp.bind(viewModel);
                if (this.cityWatcher == null) {
                    cityTemp = new CityWatcher();
                    this.cityWatcher = cityTemp;
                } else {
                    cityTemp = this.cityWatcher;
                }

                // All seven bound watchers are now the cached instances, each pointing at this
                // pass's view model.
                boundCityWatcher = cityTemp.bind(viewModel);
            }

            if ((dirty & 3145792L) != 0L) {
                ObservableBoolean zipValidity = null;
                if (viewModel != null) {
                    zipValidity = viewModel.getZipCodeValid();
                }

                this.updateRegistration(6, zipValidity);
                boolean zipValid = false;
                if (zipValidity != null) {
                    zipValid = zipValidity.get();
                }

                if ((dirty & 3145792L) != 0L) {
                    if (zipValid) {
                        dirty |= 8589934592L;
                    } else {
                        dirty |= 4294967296L;
                    }
                }

                // Example: getZipCodeValid() false gives the zip message, which txtInptZipCode
                // receives under mask 3145792; true gives an empty string.
                if (zipValid) {
                    zipCodeError = "";
                } else {
                    zipCodeError = "Zip Code is required!";
                }
            }

            if ((dirty & 3145856L) != 0L) {
                ObservableField<String> cityField = null;
                if (viewModel != null) {
                    cityField = viewModel.getCity();
                }

                this.updateRegistration(7, cityField);
                if (cityField != null) {
                    city = cityField.get();
                }
            }

            if ((dirty & 3145984L) != 0L) {
                ObservableField<String> contactPersonField = null;
                if (viewModel != null) {
                    contactPersonField = viewModel.getContactPerson();
                }

                this.updateRegistration(8, contactPersonField);
                if (contactPersonField != null) {
                    contactPerson = contactPersonField.get();
                }
            }

            if ((dirty & 3146240L) != 0L) {
                ObservableField<String> contactNumberField = null;
                if (viewModel != null) {
                    contactNumberField = viewModel.getContactNumber();
                }

                this.updateRegistration(9, contactNumberField);
                if (contactNumberField != null) {
                    contactNumber = contactNumberField.get();
                }
            }

            if ((dirty & 3146752L) != 0L) {
                ObservableField<String> zipCodeField = null;
                if (viewModel != null) {
                    zipCodeField = viewModel.getZipCode();
                }

                this.updateRegistration(10, zipCodeField);
                if (zipCodeField != null) {
                    zipCode = zipCodeField.get();
                }
            }

            if ((dirty & 3147776L) != 0L) {
                ObservableBoolean gstValidity = null;
                if (viewModel != null) {
                    gstValidity = viewModel.getGstNumberValid();
                }

                this.updateRegistration(11, gstValidity);
                boolean gstValid = false;
                if (gstValidity != null) {
                    gstValid = gstValidity.get();
                }

                if ((dirty & 3147776L) != 0L) {
                    if (gstValid) {
                        dirty |= 34359738368L;
                    } else {
                        dirty |= 17179869184L;
                    }
                }

                if (gstValid) {
                    gstNumberError = "";
                } else {
                    gstNumberError = "GST Number is required!";
                }
            }

            if ((dirty & 3149824L) != 0L) {
                ObservableField<SelectionItem<JSONObject>> selectedStateLive = null;
                if (viewModel != null) {
                    selectedStateLive = viewModel.getSelectedState();
                }

                this.updateRegistration(12, selectedStateLive);
                if (selectedStateLive != null) {
                    // A null selection, like a null list below, is passed on to the spinner
                    // adapter unchanged.
                    selectedState = selectedStateLive.get();
                }
            }

            if ((dirty & 3153920L) != 0L) {
                ObservableBoolean emailValidity = null;
                if (viewModel != null) {
                    emailValidity = viewModel.getEmailValid();
                }

                this.updateRegistration(13, emailValidity);
                boolean emailValid = false;
                if (emailValidity != null) {
                    emailValid = emailValidity.get();
                }

                if ((dirty & 3153920L) != 0L) {
                    if (emailValid) {
                        dirty |= 536870912L;
                    } else {
                        dirty |= 268435456L;
                    }
                }

                if (emailValid) {
                    emailError = "";
                } else {
                    // This message asks for a valid address rather than saying the field is
                    // required, unlike the company name, address, GST, city and zip messages.
                    emailError = "Please provide a valid Email";
                }
            }

            if ((dirty & 3162112L) != 0L) {
                ObservableBoolean cityValidity = null;
                if (viewModel != null) {
                    cityValidity = viewModel.getCityValid();
                }

                this.updateRegistration(14, cityValidity);
                boolean cityValid = false;
                if (cityValidity != null) {
                    cityValid = cityValidity.get();
                }

                if ((dirty & 3162112L) != 0L) {
                    if (cityValid) {
                        dirty |= 33554432L;
                    } else {
                        dirty |= 16777216L;
                    }
                }

                if (cityValid) {
                    cityError = "";
                } else {
                    cityError = "City is required!";
                }
            }

            if ((dirty & 3178496L) != 0L) {
                ObservableBoolean phoneValidity = null;
                if (viewModel != null) {
                    phoneValidity = viewModel.getContactNumberValid();
                }

                this.updateRegistration(15, phoneValidity);
                boolean phoneValid = false;
                if (phoneValidity != null) {
                    phoneValid = phoneValidity.get();
                }

                if ((dirty & 3178496L) != 0L) {
                    if (phoneValid) {
                        dirty |= 134217728L;
                    } else {
                        dirty |= 67108864L;
                    }
                }

                if (phoneValid) {
                    contactNumberError = "";
                } else {
                    // Example: false or missing validity writes this message to
                    // txtInptContactNumber; true writes an empty string.
                    contactNumberError = "Please provide a valid Contact Number";
                }
            }

            // Example: a change in slot 16 alone gives dirty 65536, and 65536 & 3211264 is 65536,
            // so only this block and the visibility writes run.
            if ((dirty & 3211264L) != 0L) {
                MutableLiveData<Boolean> loading = null;
                if (viewModel != null) {
                    loading = viewModel.getSubmitting();
                }

                // The LiveData counterpart of updateRegistration; its changes still come back
                // through onFieldChange as slot 16.
                this.updateLiveDataRegistration(16, loading);
                // safeUnbox turns null into false. With no value, the save button shows and the
                // progress bar hides.
                submitting = safeUnbox(loading != null ? loading.getValue() : null);
                // Example: getValue() true gives submitting true and notSubmitting false, so the
                // progress bar shows and the save button hides.
                notSubmitting = safeUnbox(Boolean.valueOf(!submitting));
            }

            if ((dirty & 3276800L) != 0L) {
                ObservableField<List<SelectionItem<JSONObject>>> statesField = null;
                if (viewModel != null) {
                    statesField = viewModel.getStates();
                }

                this.updateRegistration(17, statesField);
                if (statesField != null) {
                    // A null list is passed to setEntries unchanged.
                    states = statesField.get();
                }
            }

            if ((dirty & 3407872L) != 0L) {
                ObservableField<String> companyNameField = null;
                if (viewModel != null) {
                    companyNameField = viewModel.getCompanyName();
                }

                this.updateRegistration(18, companyNameField);
                if (companyNameField != null) {
                    companyName = companyNameField.get();
                }
            }

            if ((dirty & 3670016L) != 0L) {
                ObservableField<String> websiteField = null;
                if (viewModel != null) {
                    websiteField = viewModel.getWebsite();
                }

                this.updateRegistration(19, websiteField);
                if (websiteField != null) {
                    website = websiteField.get();
                }
            }
        }

        if ((dirty & 3211264L) != 0L) {
            // The button and the progress bar always take opposite visibility.
            BindingAdaptersKt.showHide(this.saveButton, notSubmitting);
            BindingAdaptersKt.showHide(this.progressBar, submitting);
        }

        if ((dirty & 3145760L) != 0L) {
            // formValid stays false without a view model, so the button is then disabled.
            this.saveButton.setEnabled(formValid);
        }

        // Runs on a full rebind only. The click and spinner listeners call back into this binding,
        // which reads the current view model, so a view model change does not need to reattach
        // them. websiteInput and contactPersonInput get only their inverse listeners, with no
        // OnTextChanged.
        if ((dirty & 2097152L) != 0L) {
            // setOnClickListener replaces any earlier listener, so a later full rebind attaches
            // the wrapper again without doubling it.
            this.saveButton.setOnClickListener(this.clickListener);
            // Wrapper id 1 routes picks to onSpinnerItemSelected, which reads the view model at
            // the moment of the pick.
            BindingAdaptersKt.setItemSelectedListener(this.stateSpinner, this.itemSelectedListener);
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
            // The before, on and after callbacks are null and only websiteListener is passed, so
            // typed website text reaches getWebsite() only through the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.websiteInput, beforeTextChanged, onTextChanged, afterTextChanged, this.websiteListener);
            TextViewBindingAdapter.setTextWatcher(this.contactPersonInput, beforeTextChanged, onTextChanged, afterTextChanged, this.contactPersonListener);
        }

        if ((dirty & 3145744L) != 0L) {
            // setText leaves the view alone when the text is unchanged. Writing back the value the
            // inverse listener just stored therefore does not loop.
            TextViewBindingAdapter.setText(this.gstNumberInput, gstNumber);
        }

        // Each setTextWatcher call replaces the watcher set earlier on that view, so each of these
        // seven inputs keeps one watcher. A null watcher drops the OnTextChanged callback but
        // keeps the inverse listener.
        if ((dirty & 3145728L) != 0L) {
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
            // The same inverse listener object is passed on every call, so replacing the watcher
            // never changes where typed text is stored.
            TextViewBindingAdapter.setTextWatcher(this.gstNumberInput, beforeTextChanged, boundGstNumberWatcher, afterTextChanged, this.gstNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, beforeTextChanged, boundAddressWatcher, afterTextChanged, this.addressListener);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, beforeTextChanged, boundCityWatcher, afterTextChanged, this.cityListener);
            TextViewBindingAdapter.setTextWatcher(this.zipCodeInput, beforeTextChanged, boundZipCodeWatcher, afterTextChanged, this.zipCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.companyNameInput, beforeTextChanged, boundNameWatcher, afterTextChanged, this.companyNameListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, beforeTextChanged, boundEmailWatcher, afterTextChanged, this.emailListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, beforeTextChanged, boundPhoneWatcher, afterTextChanged, this.phoneListener);
        }

        // Runs for bit 2, 20 or 21; a change in address validity alone, bit 3, leaves the text
        // untouched.
        if ((dirty & 3145732L) != 0L) {
            TextViewBindingAdapter.setText(this.addressInput, addressText);
        }

        if ((dirty & 3145856L) != 0L) {
            TextViewBindingAdapter.setText(this.cityInput, city);
        }

        // Entries are applied before the selection. When both change in one pass, the selection is
        // set against the new list.
        if ((dirty & 3276800L) != 0L) {
            BindingAdaptersKt.setEntries(this.stateSpinner, states);
        }

        if ((dirty & 3149824L) != 0L) {
            // With bit 12 alone, only the selection is reapplied, against the entries already on
            // the spinner.
            BindingAdaptersKt.setNewValue(this.stateSpinner, selectedState);
        }

        if ((dirty & 3146752L) != 0L) {
            TextViewBindingAdapter.setText(this.zipCodeInput, zipCode);
        }

        if ((dirty & 3407872L) != 0L) {
            TextViewBindingAdapter.setText(this.companyNameInput, companyName);
        }

        if ((dirty & 3145729L) != 0L) {
            // Email text is written under mask 3145729 and its message separately under 3153920,
            // so the text and its message update independently.
            TextViewBindingAdapter.setText(this.emailInput, emailText);
        }

        if ((dirty & 3670016L) != 0L) {
            // The website has no validity slot, so no error write is paired with this one.
            TextViewBindingAdapter.setText(this.websiteInput, website);
        }

        if ((dirty & 3145984L) != 0L) {
            TextViewBindingAdapter.setText(this.contactPersonInput, contactPerson);
        }

        if ((dirty & 3146240L) != 0L) {
            // phoneInput receives the contact number text, the field that its inverse listener and
            // PhoneWatcher update.
            TextViewBindingAdapter.setText(this.phoneInput, contactNumber);
        }

        // Each layout gets the message listed here, whatever its field name. txtInptAddress, for
        // instance, shows the address message.
        if ((dirty & 3145736L) != 0L) {
            this.txtInptAddress.setError(addressError);
        }

        if ((dirty & 3162112L) != 0L) {
            // The city message goes to txtInptCity under bit 14, independently of bit 7, which
            // rewrites the city text.
            this.txtInptCity.setError(cityError);
        }

        if ((dirty & 3145730L) != 0L) {
            this.txtInptCompanyName.setError(companyNameError);
        }

        if ((dirty & 3178496L) != 0L) {
            this.txtInptContactNumber.setError(contactNumberError);
        }

        if ((dirty & 3153920L) != 0L) {
            this.txtInptEmail.setError(emailError);
        }

        if ((dirty & 3147776L) != 0L) {
            // Example: slot 11 firing alone gives dirty 2048, and 2048 & 3147776 is non-zero, so
            // only the GST message is recomputed and rewritten here.
            this.txtInptGstNumber.setError(gstNumberError);
        }

        if ((dirty & 3145792L) != 0L) {
            this.txtInptZipCode.setError(zipCodeError);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 21 already reaches every block and other
            // pending bits add nothing.
            this.dirtyFlags = 2097152L;
        }

        // The pass is scheduled, not run here. Until it runs, hasPendingBindings reports true
        // because bit 21 is set.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the full-rebind bit.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 10 is the id that setViewModel reports through notifyPropertyChanged. A non-null
            // value of another class fails the cast, and null clears the view model.
            if (10 == variableId) {
                setViewModel((CompanyProfileViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Forwards OnTextChanged events to the view model. bind returns null for a null view model, so
     * executeBindings never installs a watcher without one. onTextChanged relies on that and does
     * not check viewModel. The other watcher classes below follow the same contract.
     */
    public static class NameWatcher implements TextViewBindingAdapter.OnTextChanged {
        /**
         * Set by bind and read on every text change. bind replaces it, so one instance serves
         * whichever model was bound last.
         */
        private CompanyProfileViewModel viewModel;

        public NameWatcher() {
        }

        public EditProfileFragmentBindingImpl.NameWatcher bind(CompanyProfileViewModel vm) {
            this.viewModel = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.viewModel.onCompanyNameChanged(s, start, before, count);
        }
    }

    public static class EmailWatcher implements TextViewBindingAdapter.OnTextChanged {
        private CompanyProfileViewModel viewModel;

        public EmailWatcher() {
        }

        public EditProfileFragmentBindingImpl.EmailWatcher bind(CompanyProfileViewModel vm) {
            this.viewModel = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Email input events reach onEmailChanged with the raw CharSequence and offsets.
            this.viewModel.onEmailChanged(s, start, before, count);
        }
    }

    public static class AddressWatcher implements TextViewBindingAdapter.OnTextChanged {
        private CompanyProfileViewModel viewModel;

        public AddressWatcher() {
        }

        public EditProfileFragmentBindingImpl.AddressWatcher bind(CompanyProfileViewModel vm) {
            this.viewModel = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Address input events reach onAddressChanged on the model bound last.
            this.viewModel.onAddressChanged(s, start, before, count);
        }
    }

    public static class ZipCodeWatcher implements TextViewBindingAdapter.OnTextChanged {
        private CompanyProfileViewModel viewModel;

        public ZipCodeWatcher() {
        }

        public EditProfileFragmentBindingImpl.ZipCodeWatcher bind(CompanyProfileViewModel vm) {
            this.viewModel = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Zip input events reach onZipCodeChanged on the model bound last.
            this.viewModel.onZipCodeChanged(s, start, before, count);
        }
    }

    public static class GstNumberWatcher implements TextViewBindingAdapter.OnTextChanged {
        private CompanyProfileViewModel viewModel;

        public GstNumberWatcher() {
        }

        public EditProfileFragmentBindingImpl.GstNumberWatcher bind(CompanyProfileViewModel vm) {
            this.viewModel = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // GST input events reach onGstNumberChanged on the model bound last.
            this.viewModel.onGstNumberChanged(s, start, before, count);
        }
    }

    public static class PhoneWatcher implements TextViewBindingAdapter.OnTextChanged {
        private CompanyProfileViewModel viewModel;

        public PhoneWatcher() {
        }

        public EditProfileFragmentBindingImpl.PhoneWatcher bind(CompanyProfileViewModel vm) {
            this.viewModel = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Events from phoneInput reach onContactNumberChanged, the field that its inverse
            // listener also writes.
            this.viewModel.onContactNumberChanged(s, start, before, count);
        }
    }

    public static class CityWatcher implements TextViewBindingAdapter.OnTextChanged {
        private CompanyProfileViewModel viewModel;

        public CityWatcher() {
        }

        public EditProfileFragmentBindingImpl.CityWatcher bind(CompanyProfileViewModel vm) {
            this.viewModel = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // City input events reach onCityChanged; bind is the only place where viewModel is
            // set.
            this.viewModel.onCityChanged(s, start, before, count);
        }
    }
}
