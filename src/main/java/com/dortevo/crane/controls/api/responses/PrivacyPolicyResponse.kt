/*
 * Holds privacy policy text as one content string.
 */
package com.dortevo.crane.controls.api.responses

data class PrivacyPolicyResponse(

	val content: String

)
