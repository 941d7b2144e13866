package com.zenlanex.smart.gzlminiapp.widget.open

/** Names one widget to deploy: by its mini-app entry code, or by its URL. */
class WidgetDeployCreatorBuilder private constructor() {

    var entryCode: String? = null
        private set
    var url: String? = null
        private set

    fun buildWithEntryCode(entryCode: String): WidgetDeployCreatorBuilder = apply { this.entryCode = entryCode }

    fun build(url: String): WidgetDeployCreatorBuilder = apply { this.url = url }

    companion object {
        @JvmStatic
        fun newInstance() = WidgetDeployCreatorBuilder()
    }
}
