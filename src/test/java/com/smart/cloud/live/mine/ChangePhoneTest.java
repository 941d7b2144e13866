/*
 * Exercises the second and third phone-change steps through their view models and the second
 * step's activity, against the shared ICloudServer. Its auth part records the codes sent and the
 * accounts by phone. Each test signs in its own number and waits on live data with Backend.await.
 * Every test logs out and resets the server afterwards. The third step is first tried with a wrong
 * code, then with the code the server recorded.
 */
package com.smart.cloud.live.mine;

import android.view.View;
import android.widget.EditText;
import com.smart.cloud.live.R;
import com.smart.cloud.live.mine.view.ModifyPhoneSecondActivity;
import org.robolectric.Robolectric;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.mine.viewmodel.ModifyPhoneSecondViewModel;
import com.smart.cloud.live.mine.viewmodel.ModifyPhoneThirdViewModel;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Changing the phone: the second step sends a code to the new number (refused when that number
 * has an account), the third checks it, and the account then signs in under the new number.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {

    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @After
    public void tearDown() {
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theNewNumberTakesOverOnceItsCodeMatches() {
        Backend.signIn(server, "13800000031");
        ModifyPhoneSecondViewModel second = new ModifyPhoneSecondViewModel(RuntimeEnvironment.getApplication());
        second.getNewPhoneQRCode("13900000031");
        // A code is sent because 13900000031 has no account yet.
        assertTrue(((ChangedAction<Response<Boolean>>) Backend.await(second.getPhoneQRCodeLiveData())).getData().isSuccess());

        ModifyPhoneThirdViewModel third = new ModifyPhoneThirdViewModel(RuntimeEnvironment.getApplication());
        // Picks a code that can never equal the sent one: "111111" when the sent code is "000000",
        // otherwise "000000".
        third.modifyNewPhone("000000".equals(server.auth.sentCode("13900000031")) ? "111111" : "000000", "13900000031");
        // A wrong code yields a response whose data is false, not an ExceptionAction.
        assertFalse(((ChangedAction<Response<Boolean>>) Backend.await(third.getModifyNewPhoneLiveData())).getData().getData());

        // A separate third-step view model for the retry with the real code.
        ModifyPhoneThirdViewModel again = new ModifyPhoneThirdViewModel(RuntimeEnvironment.getApplication());
        again.modifyNewPhone(server.auth.sentCode("13900000031"), "13900000031");
        assertTrue(((ChangedAction<Response<Boolean>>) Backend.await(again.getModifyNewPhoneLiveData())).getData().getData());
        // After the change the old number has no account, and the new number's account carries the
        // new phone.
        assertEquals(null, server.auth.user("13800000031"));
        assertEquals("13900000031", server.auth.user("13900000031").get("phone"));
    }

    @Test
    public void aNumberWithAnAccountGetsNoCode() {
        Backend.signIn(server, "13800000032");
        // Signs in a second account, so 13800000032 now belongs to an existing account and asking
        // a code for it must be refused.
        Backend.signIn(server, "13800000033");
        ModifyPhoneSecondViewModel second = new ModifyPhoneSecondViewModel(RuntimeEnvironment.getApplication());
        second.getNewPhoneQRCode("13800000032");
        // The refusal arrives as an ExceptionAction rather than a ChangedAction.
        assertTrue(Backend.await(second.getPhoneQRCodeLiveData()) instanceof ExceptionAction);
    }

    @Test
    public void theNewNumberStepShowsWhyTheOldNumberIsRefused() {
        Backend.signIn(server, "13800000034");
        // Started through the activity's own intent builder, with the signed-in number as the old
        // one.
        ModifyPhoneSecondActivity screen = Robolectric.buildActivity(ModifyPhoneSecondActivity.class,
                ModifyPhoneSecondActivity.gotoModifyPhoneSecondActivity(RuntimeEnvironment.getApplication(), "13800000034")).setup().get();
        // The hint is hidden before any attempt.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.tv_phone_hint).getVisibility());
        ((EditText) screen.findViewById(R.id.et_phone_number)).setText("13800000034");
        screen.findViewById(R.id.btn_next_step).performClick();
        // Runs pending main-thread work so the hint change after the click is applied before it is
        // checked.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_phone_hint).getVisibility());
        // Entering the old number again shows the_two_phone_numbers_match.
        assertEquals(screen.getString(R.string.the_two_phone_numbers_match), ((android.widget.TextView) screen.findViewById(R.id.tv_phone_hint)).getText().toString());
    }
}
