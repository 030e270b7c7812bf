/*
 * Forgot-password reply whose success payload holds one string, tt, which is empty by default.
 */
package com.dortevo.crane.controls.api.responses

import org.json.JSONObject

data class ForgotPasswordResponse(
    val success: Boolean = false,
    val message: String = "",
    val successBody: SuccessResponse,
    val errorBody: JSONObject
) {
    data class SuccessResponse(
        val tt: String = ""
    )
}
