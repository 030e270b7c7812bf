/*
 * Pairs an email address with a new password, plus tt and ts; every field defaults to empty.
 */
package com.dortevo.crane.controls.api.requests

data class UpdateUserRequest(
    val email_address: String = "",
    val new_password: String = "",

    val tt: String = "",
    val ts: String = "",
)
