package com.zenlanex.smart.gzlminiapp.open.api

import android.content.Context
import com.calverex.smart.api.service.MicroService

/** Shows a mini-app widget in a dialog; the mini-app runtime registers it. */
abstract class AbsMiniWidgetService : MicroService() {
    abstract fun showMiniWidgetDialog(context: Context, url: String, heightPercent: Int)
}
