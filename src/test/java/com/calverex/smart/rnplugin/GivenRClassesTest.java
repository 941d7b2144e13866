/*
 * Reads resources through R classes from two rnplugin packages and checks that each id resolves in
 * the app's Resources: the negative dimension equals -100 dp converted with the display density,
 * and the layout and view ids map back to their entry names.
 */
package com.calverex.smart.rnplugin;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The given R classes' ids name the resources they were made for. */
@RunWith(RobolectricTestRunner.class)
public class GivenRClassesTest {

    @Test
    public void pinnedIdsResolveToTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // getDimension returns pixels, so the expected -100 dp is scaled by density; at density
        // 2.0 it is -200.0, allowed to differ by 0.01.
        float density = res.getDisplayMetrics().density;
        assertEquals(-100 * density, res.getDimension(com.calverex.smart.rnplugin.trcthuecircleview.R.dimen.thing_dp_100_minus), 0.01);
        assertEquals("panel_simple_linechat", res.getResourceEntryName(com.calverex.smart.rnplugin.trctlinechartview.R.layout.panel_simple_linechat));
        assertEquals("yAxisView", res.getResourceEntryName(com.calverex.smart.rnplugin.trctlinechartview.R.id.yAxisView));
    }
}
