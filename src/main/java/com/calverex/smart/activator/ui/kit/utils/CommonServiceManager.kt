package com.calverex.smart.activator.ui.kit.utils

import android.content.Context
import com.calverex.smart.activator.search.result.R
import com.calverex.smart.sdk.ThingSdk

/**
 * Where the user reaches customer service from the pairing flow.
 */
object CommonServiceManager {
    /** The app's help pages. */
    class HelpUrls(val router_help: String)

    /** Hands the help pages' addresses to [callback], when the app has them. */
    @JvmStatic
    fun getHelpUrl(callback: (HelpUrls) -> Unit) {
        val url = ThingSdk.getApplication().getString(R.string.activator_router_help_url)
        if (url.isNotEmpty()) callback(HelpUrls(url))
    }

    /** Opens a help page. */
    @JvmStatic
    fun jumpHelp(context: Context, url: String) = UrlUtil.gotoStepHelp(context, url, "", false)

    /** Hands the customer-service page's address to [callback], when the app has one. */
    @JvmStatic
    fun getCommonServiceUrl(callback: (String) -> Unit) {
        val url = ThingSdk.getApplication().getString(R.string.activator_customer_service_url)
        if (url.isNotEmpty()) callback(url)
    }
}
