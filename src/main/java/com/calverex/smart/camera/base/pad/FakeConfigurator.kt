package com.calverex.smart.camera.base.pad

/**
 * A panel that switches between its portrait and landscape layouts without a real configuration
 * change, as a pad window does.
 */
interface FakeConfigurator {
    fun fakeConfigurationChanged(landscape: Boolean)
}
