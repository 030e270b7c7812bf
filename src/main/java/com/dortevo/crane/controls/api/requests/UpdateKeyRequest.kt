/*
 * Carries tKey with token_id and ts; each defaults to an empty string.
 */
package com.dortevo.crane.controls.api.requests

data class UpdateKeyRequest(
    val tKey : String="",
    val token_id : String="",
    val ts : String="",
)
