/*
 * Reply whose success body is a list of OrderProduct entities, alongside the flag, message and raw
 * JSON error body.
 */
package com.dortevo.crane.controls.api.responses

import com.dortevo.crane.controls.db.entities.OrderProduct
import org.json.JSONObject

data class OrderProductsResponse(
    val success: Boolean = false,
    val message: String = "",
    val successBody: List<OrderProduct>,
    val errorBody: JSONObject
)
