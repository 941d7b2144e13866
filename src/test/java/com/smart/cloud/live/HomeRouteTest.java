/*
 * Checks, under Robolectric, that asking the personal-center plug service to open the personal
 * center starts the app's MainActivityV2 with its "tab" extra set to "thing_personal".
 */
package com.smart.cloud.live;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.calverex.smart.api.service.MicroServiceManager;
import com.calverex.smart.personal.center.plug.api.IPlugPersonalCenterService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeRouteTest {

    @Test
    public void theMeTabOfTheModulesOpensTheAppsMainScreenOnThatTab() {
        // A plain AppCompatActivity is enough as the starting context; setup() drives it through
        // create, start and resume so that it can start activities.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        IPlugPersonalCenterService service = MicroServiceManager.getInstance()
                .findServiceByInterface(IPlugPersonalCenterService.class.getName());
        service.gotoPersonalCenter(activity);
        // Robolectric records started intents instead of launching them, so the service's start is
        // read back from the activity's shadow.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.smart.cloud.live.mainv2.MainActivityV2", started.getComponent().getClassName());
        assertEquals("thing_personal", started.getStringExtra("tab"));
    }
}
