package com.calverex.smart.scene.model.rn

/** The answer to an RN page whose gateway-less scene request lacked what it needs. */
class WithoutGatewayCallbackFailBean {
    var errorCode: String = "20000"
    var errorMsg: String = "illegalArgument"
}
