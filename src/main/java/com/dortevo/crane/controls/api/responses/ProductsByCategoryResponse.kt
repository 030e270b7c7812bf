/*
 * Pairs a list of Product entries with an error JSONObject; success defaults to false, message to
 * empty.
 */
package com.dortevo.crane.controls.api.responses

import com.dortevo.crane.controls.db.entities.Product
import org.json.JSONObject

data class ProductsByCategoryResponse(
    val success: Boolean = false,
    val message: String = "",
    val successBody: List<Product>,
    val errorBody: JSONObject
)
