/*
 * Follows the router hotspot step. The first click sends the user to Wi-Fi settings. After the
 * activity pauses and resumes, as on coming back, the fragment shows a reconnect hint and a new
 * button label. A click on that button opens router activation with the token from the
 * activity-scoped view model.
 */
package com.calverex.smart.activator.device.guide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calverex.smart.activator.device.guide.ui.activity.RouterActivateActivity;
import com.calverex.smart.activator.device.guide.ui.fragment.RouterConnectFragment;
import com.calverex.smart.activator.device.guide.viewmodel.HotspotConnectViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RouterConnectFragmentTest {

    @Test
    public void firstSendsToWifiSettingsThenOnReturnActivatesTheRouterWithTheToken() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        // The token is set on the activity-scoped view model before the fragment is added.
        new ViewModelProvider(activity).get(HotspotConnectViewModel.class).setToken("tok7");
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, RouterConnectFragment.Companion.newInstance()).commitNow();

        activity.findViewById(R.id.btn_next).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // Pausing and resuming stands in for the user coming back from Wi-Fi settings.
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_reconnect).getVisibility());
        assertEquals("I am on the hotspot", ((TextView) activity.findViewById(R.id.btn_next)).getText().toString());
        activity.findViewById(R.id.btn_next).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RouterActivateActivity.class.getName(), next.getComponent().getClassName());
        // The token reaches the next screen as the config_token extra.
        assertEquals("tok7", next.getStringExtra("config_token"));
    }
}
