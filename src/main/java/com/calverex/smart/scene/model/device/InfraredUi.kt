package com.calverex.smart.scene.model.device

/** The infrared panel's UI that an infrared device's action keeps (its UI id, product and version time). */
class InfraredUi {
    var androidUiInfo: String? = null
    var uiid: String? = null
    var pid: String? = null
    var i18nTime: Long? = null
}
