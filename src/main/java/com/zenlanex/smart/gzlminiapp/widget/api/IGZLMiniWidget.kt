package com.zenlanex.smart.gzlminiapp.widget.api

import android.view.View

/** A mini-app widget made by the mini-app runtime: its view, and how many widgets it shows. */
interface IGZLMiniWidget {
    val widgetView: View?
    val widgetSize: Int
}
