/*
 * Drives a TuyaPushEventObserver attached to a plain activity's lifecycle by posting push strings
 * on the sticky bus key the observer reads, then idling the main looper so the value is delivered.
 * One test shows a push is ignored until a user is signed in to ThingHomeSdk, and after sign-in
 * the push opens PushDialogActivity and clears the bus value. Another follows a tapped push into
 * MessageCenterActivity and on to its settings screen. The last checks that a doorbell push starts
 * the calling screen once and not again after the activity stops and restarts. The user is removed
 * after each test, so sign-in state does not carry over.
 */
package com.smart.cloud.live.push;

import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calverex.smart.android.user.api.ILoginCallback;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.ipc.camera.panel.ui.doorbell.DoorBellCallingActivity;
import com.calverex.smart.message.R;
import com.calverex.smart.message.base.activity.message.MessageCenterActivity;
import com.calverex.smart.message.base.activity.nodisturb.NodisturbSwitchActivity;
import com.calverex.smart.uispecs.component.tab.PagerTab;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.smart.cloud.live.livedata.LiveDataStickBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TuyaPushEventObserverTest {

    @After
    public void signOut() {
        ThingHomeSdk.getUserInstance().removeUser();
    }

    /** Signs the resident in to the smart-home platform, whose pushes the observer then takes. */
    private static void signIn(String uid) {
        // The result callbacks are left empty; the tests check the observer's behaviour right
        // after this call returns.
        ThingHomeSdk.getUserInstance().loginOrRegisterWithUid("86", uid, "secret", new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
            }

            @Override
            public void onError(String code, String error) {
            }
        });
    }

    /**
     * Uses the same bus key the observer reads. postValue hands the value over through the main
     * thread, so the looper is idled; without that the observer would not yet have seen the
     * message.
     */
    private static void post(String message) {
        LiveDataStickBus.getInstance().with("tuya_push", String.class).postValue(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void foregroundPushOpensThePushDialogOnlyForASignedInUser() {
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // As the main screen adds the injected observer to its lifecycle.
        main.getLifecycle().addObserver(new TuyaPushEventObserver());

        // Before any sign-in, this push must start nothing.
        post("tuya://message?ct=Door%20opened");
        assertNull(shadowOf(main).getNextStartedActivity());

        signIn("resident-7");
        post("tuya://message?ct=Door%20opened");
        Intent dialog = shadowOf(main).getNextStartedActivity();
        assertEquals(PushDialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals("tuya://message?ct=Door%20opened", dialog.getStringExtra("tuya_push_message"));
        // The observer resets the sticky value to an empty string once it has taken it, so the
        // push is not replayed to a later observer.
        assertEquals("", LiveDataStickBus.getInstance().with("tuya_push", String.class).getValue());
    }

    /**
     * Depth-first, pre-order search of the view tree for the first PagerTab. A view that is not a
     * ViewGroup ends the loop at once, and null means no tab was found.
     */
    private static PagerTab findTab(View view) {
        if (view instanceof PagerTab) return (PagerTab) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            PagerTab tab = findTab(((ViewGroup) view).getChildAt(i));
            if (tab != null) return tab;
        }
        return null;
    }

    @Test
    public void aTappedPushOpensTheMessageCentreWhoseSettingsOpenThePushSettings() {
        // The message centre's image views need Fresco initialised; the check keeps a second test
        // in the same process from initialising it twice.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication());
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        main.getLifecycle().addObserver(new TuyaPushEventObserver());
        signIn("resident-8");

        post("tuya://message?click=true");
        Intent centre = shadowOf(main).getNextStartedActivity();
        MessageCenterActivity page = Robolectric.buildActivity(MessageCenterActivity.class, centre).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> tabs = new ArrayList<>();
        PagerTab strip = findTab(page.getWindow().getDecorView());
        // Each tab is a ViewGroup whose first child is the TextView holding its title.
        for (int i = 0; i < strip.getChildCount(); i++) {
            tabs.add(((TextView) ((ViewGroup) strip.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        assertEquals(List.of("Alarms", "Home", "Notifications"), tabs);

        page.findViewById(R.id.iv_menu_first).performClick();
        assertEquals(NodisturbSwitchActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDoorbellPushRingsOnceAndNotAgainOnReturningToTheApp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().getLifecycle().addObserver(new TuyaPushEventObserver());
        signIn("resident-9");

        post("tuya://message?type=doorbell&devId=bell1");
        // The calling screen's start is read from the application's record of started activities,
        // not from the activity's.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DoorBellCallingActivity.class.getName(), call.getComponent().getClassName());

        // The user leaves the app and comes back.
        controller.pause().stop();
        // Restarting moves the lifecycle back into the started state, so the observer becomes
        // active again; the check is that the doorbell push then starts nothing a second time.
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
