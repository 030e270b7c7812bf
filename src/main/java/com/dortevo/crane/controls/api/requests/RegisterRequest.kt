/*
 * Bundles company, contact, address and password details into one immutable value; every field,
 * including state_id and zip_code, is a String defaulting to empty, so any may be omitted.
 */
package com.dortevo.crane.controls.api.requests

data class RegisterRequest(
    val company_name: String = "",
    val email_address: String = "",
    val website: String = "",
    val contact_person: String = "",
    val phone_number: String = "",
    val gst_number: String = "",
    val city: String = "",
    val state_id: String = "",
    val zip_code: String = "",
    val address: String = "",
    val password: String = "",
    val ts: String = "",
)
