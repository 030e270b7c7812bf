package com.dortevo.crane.controls.api.requests

/**
 * Body of the call that lists this company's orders.
 */
data class MyOrderRequest(
    val token_id: String = "",
    val ts: String = "",
)
