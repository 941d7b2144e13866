/*
 * Runs BluetoothApiAction.bleActionUnlock against a lock from TestLock.lock passed to d.register
 * under MAC, and checks the outcome handed to the callback as a string. The callback completes a
 * CompletableFuture, so only the first success or failure counts, and each test waits up to 10
 * seconds for it.
 */
package com.pritatec.smartsdk.bleself;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.mt.sdk.ble.base.d;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BluetoothApiActionTest {

    private static final String MAC = "AA:BB:CC:DD:EE:FF";
    private final Context context = RuntimeEnvironment.getApplication();
    private final CompletableFuture<String> result = new CompletableFuture<>();
    private final IBluetoothApiCallback<Object> callback = new IBluetoothApiCallback<Object>() {
        @Override
        public void onFailure(int errorCode, String errorMsg) {
            result.complete("failure " + errorCode);
        }

        @Override
        public void onSuccess(Object o) {
            result.complete("success " + o);
        }
    };

    @Before
    public void bluetoothOn() {
        // The Robolectric adapter shadow is switched on so the action finds Bluetooth enabled.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void removeLock() {
        // Unregistering after each test keeps one test's lock from being found by the next, which
        // absentLockIsNotFound needs.
        d.unregister(MAC);
    }

    @Test
    public void unlockLogsInAndOpens() throws Exception {
        d.register(MAC, TestLock.lock("13572468"));
        // The address is passed as twelve lowercase hex digits without colons, and the test
        // expects it to reach the lock given under the colon form.
        BluetoothApiAction.bleActionUnlock("aabbccddeeff", "13572468", context, callback);
        assertEquals("success 5", result.get(10, TimeUnit.SECONDS));
    }

    @Test
    public void wrongPinFailsTheLogin() throws Exception {
        d.register(MAC, TestLock.lock("13572468"));
        BluetoothApiAction.bleActionUnlock("aabbccddeeff", "00000000", context, callback);
        assertEquals("failure 2010", result.get(10, TimeUnit.SECONDS));
    }

    @Test
    public void absentLockIsNotFound() throws Exception {
        BluetoothApiAction.bleActionUnlock("aabbccddeeff", "13572468", context, callback);
        assertEquals("failure 2001", result.get(10, TimeUnit.SECONDS));
    }
}
