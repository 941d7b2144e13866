package com.calverex.smart.camera.base.pad

import android.content.Context

/**
 * A screen that lays itself out as a pad window: its configurator, the safe area it leaves and
 * whether it is wide.
 */
interface FakeConfiguratorGetter {
    fun getFakeConfigurator(): FakeConfigurator

    /** The width and height of the area the panel may use, or null for the whole screen. */
    fun getSafeAreaSize(context: Context?): IntArray?

    fun isPadLandscape(): Boolean
}
