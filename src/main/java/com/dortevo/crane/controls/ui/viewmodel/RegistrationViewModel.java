/*
 * Backs a registration form whose state lives in observable fields for data binding. Text-change
 * callbacks update per-field validity flags and then recompute formValid, while a fixed list of
 * states feeds a picker whose choice is held in selectedState. Submitting hides the keyboard and,
 * when online, pushes true into submitTrigger; switchMap reacts by reading every current field
 * value and calling AuthRepository.register, exposing the outcome as registerResult. Password and
 * confirmation are coupled: editing the password wipes the confirmation, so the two must be
 * entered in that order.
 */
package com.dortevo.crane.controls.ui.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.responses.RegisterResponse;
import com.dortevo.crane.controls.auth.AuthRepository;
import com.dortevo.crane.controls.extension.ExtensionUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RegistrationViewModel extends ViewModel {

    private final AuthRepository authRepository;
    /**
     * One entry per element of the fixed JSON list, built by loadStates during construction.
     */
    private final ObservableField<List<StateItem<JSONObject>>> states;

    public final ObservableField<List<StateItem<JSONObject>>> getStates() {
        return this.states;
    }

    private final ObservableField<String> companyName;

    public final ObservableField<String> getCompanyName() {
        return this.companyName;
    }

    /**
     * Each ...Valid flag starts true and changes only in its own callback, so an untouched field
     * is not marked invalid; validateForm's length checks still keep formValid false until the
     * field has text.
     */
    private final ObservableBoolean companyNameValid;

    public final ObservableBoolean getCompanyNameValid() {
        return this.companyNameValid;
    }

    private final ObservableField<String> email;

    public final ObservableField<String> getEmail() {
        return this.email;
    }

    private final ObservableBoolean emailValid;

    public final ObservableBoolean getEmailValid() {
        return this.emailValid;
    }

    /**
     * Website and contact person have no validity flag and are not checked by validateForm, but
     * submit still sends them, so they must stay non-null; empty is accepted.
     */
    private final ObservableField<String> website;

    public final ObservableField<String> getWebsite() {
        return this.website;
    }

    private final ObservableField<String> contactPerson;

    public final ObservableField<String> getContactPerson() {
        return this.contactPerson;
    }

    private final ObservableField<String> contactNumber;

    public final ObservableField<String> getContactNumber() {
        return this.contactNumber;
    }

    private final ObservableBoolean contactNumberValid;

    public final ObservableBoolean getContactNumberValid() {
        return this.contactNumberValid;
    }

    private final ObservableField<String> gstNumber;

    public final ObservableField<String> getGstNumber() {
        return this.gstNumber;
    }

    private final ObservableBoolean gstNumberValid;

    public final ObservableBoolean getGstNumberValid() {
        return this.gstNumberValid;
    }

    private final ObservableField<String> address;

    public final ObservableField<String> getAddress() {
        return this.address;
    }

    private final ObservableBoolean addressValid;

    public final ObservableBoolean getAddressValid() {
        return this.addressValid;
    }

    private final ObservableField<String> city;

    public final ObservableField<String> getCity() {
        return this.city;
    }

    private final ObservableBoolean cityValid;

    public final ObservableBoolean getCityValid() {
        return this.cityValid;
    }

    private final ObservableField<String> zipCode;

    public final ObservableField<String> getZipCode() {
        return this.zipCode;
    }

    private final ObservableBoolean zipCodeValid;

    public final ObservableBoolean getZipCodeValid() {
        return this.zipCodeValid;
    }

    private final ObservableField<String> password;

    public final ObservableField<String> getPassword() {
        return this.password;
    }

    private final ObservableBoolean passwordValid;

    public final ObservableBoolean getPasswordValid() {
        return this.passwordValid;
    }

    private final ObservableField<String> confirmPassword;

    public final ObservableField<String> getConfirmPassword() {
        return this.confirmPassword;
    }

    private final ObservableBoolean confirmPasswordValid;

    public final ObservableBoolean getConfirmPasswordValid() {
        return this.confirmPasswordValid;
    }

    /**
     * Holds either the "required" or the "does not match" text from the password callbacks;
     * nothing here clears it, so it is meaningful only while confirmPasswordValid is false.
     */
    private final ObservableField<String> confirmPasswordError;

    public final ObservableField<String> getConfirmPasswordError() {
        return this.confirmPasswordError;
    }

    /**
     * Starts empty and is set only by onStateSelected; submit sends the "id" of its JSONObject as
     * the state.
     */
    private final ObservableField<StateItem<JSONObject>> selectedState;

    public final ObservableField<StateItem<JSONObject>> getSelectedState() {
        return this.selectedState;
    }

    /**
     * Starts false and is recomputed by validateForm after every text callback; selecting a state
     * does not recompute it.
     */
    private final ObservableBoolean formValid;

    public final ObservableBoolean getFormValid() {
        return this.formValid;
    }

    /**
     * Derived from submitTrigger by switchMap in the constructor; each trigger replaces its source
     * with the LiveData of a fresh register call.
     */
    private final LiveData<Resource<RegisterResponse>> registerResult;
    private final androidx.lifecycle.MutableLiveData<Boolean> loading;

    public final androidx.lifecycle.MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    /**
     * Only the arrival of a value matters, not the value itself: each setValue(true) re-runs the
     * switchMap function even though the value is always true.
     */
    private final androidx.lifecycle.MutableLiveData<Boolean> submitTrigger;

    // The form is valid only when every required field is valid and non-empty.
    private final void validateForm() {
        // The length checks matter because the flags start true: on a fresh form every flag is
        // true but every string is "", so the first length check fails and formValid stays false.
        if (this.companyNameValid.get() && this.companyName.get().length() > 0
                && this.emailValid.get() && this.email.get().length() > 0
                && this.contactNumberValid.get() && this.contactNumber.get().length() > 0
                && this.gstNumberValid.get() && this.gstNumber.get().length() > 0
                && this.addressValid.get() && this.address.get().length() > 0
                && this.cityValid.get() && this.city.get().length() > 0
                && this.zipCodeValid.get() && this.zipCode.get().length() > 0
                && this.passwordValid.get() && this.password.get().length() > 0
                && this.confirmPasswordValid.get() && this.confirmPassword.get().length() > 0) {
            this.formValid.set(true);
            return;
        }
        this.formValid.set(false);
    }

    // Builds the selectable states from a fixed JSON list.
    private final List<StateItem<JSONObject>> loadStates() {
        try {
            // The whole JSONObject is kept as each item's value so that its "id" can be read at
            // submit time.
            JSONArray jsonArray = new JSONArray("[{\"id\":\"12\",\"name\":\"Gujarat\"},{\"id\":\"10\",\"name\":\"Delhi\"},{\"id\":\"38\",\"name\":\"Uttar Pradesh\"},{\"id\":\"13\",\"name\":\"Haryana\"},{\"id\":\"2\",\"name\":\"Andhra Pradesh\"},{\"id\":\"35\",\"name\":\"Tamil Nadu\"},{\"id\":\"36\",\"name\":\"Telangana\"},{\"id\":\"17\",\"name\":\"Karnataka\"},{\"id\":\"21\",\"name\":\"Madhya Pradesh\"},{\"id\":\"22\",\"name\":\"Maharashtra\"},{\"id\":\"32\",\"name\":\"Punjab\"},{\"id\":\"33\",\"name\":\"Rajasthan\"},{\"id\":\"4\",\"name\":\"Assam\"},{\"id\":\"5\",\"name\":\"Bihar\"},{\"id\":\"6\",\"name\":\"Chandigarh\"},{\"id\":\"7\",\"name\":\"Chhattisgarh\"},{\"id\":\"11\",\"name\":\"Goa\"},{\"id\":\"14\",\"name\":\"Himachal Pradesh\"},{\"id\":\"15\",\"name\":\"Jammu and Kashmir\"},{\"id\":\"16\",\"name\":\"Jharkhand\"},{\"id\":\"19\",\"name\":\"Kerala\"},{\"id\":\"29\",\"name\":\"Odisha\"},{\"id\":\"3\",\"name\":\"Arunachal Pradesh\"},{\"id\":\"20\",\"name\":\"Lakshadweep\"},{\"id\":\"23\",\"name\":\"Manipur\"},{\"id\":\"24\",\"name\":\"Meghalaya\"},{\"id\":\"25\",\"name\":\"Mizoram\"},{\"id\":\"26\",\"name\":\"Nagaland\"},{\"id\":\"27\",\"name\":\"Narora\"},{\"id\":\"28\",\"name\":\"Natwar\"},{\"id\":\"30\",\"name\":\"Paschim Medinipur\"},{\"id\":\"31\",\"name\":\"Pondicherry\"},{\"id\":\"34\",\"name\":\"Sikkim\"},{\"id\":\"37\",\"name\":\"Tripura\"},{\"id\":\"39\",\"name\":\"Uttarakhand\"},{\"id\":\"8\",\"name\":\"Dadra and Nagar Haveli\"},{\"id\":\"9\",\"name\":\"Daman and Diu\"},{\"id\":\"1\",\"name\":\"Andaman and Nicobar\"},{\"id\":\"40\",\"name\":\"Vaishali\"},{\"id\":\"41\",\"name\":\"West Bengal\"},{\"id\":\"18\",\"name\":\"Kenmore\"}]");
            // IntRange is inclusive, so 0..length-1 visits every index: for the 41 entries here
            // that is 0 through 40, and an empty array would give 0..-1, which yields no items.
            Iterable<Integer> inc = new IntRange(0, jsonArray.length() - 1);
            ArrayList<StateItem<JSONObject>> destination = new ArrayList<>();
            Iterator<Integer> iterator = inc.iterator();
            while (iterator.hasNext()) {
                // The cast holds because IntRange's iterator is a Kotlin IntIterator; nextInt
                // returns each index without boxing.
                int index = ((IntIterator) iterator).nextInt();
                JSONObject item = jsonArray.getJSONObject(index);
                // The "name" string becomes the item's display text through StateItem.toString.
                String string = item.getString("name");
                destination.add(new StateItem<>(item, string));
            }
            return destination;
        } catch (JSONException e) {
            // A malformed literal escapes as the original JSONException, thrown unchecked through
            // rethrow.
            throw rethrow(e);
        }
    }

    public final LiveData<Resource<RegisterResponse>> getRegisterResult() {
        return registerResult;
    }


    public final void onSubmitClick(View view) {
        Context context;
        // The keyboard is hidden first, whether or not the submit goes ahead.
        ExtensionUtilsKt.hideKeyboard(view);
        // When offline, only a dialog is shown and submitTrigger is left untouched, so no register
        // call is made.
        if (!ExtensionUtilsKt.isConnectedToInternet(view.getContext())) {
            context = view.getContext();
            if (context != null) {
                ExtensionUtilsKt.showInternetDialog(context);
            }
        } else {
            // setValue must run on the main thread; it fires the switchMap function, which reads
            // the fields as they are at this moment, provided registerResult has an active
            // observer.
            submitTrigger.setValue(true);
        }

    }

    public final void onAddressChanged(CharSequence s, int start, int before, int count) {
        // Address is checked only for emptiness; the zip code, company name, GST number and city
        // callbacks below apply the same rule.
        this.addressValid.set(!TextUtils.isEmpty(s));
        this.validateForm();
    }

    public final void onZipCodeChanged(CharSequence s, int start, int before, int count) {
        this.zipCodeValid.set(!TextUtils.isEmpty(s));
        this.validateForm();
    }

    public final void onCompanyNameChanged(CharSequence s, int start, int before, int count) {
        this.companyNameValid.set(!TextUtils.isEmpty(s));
        this.validateForm();
    }

    public final void onGstNumberChanged(CharSequence s, int start, int before, int count) {
        this.gstNumberValid.set(!TextUtils.isEmpty(s));
        this.validateForm();
    }

    public final void onCityChanged(CharSequence s, int start, int before, int count) {
        this.cityValid.set(!TextUtils.isEmpty(s));
        this.validateForm();
    }

    public final void onContactNumberChanged(CharSequence s, int start, int before, int count) {
        // Needs both non-empty text and a match of Android's phone pattern; matches() tests the
        // whole input, so a valid number followed by stray text fails.
        this.contactNumberValid.set(!TextUtils.isEmpty(s) && Patterns.PHONE.matcher(s).matches());
        this.validateForm();
    }

    public final void onEmailChanged(CharSequence s, int start, int before, int count) {
        // As with the phone number, the whole input must match Android's email address pattern.
        this.emailValid.set(!TextUtils.isEmpty(s) && Patterns.EMAIL_ADDRESS.matcher(s).matches());
        this.validateForm();
    }

    public final void onPasswordChanged(CharSequence s, int start, int before, int count) {
        this.passwordValid.set(!TextUtils.isEmpty(s));
        // Changing the password empties the confirmation and marks it invalid with the "required"
        // text, so a confirmation typed against the old password cannot keep formValid true.
        this.confirmPassword.set("");
        this.confirmPasswordValid.set(false);
        this.confirmPasswordError.set("Confirm Password is required!");
        this.validateForm();
    }

    public final void onConfirmPasswordChanged(CharSequence s, int start, int before, int count) {
        // The text is stored first because the comparison below reads it back from
        // confirmPassword.
        this.confirmPassword.set(s.toString());
        if (TextUtils.isEmpty(s)) {
            this.confirmPasswordValid.set(false);
            this.confirmPasswordError.set("Confirm Password is required!");
        } else {
            String password = this.password.get();
            String confirmPassword = this.confirmPassword.get();
            // Objects.equals compares content and tolerates null: password "abc123" with
            // confirmation "abc12" fails here, and typing the final "3" makes them equal and
            // valid.
            if (!Objects.equals(password, confirmPassword)) {
                this.confirmPasswordValid.set(false);
                this.confirmPasswordError.set("The Confirm Password does not match");
            } else {
                this.confirmPasswordValid.set(true);
            }
        }
        this.validateForm();
    }




    public final void onStateSelected(Object item) {
        // The picker passes its item as Object; it is cast back to the StateItem type that
        // loadStates produced.
        this.selectedState.set((StateItem<JSONObject>) item);
    }

    public RegistrationViewModel(AuthRepository authRepository) {
        super();
        this.authRepository = authRepository;
        // loadStates reads only the JSON literal and no other field, so it can run before the rest
        // are set.
        this.states = new ObservableField<>(this.loadStates());
        this.companyName = new ObservableField<>("");
        this.companyNameValid = new ObservableBoolean(true);
        this.email = new ObservableField<>("");
        this.emailValid = new ObservableBoolean(true);
        this.website = new ObservableField<>("");
        this.contactPerson = new ObservableField<>("");
        this.contactNumber = new ObservableField<>("");
        this.contactNumberValid = new ObservableBoolean(true);
        this.gstNumber = new ObservableField<>("");
        this.gstNumberValid = new ObservableBoolean(true);
        this.address = new ObservableField<>("");
        this.addressValid = new ObservableBoolean(true);
        this.city = new ObservableField<>("");
        this.cityValid = new ObservableBoolean(true);
        this.zipCode = new ObservableField<>("");
        this.zipCodeValid = new ObservableBoolean(true);
        this.password = new ObservableField<>("");
        this.passwordValid = new ObservableBoolean(true);
        this.confirmPassword = new ObservableField<>("");
        this.confirmPasswordValid = new ObservableBoolean(true);
        this.confirmPasswordError = new ObservableField<>("");
        this.selectedState = new ObservableField<>();
        this.formValid = new ObservableBoolean(false);
        this.loading = new androidx.lifecycle.MutableLiveData<>();
        submitTrigger = new androidx.lifecycle.MutableLiveData<>();
        // The function runs on each submitTrigger value while registerResult is observed, and
        // registerResult then follows whichever LiveData the latest register call returned.
        registerResult = Transformations.switchMap(submitTrigger, new Function<Boolean, LiveData<Resource<RegisterResponse>>>() {
            @Override
            public final LiveData<Resource<RegisterResponse>> apply(Boolean it) {
                try {
                    AuthRepository authRepository = RegistrationViewModel.this.authRepository;
                    // Every text field must be non-null here; an unset ObservableField throws
                    // NullPointerException before register is reached.
                    String companyName = Objects.requireNonNull(RegistrationViewModel.this.companyName.get());
                    String email = Objects.requireNonNull(RegistrationViewModel.this.email.get());
                    String website = Objects.requireNonNull(RegistrationViewModel.this.website.get());
                    String contactPerson = Objects.requireNonNull(RegistrationViewModel.this.contactPerson.get());
                    String contactNumber = Objects.requireNonNull(RegistrationViewModel.this.contactNumber.get());
                    String gstNumber = Objects.requireNonNull(RegistrationViewModel.this.gstNumber.get());
                    String city = Objects.requireNonNull(RegistrationViewModel.this.city.get());
                    // The state is sent as the "id" string of the selected JSONObject, not its
                    // display name; getString throws JSONException if that key is absent.
                    String stateId = RegistrationViewModel.this.getSelectedState().get().getValue().getString("id");
                    String zipCode = Objects.requireNonNull(RegistrationViewModel.this.zipCode.get());
                    String address = Objects.requireNonNull(RegistrationViewModel.this.address.get());
                    String password = Objects.requireNonNull(RegistrationViewModel.this.password.get());
                    // Arguments are passed by position, so their order must match register's
                    // parameters: city precedes stateId and zipCode, and address follows zipCode.
                    return authRepository.register(companyName, email, website, contactPerson, contactNumber, gstNumber, city, stateId, zipCode, address, password);
                } catch (JSONException e) {
                    throw rethrow(e);
                }
            }
        });
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call T is inferred as RuntimeException and the cast is erased at runtime, so the
        // checked exception leaves unchanged without a throws clause; the RuntimeException return
        // type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * Pairs a value with its display text; toString returns the text, so anything that renders
     * items through toString shows the name while the value stays attached.
     */
    public static final class StateItem<T> {

        private final T value;
        private final String text;

        public final T getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return this.text;
        }

        public StateItem(T value, String text) {
            super();
            this.value = value;
            this.text = text;
        }

    }

}
