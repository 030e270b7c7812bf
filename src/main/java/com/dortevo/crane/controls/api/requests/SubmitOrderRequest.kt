/*
 * Pairs header strings with order_data, which has no default and must be passed; only comments may
 * be null.
 */
package com.dortevo.crane.controls.api.requests

data class SubmitOrderRequest(
    val token_id: String="",
    val ts: String="",
    val date: String="",
    val comments: String?="",
    val order_data: List<OrderData>,
) {
    /**
     * A line item with no arguments gets pid 0 and qty 1.
     */
    data class OrderData(
        val pid: Int=0,
        val qty: Int=1,
    )
}
