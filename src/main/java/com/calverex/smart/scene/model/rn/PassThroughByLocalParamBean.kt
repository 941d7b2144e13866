package com.calverex.smart.scene.model.rn

/**
 * What an RN page hands over to bind a sig-mesh switch's button to a gateway-less local scene: the
 * scene (its local id and id), the button, the switch and the action to bind.
 */
class PassThroughByLocalParamBean {
    var localId: String? = null
    var id: Long? = null
    var btnId: String? = null
    var devId: String? = null
    var action: Int? = null
}
