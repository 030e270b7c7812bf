package com.dortevo.crane.controls.api.requests

/**
 * Body of the forgot-password call, which mails a code to the address.
 */
data class ForgotPasswordRequest(
    val email_address: String = "",
    val ts: String = "",
)
