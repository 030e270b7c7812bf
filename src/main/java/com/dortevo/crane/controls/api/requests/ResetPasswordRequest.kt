/*
 * Pairs current and new password with token_id and ts; all default to empty.
 */
package com.dortevo.crane.controls.api.requests

data class ResetPasswordRequest(
    val current_password: String = "",
    val new_password: String = "",
    val token_id: String = "",
    val ts: String = "",
)
