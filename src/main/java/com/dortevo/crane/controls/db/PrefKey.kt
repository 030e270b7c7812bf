package com.dortevo.crane.controls.db

/**
 * Keys of the values kept in the default SharedPreferences; each is stored under its name.
 */
enum class PrefKey {
    API_TOKEN,
    TOKEN_ID,
    IS_LOGGED_IN,
    USER_PROFILE,
    HEADLINE,
    PN_UPLOADED
}
