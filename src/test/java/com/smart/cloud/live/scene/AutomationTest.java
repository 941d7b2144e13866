/*
 * Opens the automation list on the home that CottageScenes prepares and checks that its one
 * automation row shows as switched on and that the empty-state text is absent. It then clicks the
 * row's switch, polls the SDK's stored automation until it reads disabled, and checks that the
 * switch ends unchecked.
 */
package com.smart.cloud.live.scene;

import com.smart.cloud.live.Screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.CompoundButton;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.smart.cloud.live.Backend;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.scene.view.AutomationActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's automation list: switching an automation of the current home off disables it.
 */
@RunWith(RobolectricTestRunner.class)
public class AutomationTest extends CottageScenes {

    @Test
    public void switchingAnAutomationOffDisablesIt() {
        AutomationActivity screen = Robolectric.buildActivity(AutomationActivity.class).setup().get();
        // oneRow waits for exactly one item and lays the list out, so child 0 exists here.
        CompoundButton toggle = oneRow(screen, R.id.rv_auto).getChildAt(0).findViewById(R.id.switch_control_auto);
        assertEquals(true, toggle.isChecked());
        assertFalse(Screen.shownTexts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.no_data)));
        // The switch is marked pressed, as a real touch would leave it, before the click toggles
        // it.
        toggle.setPressed(true);
        toggle.performClick();
        // The change is polled on the stored scene "a"+homeId rather than asserted at once.
        Backend.waitUntil(() -> !ThingHomeSdk.getDataInstance().getScene("a" + homeId).isEnabled());
        assertFalse(toggle.isChecked());
    }
}
