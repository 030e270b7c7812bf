/*
 * Generic reply with only a success flag, a message and a raw JSON error body.
 */
package com.dortevo.crane.controls.api.responses

import org.json.JSONObject

data class DefaultResponse(
    val success: Boolean = false,
    val message: String = "",
    val errorBody: JSONObject
)
