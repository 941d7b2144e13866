package com.zenlanex.smart.gzlminiapp.widget.open

import android.content.Context

/** What AbsMiniWidgetService.createMiniWidgetView makes widgets from: the widgets and a context. */
class WidgetCreatorBuilder private constructor() {

    val deployCreatorBuilders = mutableListOf<WidgetDeployCreatorBuilder>()
    var context: Context? = null
        private set

    fun addDeployCreatorBuilder(builder: WidgetDeployCreatorBuilder): WidgetCreatorBuilder = apply {
        deployCreatorBuilders.add(builder)
    }

    fun build(context: Context): WidgetCreatorBuilder = apply { this.context = context }

    companion object {
        @JvmStatic
        fun newInstance() = WidgetCreatorBuilder()
    }
}
