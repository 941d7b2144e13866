package com.calverex.smart.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.calverex.smart.optimus.sdk.ThingOptimusSdk;
import com.calverex.smart.theme.open.IThingThemeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThingThemeManagerTest {

    @Test
    public void managerFromTheAppsOptimusListFollowsTheTheme() {
        ThingOptimusSdk.init(RuntimeEnvironment.getApplication());
        IThingThemeManager manager = ThingOptimusSdk.getManager(IThingThemeManager.class);
        int before = ThingTheme.INSTANCE.getM1();
        try {
            ThingTheme.INSTANCE.setM1(Color.RED);
            assertEquals(Color.RED, manager.getThemeColor());
        } finally {
            ThingTheme.INSTANCE.setM1(before);
        }
        // Text on the light page is dark, text on the theme colour is light.
        assertTrue(ThingTheme.INSTANCE.isDarkColor(manager.getHeadLineColor() | 0xFF000000));
        assertTrue(ThingTheme.INSTANCE.isLightColor(manager.getThemeTextColor() | 0xFF000000));
    }

    @Test
    public void cornerDimensionScalesItsNamedSize() {
        assertEquals(28f, ThingTheme.INSTANCE.getDimen("@Corner(0.5I7)"), 0f);
        assertEquals(16f, ThingTheme.INSTANCE.getDimen("P4"), 0f);
        assertEquals(0f, ThingTheme.INSTANCE.getDimen("nope"), 0f);
    }
}
