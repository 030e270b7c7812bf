package com.dortevo.crane.controls.api.requests

/**
 * Body of the call that lists the products of one order.
 */
data class OrderProductsRequest(
    val token_id: String = "",
    val ts: String = "",
    val order_id: String = "",
)
