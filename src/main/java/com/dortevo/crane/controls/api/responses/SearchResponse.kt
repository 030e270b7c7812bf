/*
 * Pairs a list of Search entries with an error JSONObject; success defaults to false.
 */
package com.dortevo.crane.controls.api.responses

import com.dortevo.crane.controls.db.entities.Search
import org.json.JSONObject

data class SearchResponse(
    val success: Boolean = false,
    val message: String = "",
    val successBody: List<Search>,
    val errorBody: JSONObject
)
