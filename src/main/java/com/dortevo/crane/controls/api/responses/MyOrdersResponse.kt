/*
 * Orders reply whose success body is a plain list of MyOrder entities, not a nested object.
 */
package com.dortevo.crane.controls.api.responses

import com.dortevo.crane.controls.db.entities.MyOrder
import org.json.JSONObject

data class MyOrdersResponse(
    val success: Boolean = false,
    val message: String = "",
    val successBody: List<MyOrder>,
    val errorBody: JSONObject
)
