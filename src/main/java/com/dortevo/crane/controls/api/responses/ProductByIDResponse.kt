/*
 * Pairs one Product with an error JSONObject; only success and message have defaults.
 */
package com.dortevo.crane.controls.api.responses

import com.dortevo.crane.controls.db.entities.Product
import org.json.JSONObject

data class ProductByIDResponse(
    val success: Boolean = false,
    val message: String = "",
    val successBody: Product,
    val errorBody: JSONObject
)
