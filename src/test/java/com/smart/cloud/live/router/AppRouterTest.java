/*
 * Runs the app's redirect service under Robolectric, using the instance RedirectManager hands out,
 * with an expired-token event and several menu-permission routes. The test checks which screen
 * each call starts, what reaches the "user_login_status" bus and which builders are passed on to
 * the continuation callback. The shadow activity records started intents, so each
 * getNextStartedActivity pops the next one, and a null means that call started nothing. Every call
 * feeds the same continuation list, so its final content shows exactly which calls fell through
 * unhandled.
 */
package com.smart.cloud.live.router;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.smart.cloud.live.account.view.LoginActivity;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.mine.view.OpenDoorFaceActivity;
import com.smart.cloud.live.router.entity.RouterBuilder;
import com.smart.cloud.live.router.impl.IRedirectService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The router as App registers it: RedirectServerEvent behind RedirectManager.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRouterTest {

    /**
     * Builds the extras a menu route carries: the menu id, the expiry flag and the class name of
     * the screen to open, which is always OpenDoorFaceActivity here.
     */
    private static Bundle menu(int id, boolean expired) {
        Bundle params = new Bundle();
        params.putInt("id", id);
        params.putBoolean("isExpire", expired);
        params.putString("activityName", OpenDoorFaceActivity.class.getName());
        return params;
    }

    @Test
    public void expiredTokenLeadsToLoginAndMenusOpenTheirScreenUnlessTheServiceExpired() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Integer> loginStatus = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every value posted on this key is collected
        // for the rest of the test.
        LiveDataBus.getInstance().with("user_login_status", Integer.class).observeForever(loginStatus::add);
        List<String> continued = new ArrayList<>();
        IRedirectService router = RedirectManager.getRedirectService();

        router.redirectUrl(new RouterBuilder(activity, "event_token_invalid"), builder -> continued.add(builder.getTarget()));
        // Runs the work the redirect queued on the main looper before the checks read the bus and
        // the started intent.
        shadowOf(Looper.getMainLooper()).idle();
        // The token event publishes status 1 exactly once.
        assertEquals(List.of(1), loginStatus);
        Intent login = shadowOf(activity).getNextStartedActivity();
        // Resolving through the package manager checks where the login intent actually lands,
        // whether or not it names its component.
        assertEquals(LoginActivity.class.getName(),
                activity.getPackageManager().resolveActivity(login, 0).activityInfo.name);

        // With the expired flag, menu 500 starts nothing, and the final list shows its builder was
        // not passed on either.
        router.redirectUrl(new RouterBuilder(activity, "menu_permission", menu(500, true)), builder -> continued.add(builder.getTarget()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The same menu, not expired, opens the screen named by "activityName".
        router.redirectUrl(new RouterBuilder(activity, "menu_permission", menu(500, false)), builder -> continued.add(builder.getTarget()));
        assertEquals(OpenDoorFaceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Menu 28 and targets the app does not know go on to the caller's route.
        router.redirectUrl(new RouterBuilder(activity, "menu_permission", menu(28, false)), builder -> continued.add(builder.getTarget()));
        // "scan" is a target the router does not handle, so only the caller's callback sees it.
        router.redirectUrl(new RouterBuilder(activity, "scan"), builder -> continued.add(builder.getTarget()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Only the two fall-through calls reached the continuation, in call order; the token event
        // and both menu-500 calls were consumed.
        assertEquals(List.of("menu_permission", "scan"), continued);
    }
}
