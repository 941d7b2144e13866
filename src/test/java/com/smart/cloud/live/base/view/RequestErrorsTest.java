/*
 * Feeds BaseActivity's error handler Retrofit HttpExceptions that carry JSON bodies, on a bare
 * subclass of the activity. A 400 must show the server's msg in the app's toast and start nothing.
 * A 401 must show the app's own 401 text, post 1 on the user_login_status channel of LiveDataBus,
 * and start the login action.
 */
package com.smart.cloud.live.base.view;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.smart.cloud.live.base.R;
import com.smart.cloud.live.livedata.LiveDataBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RequestErrorsTest {

    /** A plain screen on the app's base activity. */
    public static class Screen extends BaseActivity {
    }

    private static HttpException httpError(int code, String json) {
        // Response.error wraps the code and body in an error response, which HttpException carries
        // in the same way as a failed Retrofit call does.
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.get("application/json"), json)));
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Reads the message from the toast's custom view, so this works only for toasts built on
        // the layout with tv_toast_message.
        return ((TextView) toast.getView().findViewById(R.id.tv_toast_message)).getText().toString();
    }

    @Test
    public void expiredSessionLogsOutAndOpensLoginWhileOtherErrorsShowTheServersMessage() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        List<Integer> loginStatus = new ArrayList<>();
        // observeForever collects every status posted during the test without needing a lifecycle
        // owner.
        LiveDataBus.getInstance().with("user_login_status", Integer.class).observeForever(loginStatus::add);

        screen.getExceptionMsg(httpError(400, "{\"code\":1,\"msg\":\"Room already bound\"}"));
        assertEquals("Room already bound", toastText());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.getExceptionMsg(httpError(401, "{}"));
        // Idles the main looper so that anything the 401 handling posted there runs before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.network_error_401), toastText());
        // Exactly one status, 1, must be posted; the 400 posted none.
        assertEquals(List.of(1), loginStatus);
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.smart.cloud.live.ACTION_LOGIN", login.getAction());
    }
}
