/*
 * Carries search_txt with token_id and ts; each field defaults to empty.
 */
package com.dortevo.crane.controls.api.requests

data class SearchRequest(
    val token_id: String="",
    val ts: String="",
    val search_txt: String="",
)
