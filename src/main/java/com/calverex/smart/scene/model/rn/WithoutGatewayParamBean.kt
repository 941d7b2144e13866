package com.calverex.smart.scene.model.rn

import java.io.Serializable

/** The param that opens the scene detail page for a scene of devices without a gateway. */
class WithoutGatewayParamBean : Serializable
