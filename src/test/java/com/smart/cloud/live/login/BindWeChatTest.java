package com.smart.cloud.live.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.R;
import com.smart.cloud.live.mine.account.util.BindWeChatAccountUtils;
import com.smart.cloud.live.mine.account.view.WXBindMobileNumberActivity;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.sdk.iowner.entity.CheckPhoneQuery;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.WechatLoginDTO;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * WeChat bind and unbind from the account screen, from the auth code that WeChat hands back.
 */
@RunWith(RobolectricTestRunner.class)
public class BindWeChatTest {

    private static final String PHONE = "13800000006";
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

    private BindThirdPartyAccountViewModel viewModel() {
        return new BindThirdPartyAccountViewModel(RuntimeEnvironment.getApplication(),
                new BindThirdPartyAccountRepository(RuntimeEnvironment.getApplication()));
    }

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
        WechatLoginDTO wechat = registerCode("auth-code-1");
        assertNull(wechat.getPhone());

        CheckPhoneQuery query = new CheckPhoneQuery();
        query.setPhone(PHONE);
        query.setOpenid(wechat.getOpenid());
        BindThirdPartyAccountViewModel bind = viewModel();
        bind.bindWXAccount(query);
        assertTrue(((ChangedAction<Result>) Backend.await(bind.getBindWeChatLiveData())).getData().isSuccess());
        assertEquals(PHONE, registerCode("auth-code-1").getPhone());

        BindThirdPartyAccountViewModel unbind = viewModel();
        unbind.unBindWXAccount(query);
        assertTrue(((ChangedAction<Result>) Backend.await(unbind.getUnBindWeChatLivaData())).getData().isSuccess());
        assertNull(registerCode("auth-code-1").getPhone());
    }

    @Test
    public void anUnboundWeChatSignsInThroughTheFreePhoneItBinds() {
        // LoginActivity keeps the openid WeChat's code gave, then opens the bind screen.
        BindWeChatAccountUtils.setWxOpenId(registerCode("auth-code-2").getOpenid());
        WXBindMobileNumberActivity screen = Robolectric.buildActivity(WXBindMobileNumberActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone_number)).setText(PHONE);
        screen.findViewById(R.id.tv_send_verify_code).performClick();
        Backend.waitUntil(() -> server.auth.sentCode(PHONE) != null);
        ((EditText) screen.findViewById(R.id.et_verify_code)).setText(server.auth.sentCode(PHONE));
        screen.findViewById(R.id.btn_login).performClick();
        Backend.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return screen.isFinishing();
        });
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(PHONE, registerCode("auth-code-2").getPhone());
    }
}
