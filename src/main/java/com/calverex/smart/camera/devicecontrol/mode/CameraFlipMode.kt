package com.calverex.smart.camera.devicecontrol.mode

/** How a camera's picture is turned. */
enum class CameraFlipMode { CLOSE, ROTATE90, ROTATE180, ROTATE270 }
