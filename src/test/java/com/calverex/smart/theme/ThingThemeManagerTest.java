/*
 * Checks under Robolectric that the theme manager returned by ThingOptimusSdk for
 * IThingThemeManager gives the theme and alert-mask colours from the app's colour resources, and a
 * background colour that ThingTheme.isLightColor judges light.
 */
package com.calverex.smart.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.core.content.ContextCompat;

import com.calverex.smart.api.MicroContext;
import com.calverex.smart.optimus.sdk.ThingOptimusSdk;
import com.calverex.smart.theme.open.IThingThemeManager;
import com.smart.cloud.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThingThemeManagerTest {

    @Test
    public void managerFromTheAppsOptimusListServesTheThemeColours() {
        Application app = RuntimeEnvironment.getApplication();
        MicroContext.init(app);
        ThingOptimusSdk.init(app);
        IThingThemeManager manager = ThingOptimusSdk.getManager(IThingThemeManager.class);
        // Expected colours are read through ContextCompat, so the test follows the resource values
        // instead of fixing numbers.
        assertEquals(ContextCompat.getColor(app, R.color.thing_theme_color_m1), manager.getThemeColor());
        assertEquals(ContextCompat.getColor(app, R.color.thing_theme_color_b4_n8), manager.getAlertMaskColor());
        assertTrue(ThingTheme.isLightColor(manager.getBackgroundColor()));
    }
}
