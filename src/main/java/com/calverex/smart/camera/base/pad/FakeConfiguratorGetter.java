package com.calverex.smart.camera.base.pad;

import android.content.Context;

/**
 * A screen that lays itself out as a pad window: its configurator, the safe area it leaves and
 * whether it is wide.
 */
public interface FakeConfiguratorGetter {
    FakeConfigurator getFakeConfigurator();

    /** The width and height of the area the panel may use, or null for the whole screen. */
    int[] getSafeAreaSize(Context context);

    boolean isPadLandscape();
}
