package com.dortevo.crane.controls.api.requests

/**
 * Body of the call that fetches an order's document: data names it, type is 1 for the invoice
 * and 2 for the transport receipt.
 */
data class OrderInfoRequest(
    val data: String = "",
    val type: Int = 0,
    val token_id: String = "",
    val ts: String = "",
)
