package com.calverex.smart.camera.uiview.timerrulerview

/** How many seconds one scale step of the playback ruler stands for. */
enum class ThingTimelineUnitMode(val seconds: Int) {
    Mode_60(60), Mode_600(600), Mode_3600(3600)
}
