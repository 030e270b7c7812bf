package com.dortevo.crane.controls.api.requests

/**
 * Body of the login call.
 */
data class LoginRequest(
    val email_address: String = "",
    val password: String = "",
    val ts: String = "",
)
