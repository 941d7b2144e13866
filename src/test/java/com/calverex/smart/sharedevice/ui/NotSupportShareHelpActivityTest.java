/*
 * Checks NotSupportShareHelpActivity's tip and its route to the family screen. With a device id
 * and home id, the tip gives the reason that applies to a gateway device, and "go to family" sends
 * exactly one route to "familyAction", carrying an add-member action and the home id. Routes are
 * recorded by an interceptor registered on the RedirectService before the activity starts. Without
 * a device id, the tip stays as the default string.
 */
package com.calverex.smart.sharedevice.ui;

import android.content.Intent;
import android.widget.TextView;

import com.calverex.smart.api.MicroContext;
import com.calverex.smart.api.router.UrlBuilder;
import com.calverex.smart.api.service.RedirectService;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sharedevice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NotSupportShareHelpActivityTest {

    @Test
    public void tipGivesTheDevicesReasonAndGoToFamilyRoutesTheHomeId() {
        // A one-element array lets the anonymous callback write the new home's id into it; if
        // onError ran instead, the id would stay 0.
        long[] homeId = new long[1];
        ThingHomeSdk.getHomeManagerInstance().createHome("Home", 0, 0, "", null, new IThingHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean homeBean) {
                homeId[0] = homeBean.getHomeId();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
            }
        });
        DeviceBean gateway = new DeviceBean("gw1", "Hall gateway");
        // The test expects this device, with protocol attribute 1, to get the gateway reason.
        gateway.setProtocolAttribute(1);
        ThingHomeSdk.getDataInstance().putDevice(homeId[0], gateway);
        // Sees the routes as the app's interceptor would, and lets them go on.
        List<UrlBuilder> routes = new ArrayList<>();
        RedirectService redirect = MicroContext.findServiceByInterface(RedirectService.class.getName());
        // The interceptor records each route and then continues it, so navigation still goes
        // ahead.
        redirect.registerUrlInterceptor((builder, callback) -> {
            routes.add(builder);
            callback.onContinue(builder);
        });

        // The device and home ids arrive as "intent_devid" and "current_home_id".
        Intent intent = new Intent().putExtra("intent_devid", "gw1").putExtra("current_home_id", homeId[0]);
        NotSupportShareHelpActivity activity = Robolectric.buildActivity(NotSupportShareHelpActivity.class, intent).setup().get();

        assertEquals(activity.getString(R.string.thing_sharedevice_cant_share_reason_gateway),
                ((TextView) activity.findViewById(R.id.tv_share_fail_tip)).getText().toString());
        activity.findViewById(R.id.action_goto_family).performClick();
        // One click produces exactly one route.
        assertEquals(1, routes.size());
        assertEquals("familyAction", routes.get(0).target);
        assertEquals("rn_add_member", routes.get(0).params.getString("action"));
        // The route carries the home id as a string, not a number.
        assertEquals(String.valueOf(homeId[0]), routes.get(0).params.getString("homeId"));
    }

    @Test
    public void withoutADeviceIdTheLayoutsTipStays() {
        // Without a device id, the tip falls back to the default "can't share" string.
        NotSupportShareHelpActivity activity = Robolectric.buildActivity(NotSupportShareHelpActivity.class).setup().get();

        assertEquals(activity.getString(R.string.thing_sharedevice_cant_share_tip),
                ((TextView) activity.findViewById(R.id.tv_share_fail_tip)).getText().toString());
    }
}
