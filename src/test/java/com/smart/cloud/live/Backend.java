package com.smart.cloud.live;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.smart.sdk.iowner.ICloudSdk;
import com.smart.server.ICloudServer;

/**
 * Test helper: signs a phone in on the backend stand-in, and waits for a LiveData that a view
 * model fills from a background request.
 */
public final class Backend {

    private Backend() {
    }

    public static void signIn(ICloudServer server, String phone) {
        ICloudSdk.getUserClient().sendVerifyCode(phone).blockingGet();
        ICloudSdk.getUserClient().login("SMS@" + phone, server.auth.sentCode(phone), "YZ_DEFAULT").blockingGet();
    }

    /** Runs the main looper until the condition holds (5 s at most). */
    public static void waitUntil(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        org.junit.Assert.assertTrue("condition not met", condition.getAsBoolean());
    }

    /** Runs the main looper until the LiveData holds a value (5 s at most), and returns it. */
    public static <T> T await(LiveData<T> liveData) {
        long end = System.currentTimeMillis() + 5000;
        while (liveData.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertNotNull("no result", liveData.getValue());
        return liveData.getValue();
    }

    /**
     * AndroidX keeps the first Application it is handed in a static view-model factory, while
     * Robolectric makes a new Application for each test: a later test's screens would read and write
     * through the first test's. Forgetting it gives each test's screens their own Application.
     */
    public static void forgetEarlierApplication() {
        try {
            java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
