/*
 * Carries token_id, ts and product_id as strings, each defaulting to empty.
 */
package com.dortevo.crane.controls.api.requests

data class ProductsByIDRequest(
    val token_id: String="",
    val ts: String="",
    val product_id: String="",
)
