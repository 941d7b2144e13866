/*
 * Passed to the user adapter to hear user login and logout.
 */
package com.zenlanex.smart.gzlminiapp.smart_api.adapter

interface OnLoginEvent {
    fun onLogin()
    fun onLogout()
}
