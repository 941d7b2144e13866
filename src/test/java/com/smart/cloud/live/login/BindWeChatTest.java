package com.smart.cloud.live.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.sdk.iowner.entity.CheckPhoneQuery;
import com.smart.sdk.iowner.entity.UserInfoDTO;
import com.smart.sdk.iowner.entity.WeChatInfoDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.WechatLoginDTO;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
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
    @SuppressWarnings("unchecked")
    public void anUnboundWeChatSignsInThroughTheFreePhoneItBinds() {
        String openid = registerCode("auth-code-2").getOpenid();
        WXBindMobileNumberViewModel vm = new WXBindMobileNumberViewModel(RuntimeEnvironment.getApplication(),
                new WXBindMobileNumberRepository(RuntimeEnvironment.getApplication()));
        CheckPhoneQuery query = new CheckPhoneQuery();
        query.setPhone(PHONE);
        query.setOpenid(openid);
        vm.checkAccountBind(query);
        assertEquals("1", ((ChangedAction<Response<WeChatInfoDTO>>) Backend.await(vm.getCheckAccountLiveData())).getData().getData().getType());

        vm.sendVerifyCode(PHONE);
        Backend.await(vm.getSendVerifyCodeLiveData());
        vm.bindAccount(PHONE + "@" + openid, server.auth.sentCode(PHONE));
        assertEquals(PHONE, ((ChangedAction<UserInfoDTO>) Backend.await(vm.getLoginResult())).getData().getPhone());
        vm.saveWeChatAvatar();
        assertTrue(((ChangedAction<Result>) Backend.await(vm.getSaveWeChatAvatarLiveData())).getData().isSuccess());
        assertEquals(PHONE, registerCode("auth-code-2").getPhone());
    }
}
