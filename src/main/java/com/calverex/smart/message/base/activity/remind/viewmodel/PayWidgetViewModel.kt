/*
 * Opens the payment mini widget and pre-downloads it. goMiniAppPay creates one rtId and logs a
 * stat event with it, the category and the duration. It then opens the widget dialog through a
 * service looked up from MicroContext, putting the same rtId and categoryCode into the widget URL
 * so that the event and the dialog share them.
 */
package com.calverex.smart.message.base.activity.remind.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.zenlanex.smart.gzlminiapp.open.api.AbsMiniAppPreService
import com.zenlanex.smart.gzlminiapp.open.api.AbsMiniWidgetService
import com.calverex.smart.api.MicroContext
import com.calverex.smart.basic.wrapper.utils.RandomStringGenerator
import com.calverex.smart.message.utils.StatUtils

class PayWidgetViewModel : ViewModel() {
    fun goMiniAppPay(context: Context, categoryCode: String, duration: Long) {
        val rtId = RandomStringGenerator.generateRandomRtId()
        val params = HashMap<String, String>()
        params["container_type"] = "native"
        params["utm_source"] = "app"
        params["utm_medium"] = "direct"
        params["utm_rtid"] = rtId
        params["category_code"] = categoryCode
        params["duration"] = duration.toString()
        StatUtils.event("thing_d8vo1rfhuvmwfvudaacxwi1y04svg80n", params)
        // The lookup may return null. In that case no dialog opens, but the stat event has already
        // been sent.
        val service =
            MicroContext.findServiceByInterface<AbsMiniWidgetService>(AbsMiniWidgetService::class.java.name)
        service?.showMiniWidgetDialog(
            context,
            "godzilla://$PAY_WIDGET_APPID?miniWidgetStyle=1.15&categoryCode=$categoryCode&utm_rtid=$rtId",
            80
        )
    }

    fun preloadPayMiniWidget() {
        val service = MicroContext.findServiceByInterface<AbsMiniAppPreService>(
            AbsMiniAppPreService::class.java.name
        )

        // Pre-downloads the same app id that goMiniAppPay opens. Nothing happens if no preload
        // service is found.
        service?.preDownloadMiniApp(PAY_WIDGET_APPID, null, null)
    }
    companion object {
        private const val PAY_WIDGET_APPID = "YOUR_PAY_WIDGET_APP_ID"
    }

}
