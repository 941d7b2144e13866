/*
 * Covers WeChat binding and WeChat login against the shared in-process ICloudServer, which is
 * reset after every test. The binding tests feed auth codes either to the view model or to
 * WXEntryActivity, in place of WeChat's callback. The login tests start from the login screen and
 * follow the activity it starts next. The server turns an auth code into the openid "wx-" followed
 * by the code, as the seeded and checked openids show, so the code a test chooses decides which
 * user it meets.
 */
package com.smart.cloud.live.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.R;
import com.smart.cloud.live.account.view.LoginActivity;
import com.smart.cloud.live.mainv2.MainActivityV2;
import com.smart.cloud.live.mine.account.view.BindThirdPartyAccountActivity;
import com.smart.cloud.live.mine.view.PersonalInfoActivity;
import com.smart.cloud.live.wxapi.WXEntryActivity;
import com.smart.cloud.live.mine.account.view.WXBindMobileNumberActivity;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.sdk.iowner.entity.CheckPhoneQuery;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.WechatLoginDTO;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * WeChat bind and unbind from the account screen, from the auth code that WeChat hands back;
 * WeChat login of a bound account, and of a new one through the phone it binds; binding WeChat from
 * the personal info screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BindWeChatTest {

    /**
     * The one phone number every test binds or signs in with.
     */
    private static final String PHONE = "13800000006";
    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    /**
     * Logs out and resets the server after each test, so bindings made in one test do not reach
     * the next.
     */
    @After
    public void tearDown() {
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    private BindThirdPartyAccountViewModel viewModel() {
        return new BindThirdPartyAccountViewModel(RuntimeEnvironment.getApplication(),
                new BindThirdPartyAccountRepository(RuntimeEnvironment.getApplication()));
    }

    /**
     * Registers an auth code and returns the WeChat record the server answers. Its phone is null
     * until the code's openid is bound to one, so calling again with the same code reports the
     * current binding.
     */
    @SuppressWarnings("unchecked")
    private WechatLoginDTO registerCode(String code) {
        BindThirdPartyAccountViewModel vm = viewModel();
        WechatLoginDTO dto = new WechatLoginDTO();
        dto.setCode(code);
        vm.register(dto);
        return ((ChangedAction<Response<WechatLoginDTO>>) Backend.await(vm.getRegisterLiveData())).getData().getData();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void bindingTiesTheWeChatAccountToThePhoneAndUnbindingFreesIt() {
        Backend.signIn(server, PHONE);
        // Right after sign-in, the WeChat account is bound to no phone.
        WechatLoginDTO wechat = registerCode("auth-code-1");
        assertNull(wechat.getPhone());

        CheckPhoneQuery query = new CheckPhoneQuery();
        query.setPhone(PHONE);
        // The query pairs the signed-in phone with the openid the code produced; unbinding reuses
        // the same query.
        query.setOpenid(wechat.getOpenid());
        BindThirdPartyAccountViewModel bind = viewModel();
        bind.bindWXAccount(query);
        assertTrue(((ChangedAction<Result>) Backend.await(bind.getBindWeChatLiveData())).getData().isSuccess());
        // The same code now reports the phone it was bound to, and after unbinding it reports none
        // again.
        assertEquals(PHONE, registerCode("auth-code-1").getPhone());

        BindThirdPartyAccountViewModel unbind = viewModel();
        unbind.unBindWXAccount(query);
        assertTrue(((ChangedAction<Result>) Backend.await(unbind.getUnBindWeChatLivaData())).getData().isSuccess());
        assertNull(registerCode("auth-code-1").getPhone());
    }

    /** WeChat hands the app an auth code through its entry screen, as after the user allows it. */
    private static void weChatAnswers(String code) {
        // A successful authorization carrying the code goes to the onResp of a newly created entry
        // screen.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(resp);
    }

    /** The login screen, agreed to the terms, after a tap on WeChat login and WeChat's answer. */
    private static LoginActivity weChatLogin(String code) {
        // The WeChat button is tapped only after the terms box is ticked. The helper returns once
        // the login screen has started its next activity, which the tests then inspect.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cb_user_agree)).setChecked(true);
        login.findViewById(R.id.ll_wechat_login).performClick();
        weChatAnswers(code);
        Backend.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    @Test
    public void aBoundWeChatSignsIn() {
        // A user already bound to the openid of auth-code-3, with a house row of audit status 2,
        // so the login goes straight to the main screen.
        server.insert("user", Map.of("id", 506, "phone", PHONE, "username", PHONE, "tenantId", 1,
                "sex", 1, "trueName", "Li Lei", "wxOpenid", "wx-auth-code-3"));
        server.insert("house_person", Map.of("houseId", "h106", "userId", 506, "householdType", 1, "auditStatus", 2));
        LoginActivity login = weChatLogin("auth-code-3");
        assertEquals(MainActivityV2.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnboundWeChatSignsInThroughTheFreePhoneItBinds() {
        // No user has the openid of auth-code-2, so the login screen asks for a phone to bind
        // through WXBindMobileNumberActivity.
        LoginActivity login = weChatLogin("auth-code-2");
        ShadowActivity.IntentForResult bindPhone = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(WXBindMobileNumberActivity.class.getName(), bindPhone.intent.getComponent().getClassName());
        WXBindMobileNumberActivity screen = Robolectric.buildActivity(WXBindMobileNumberActivity.class, bindPhone.intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone_number)).setText(PHONE);
        screen.findViewById(R.id.tv_send_verify_code).performClick();
        // The code the server sent by SMS is read back from it and typed in.
        Backend.waitUntil(() -> server.auth.sentCode(PHONE) != null);
        ((EditText) screen.findViewById(R.id.et_verify_code)).setText(server.auth.sentCode(PHONE));
        screen.findViewById(R.id.btn_login).performClick();
        // The main looper is run on each check, so work posted by the login finishes before the
        // screen is expected to close.
        Backend.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return screen.isFinishing();
        });
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The phone's user now carries the openid of auth-code-2.
        assertEquals("wx-auth-code-2", server.auth.user(PHONE).get("wxOpenid"));
    }

    @Test
    public void personalInfoBindsWeChat() {
        CompoundButton bind = tapBindWeChatOnPersonalInfo();
        weChatAnswers("auth-code-4");
        Backend.waitUntil(() -> "wx-auth-code-4".equals(server.auth.user(PHONE).get("wxOpenid")));
        // The switch turns on once the server has stored the binding.
        Backend.waitUntil(bind::isChecked);
    }

    @Test
    public void cancellingWeChatTurnsTheBindSwitchBackOff() {
        CompoundButton bind = tapBindWeChatOnPersonalInfo();
        SendAuth.Resp cancelled = new SendAuth.Resp();
        // A cancelled authorization stores no binding, and the switch is back off once the posted
        // work has run.
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(cancelled);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(bind.isChecked());
    }

    /** Signs in, opens personal info → account binding and taps the WeChat switch. */
    private CompoundButton tapBindWeChatOnPersonalInfo() {
        Backend.signIn(server, PHONE);
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        info.findViewById(R.id.ll_account_bind).performClick();
        BindThirdPartyAccountActivity account = Robolectric.buildActivity(BindThirdPartyAccountActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        CompoundButton bind = account.findViewById(R.id.switch_bind_wechat);
        // Marked pressed before the click, as a finger tap would leave it.
        bind.setPressed(true);
        bind.performClick();
        return bind;
    }
}
