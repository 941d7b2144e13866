package com.zenlanex.smart.gzlminiapp.open.api

import android.content.Context
import com.calverex.smart.api.service.MicroService
import com.zenlanex.smart.gzlminiapp.widget.api.IGZLMiniWidget
import com.zenlanex.smart.gzlminiapp.widget.open.WidgetCreatorBuilder

/** Shows mini-app widgets, in a dialog or as views; the mini-app runtime registers it. */
abstract class AbsMiniWidgetService : MicroService() {
    abstract fun showMiniWidgetDialog(context: Context, url: String, heightPercent: Int)

    abstract fun createMiniWidgetView(builder: WidgetCreatorBuilder): IGZLMiniWidget?
}
