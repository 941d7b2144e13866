package com.smart.cloud.live.push;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.calverex.smart.android.user.api.ILoginCallback;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.smart.cloud.live.livedata.LiveDataStickBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TuyaPushEventObserverTest {

    private static void post(String message) {
        LiveDataStickBus.getInstance().with("tuya_push", String.class).postValue(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void foregroundPushOpensThePushDialogOnlyForASignedInUser() {
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // As the main screen adds the injected observer to its lifecycle.
        main.getLifecycle().addObserver(new TuyaPushEventObserver());

        post("tuya://message?ct=Door%20opened");
        assertNull(shadowOf(main).getNextStartedActivity());

        ThingHomeSdk.getUserInstance().loginOrRegisterWithUid("86", "resident-7", "secret", new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
            }

            @Override
            public void onError(String code, String error) {
            }
        });
        post("tuya://message?ct=Door%20opened");
        Intent dialog = shadowOf(main).getNextStartedActivity();
        assertEquals(PushDialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals("tuya://message?ct=Door%20opened", dialog.getStringExtra("tuya_push_message"));
        assertEquals("", LiveDataStickBus.getInstance().with("tuya_push", String.class).getValue());
    }
}
