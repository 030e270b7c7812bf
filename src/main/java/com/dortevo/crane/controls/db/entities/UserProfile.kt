package com.dortevo.crane.controls.db.entities

import com.google.gson.annotations.SerializedName

/**
 * The company profile that login and sign-up return; it is kept as JSON under PrefKey.USER_PROFILE.
 */
data class UserProfile(
    @SerializedName("company")
    var company: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("website")
    var website: String,
    @SerializedName("contact_person")
    var contact_person: String,
    @SerializedName("phone_number")
    var phone_number: String,
    @SerializedName("gst_number")
    var gst_number: String,
    @SerializedName("address")
    var address: String,
    @SerializedName("city")
    var city: String,
    @SerializedName("state_id")
    var state_id: String,
    @SerializedName("state_name")
    var state_name: String,
    @SerializedName("zip_code")
    var zip_code: String
)
