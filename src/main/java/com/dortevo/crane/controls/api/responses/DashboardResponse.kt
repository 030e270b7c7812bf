/*
 * Models a dashboard reply: a success flag, a message, a raw JSON error body and a success payload
 * holding a headline, categories and products.
 */
package com.dortevo.crane.controls.api.responses

import com.dortevo.crane.controls.db.entities.Category
import com.dortevo.crane.controls.db.entities.Product
import org.json.JSONObject

data class DashboardResponse(
    val success: Boolean = false,
    val message: String = "",
    val successBody: SuccessResponse,
    val errorBody: JSONObject
) {
    data class SuccessResponse(
        val headline: String = "",
        val categories: List<Category>,
        val products: List<Product>
    )
}
