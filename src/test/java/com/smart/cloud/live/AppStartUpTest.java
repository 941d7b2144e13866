/*
 * Checks what the app sets up at start under Robolectric. AppHolder keeps the Application, and
 * CrashHandler becomes the default uncaught-exception handler that writes a crash file and hands
 * exceptions on. The two LiveData buses are also checked: they treat observers that arrive after a
 * value differently. Static CrashHandler fields are reset through reflection so each check sees a
 * handler it controls.
 */
package com.smart.cloud.live;

import android.app.Application;

import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.livedata.LiveDataStickBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartUpTest {

    @Test
    public void startHoldsTheContextAndLogsCrashesToTheCrashFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, AppHolder.getContext());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        // The handler is made once a process; an earlier test's app in this JVM may have made it.
        Field instance = CrashHandler.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // Clearing the static instance lets the next init build and install a handler bound to
        // this test's Application.
        instance.set(null, null);
        CrashHandler.init(app);
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();

        File crashDir = new File(app.getExternalCacheDir(), "crash");
        // Listing the folder before and after isolates the one file this crash adds, even when
        // earlier runs left files there.
        List<String> before = crashDir.exists() ? List.of(crashDir.list()) : List.of();
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        List<String> added = new ArrayList<>(List.of(crashDir.list()));
        added.removeAll(before);
        assertEquals(1, added.size());
        // The file name is expected to start with this fixed prefix, which includes the
        // exception's simple class name and an underscore.
        assertTrue(added.get(0).startsWith("3.16.0_IllegalStateException_"));
    }

    @Test
    public void anUncaughtExceptionAfterStartGoesOnToThePlatformHandler() throws Exception {
        // On a device the handler before the app's start is the platform's, which ends the process.
        List<Throwable> handedOn = new ArrayList<>();
        Field platform = CrashHandler.class.getDeclaredField("mDefaultHandler");
        platform.setAccessible(true);
        // Replacing the static previous handler with a recorder lets the test see the hand-on
        // without ending the process.
        platform.set(null, (Thread.UncaughtExceptionHandler) (t, e) -> handedOn.add(e));

        Throwable boom = new IllegalStateException("boom");
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), boom);
        assertEquals(List.of(boom), handedOn);
    }

    @Test
    public void busHandsOnlyLaterValuesWhileTheStickyBusKeepsTheLast() {
        // Both values are set before anyone observes: the plain bus withholds its value from the
        // later observer, while the sticky bus delivers its value.
        LiveDataBus.getInstance().with("user_login_status", Integer.class).setValue(1);
        LiveDataStickBus.getInstance().with("tuya_push", String.class).setValue("message");
        List<Object> seen = new ArrayList<>();
        LiveDataBus.getInstance().with("user_login_status", Integer.class).observeForever(seen::add);
        LiveDataStickBus.getInstance().with("tuya_push", String.class).observeForever(seen::add);
        assertEquals(List.of("message"), seen);

        // postValue dispatches through the main looper, so the value reaches the observer only
        // after the looper is idled.
        LiveDataBus.getInstance().with("user_login_status", Integer.class).postValue(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(List.of("message", 2), seen);
    }
}
