package com.calverex.smart.scene.model.constant

/** The kinds of a device's datapoints, as the device schema names them. */
object DatapointType {
    const val DATAPOINT_TYPE_BOOL = "bool"
    const val DATAPOINT_TYPE_ENUM = "enum"
    const val DATAPOINT_TYPE_VALUE = "value"
    const val DATAPOINT_TYPE_RAW = "raw"
    const val DATAPOINT_TYPE_STRING = "string"
}
