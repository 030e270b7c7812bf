/*
 * Holds a registration result whose success body nests token data and a UserProfile.
 */
package com.dortevo.crane.controls.api.responses

import com.dortevo.crane.controls.db.entities.UserProfile
import org.json.JSONObject

data class RegisterResponse(
    val success: Boolean = false,
    val message: String = "",
    val successBody: SuccessResponse,
    val errorBody: JSONObject
) {
    /**
     * Both token fields default to empty strings, but user_profile must always be supplied.
     */
    data class SuccessResponse(
        val token: String = "",
        val token_id: String = "",
        val user_profile: UserProfile
    )
}
