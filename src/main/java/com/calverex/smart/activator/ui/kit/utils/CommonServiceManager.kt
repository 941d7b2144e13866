package com.calverex.smart.activator.ui.kit.utils

import com.calverex.smart.activator.search.result.R
import com.calverex.smart.sdk.ThingSdk

/**
 * Where the user reaches customer service from the pairing flow.
 */
object CommonServiceManager {
    /** Hands the customer-service page's address to [callback], when the app has one. */
    @JvmStatic
    fun getCommonServiceUrl(callback: (String) -> Unit) {
        val url = ThingSdk.getApplication().getString(R.string.activator_customer_service_url)
        if (url.isNotEmpty()) callback(url)
    }
}
