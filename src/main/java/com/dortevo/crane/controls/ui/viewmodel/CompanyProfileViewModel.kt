/*
 * Edits the company profile stored as JSON in SharedPreferences and submits the changes through
 * CatalogRepository. At construction the profile is parsed, the state list is loaded and the
 * profile's state is found, and every observable form field is seeded from the profile. The
 * layout's text-change handlers set per-field validity flags and recompute formValid. submit fires
 * a trigger that switchMap turns into an updateProfile call, whose result is exposed as response.
 * saveProfile writes the edited values back to preferences. Properties and the init block run in
 * textual order, so profile must exist before states are scanned and defaultState must be set
 * before selectedState reads it.
 */
package com.dortevo.crane.controls.ui.viewmodel

import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.dortevo.crane.controls.api.Resource
import com.dortevo.crane.controls.api.responses.DefaultResponse
import com.dortevo.crane.controls.auth.CatalogRepository
import com.dortevo.crane.controls.auth.StateLoader
import com.dortevo.crane.controls.db.PrefKey
import com.dortevo.crane.controls.db.entities.UserProfile
import com.dortevo.crane.controls.extension.isConnectedToInternet
import com.dortevo.crane.controls.extension.showInternetDialog
import org.json.JSONObject

class CompanyProfileViewModel(
    private val repository: CatalogRepository,
    private val preferences: SharedPreferences
) : ViewModel() {

    /**
     * This is parsed once, when the view model is built. The same object is later changed and
     * serialized again by saveProfile.
     */
    private val profile = Gson().fromJson(
        preferences.getString(
            PrefKey.USER_PROFILE.name,
            ""
        ), UserProfile::class.java
    )

    val states = ObservableField<List<SelectionItem<JSONObject>>>(StateLoader.companion.loadStates())
    lateinit var defaultState: SelectionItem<JSONObject>

    /**
     * Every state is scanned and the last one whose "id" equals profile.state_id wins. If none
     * matches, defaultState is never assigned and reading it for selectedState throws
     * UninitializedPropertyAccessException.
     */
    init {
        states.get()!!.forEach {
            if (it.item.getString("id") == profile.state_id) {
                defaultState = it
            }
        }
    }

    val companyName = ObservableField<String>(profile.company)
    val companyNameValid = ObservableBoolean(true)
    val email = ObservableField<String>(profile.email)
    val emailValid = ObservableBoolean(true)
    val website = ObservableField<String>(profile.website)
    val contactPerson = ObservableField<String>(profile.contact_person)
    val contactNumber = ObservableField<String>(profile.phone_number)
    val contactNumberValid = ObservableBoolean(true)
    val gstNumber = ObservableField<String>(profile.gst_number)
    val gstNumberValid = ObservableBoolean(true)
    val address = ObservableField<String>(profile.address)
    val addressValid = ObservableBoolean(true)
    val city = ObservableField<String>(profile.city)
    val cityValid = ObservableBoolean(true)
    val zipCode = ObservableField<String>(profile.zip_code)
    val zipCodeValid = ObservableBoolean(true)
    val selectedState = ObservableField(defaultState)
    /**
     * This starts false and becomes true only after some change handler runs validateForm.
     */
    val formValid = ObservableBoolean(false)
    val submitting = MutableLiveData<Boolean>()

    private val submitTrigger = MutableLiveData<Boolean>()
    /**
     * Every submit sets the trigger and starts a new updateProfile call with the field values at
     * that moment. The Boolean value itself is ignored.
     */
    val response: LiveData<Resource<DefaultResponse>> = Transformations.switchMap(submitTrigger) {
        // Each field is read with !!, so a null field value throws inside the switchMap when the
        // trigger fires.
        repository.updateProfile(
            companyName.get()!!,
            email.get()!!,
            website.get()!!,
            contactPerson.get()!!,
            contactNumber.get()!!,
            gstNumber.get()!!,
            city.get()!!,
            selectedState.get()!!.item.getString("id"),
            zipCode.get()!!,
            address.get()!!)
    }

    /**
     * When offline, only the dialog is shown and the trigger is left unchanged, so no request
     * starts.
     */
    fun submit(view: View) {
        if (!view.context.isConnectedToInternet()) {
            view.context?.showInternetDialog()
            return
        } else {
            this.submitTrigger.value = true
        }
    }

    /**
     * This signature matches TextWatcher.onTextChanged for data binding. Only s is used.
     */
    fun onCompanyNameChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        companyNameValid.set(!TextUtils.isEmpty(s))
        validateForm()
    }

    /**
     * The cast is unchecked, so the selected object must be a SelectionItem wrapping the state's
     * JSONObject.
     */
    fun onStateSelected(o: Any) {
        this.selectedState.set(o as SelectionItem<JSONObject>)
    }

    fun onEmailChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        emailValid.set(!TextUtils.isEmpty(s) && Patterns.EMAIL_ADDRESS.matcher(s).matches())
        validateForm()
    }

    fun onAddressChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        addressValid.set(!TextUtils.isEmpty(s))
        validateForm()
    }

    fun onGstNumberChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        gstNumberValid.set(!TextUtils.isEmpty(s))
        validateForm()
    }

    fun onCityChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        cityValid.set(!TextUtils.isEmpty(s))
        validateForm()
    }

    fun onZipCodeChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        zipCodeValid.set(!TextUtils.isEmpty(s))
        validateForm()
    }

    fun onContactNumberChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        contactNumberValid.set(!TextUtils.isEmpty(s) && Patterns.PHONE.matcher(s).matches())
        validateForm()
    }

    /**
     * Each field must pass both its flag and a non-empty current value. A field whose handler
     * never fired keeps its initial true flag, so its seeded text decides. Website, contact person
     * and state are not checked. For example, clearing the city sets cityValid to false, which
     * turns formValid false even when the other fields are valid.
     */
    private fun validateForm() {
        if (companyNameValid.get()
            && companyName.get()!!.isNotEmpty()
            && emailValid.get()
            && email.get()!!.isNotEmpty()
            && contactNumberValid.get()
            && contactNumber.get()!!.isNotEmpty()
            && gstNumberValid.get()
            && gstNumber.get()!!.isNotEmpty()
            && addressValid.get()
            && address.get()!!.isNotEmpty()
            && cityValid.get()
            && city.get()!!.isNotEmpty()
            && zipCodeValid.get()
            && zipCode.get()!!.isNotEmpty()
        ) {
            formValid.set(true)
        } else {
            formValid.set(false)
        }
    }

    /**
     * Both state_id and state_name come from the selected state's JSONObject, so the stored id and
     * name stay paired.
     */
    fun saveProfile() {
        profile.company = companyName.get()!!
        profile.email = email.get()!!
        profile.website = website.get()!!
        profile.contact_person = contactPerson.get()!!
        profile.phone_number = contactNumber.get()!!
        profile.gst_number = gstNumber.get()!!
        profile.city = city.get()!!
        profile.state_id =  selectedState.get()!!.item.getString("id")
        profile.zip_code = zipCode.get()!!
        profile.address = address.get()!!
        profile.state_name = selectedState.get()!!.item.getString("name")
        val profileString = Gson().toJson(profile)
        preferences.edit().putString(PrefKey.USER_PROFILE.name, profileString).apply()
    }

    /**
     * toString returns the label, so adapters that render items by toString show the text while
     * item keeps the backing data.
     */
    class SelectionItem<T>(val item: T, private val text: String) {
        override fun toString(): String = text
    }
}
