package com.calverex.smart.scene.model.condition

import java.io.Serializable

/** A city whose weather a condition watches: the cloud's id, its name and where it lies. */
open class LocationCity : Serializable {
    var cityId: Long = 0
    var city: String? = null
    var pinyin: String? = null
    var lon: Double = 0.0
    var lat: Double = 0.0
}
