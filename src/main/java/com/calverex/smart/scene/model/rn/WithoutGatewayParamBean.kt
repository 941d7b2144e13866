package com.calverex.smart.scene.model.rn

import java.io.Serializable

/**
 * What an RN page hands over to create or edit a tap-to-run scene of a device without a gateway:
 * the device, its local scene id, and the datapoint codes of its category.
 */
class WithoutGatewayParamBean : Serializable {
    var localId: String? = null
    var id: Long? = null
    var sceneId: String? = null
    var categoryCode: String? = null
    var codes: List<String>? = null
    var devId: String? = null
}
