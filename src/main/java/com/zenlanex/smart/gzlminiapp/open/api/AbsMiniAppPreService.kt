package com.zenlanex.smart.gzlminiapp.open.api

import com.calverex.smart.api.service.MicroService

/** Downloads a mini-app ahead of its first opening; the mini-app runtime registers it. */
abstract class AbsMiniAppPreService : MicroService() {
    abstract fun preDownloadMiniApp(appId: String, version: String?, extra: Map<String, Any>?)
}
