package com.dortevo.crane.controls.api.requests

/**
 * Body of the dashboard call.
 */
data class DashboardRequest(
    val token_id: String = "",
    val ts: String = "",
)
