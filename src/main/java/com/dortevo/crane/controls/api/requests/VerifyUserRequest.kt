/*
 * Pairs an email address with a code, plus tt and ts; every field defaults to empty.
 */
package com.dortevo.crane.controls.api.requests

data class VerifyUserRequest(
    val email_address: String = "",
    val code: String = "",

    val tt: String = "",
    val ts: String = "",
)
