package com.smart.cloud.live.intercom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.R;
import com.smart.cloud.live.intercom.rtc.view.TrtcIntercomActivity;
import com.smart.sdk.rtc.RTCSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * TRTC video call: calling a user from the call screen opens a call session, and hanging up ends it
 * and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TrtcCallTest {

    @Test
    public void aCallToAUserIsPlacedAndHungUp() {
        TrtcIntercomActivity screen = callTheButler().get();
        assertEquals(java.util.List.of("go-9"), RTCSdk.iotRTC().getCurSession().getData().getCallUserList());

        screen.findViewById(R.id.btn_hangup).performClick();
        Backend.waitUntil(screen::isFinishing);
        assertNull(RTCSdk.iotRTC().getCurSession());
        assertTrue(screen.isFinishing());
    }

    /** The call screen comes back after a rotation, and the call is hung up from it. */
    @Test
    public void aCallIsHungUpFromTheCallScreenAfterARotation() {
        ActivityController<TrtcIntercomActivity> screen = callTheButler();
        screen.recreate();
        Backend.waitUntil(() -> RTCSdk.iotRTC().getCurSession() != null);

        screen.get().findViewById(R.id.btn_hangup).performClick();
        Backend.waitUntil(screen.get()::isFinishing);
        assertNull(RTCSdk.iotRTC().getCurSession());
    }

    /** Signs the user in to TRTC and opens the call screen calling the butler, until the call is placed. */
    private static ActivityController<TrtcIntercomActivity> callTheButler() {
        Application app = RuntimeEnvironment.getApplication();
        TRTCViewModel trtc = new TRTCViewModel(app, new TRTCRepository(app));
        trtc.loginTRTC("go-8");
        Backend.await(trtc.getLoginLiveData());

        Intent call = new Intent(app, TrtcIntercomActivity.class)
                .putExtra(TrtcIntercomActivity.EXTRA_MARK, "user")
                .putExtra(TrtcIntercomActivity.EXTRA_BUSINESS_TYPE, 2)
                .putExtra(TrtcIntercomActivity.EXTRA_CALL_SOURCE_DESC, "Butler")
                .putExtra(TrtcIntercomActivity.EXTRA_CALLED_USER_ID, "go-9")
                .putExtra(TrtcIntercomActivity.EXTRA_CALL_NAME, "Butler");
        ActivityController<TrtcIntercomActivity> screen = Robolectric.buildActivity(TrtcIntercomActivity.class, call).setup();
        Backend.waitUntil(() -> RTCSdk.iotRTC().getCurSession() != null);
        return screen;
    }
}
