/*
 * Runs a screen whose switch binds or unbinds the user's WeChat account. Switching on asks WeChat
 * for authorization. The reply arrives on the "app_wx_call_back" bus channel, and its code is sent
 * to register. The register result either binds at once or opens WXBindAccountClashActivity, whose
 * OK result leads to binding. Switching off asks for confirmation and then unbinds with the shared
 * checkPhoneQuery. The WeChat open ID is kept in BindWeChatAccountUtils between register and bind,
 * and each failure path puts the switch back to its previous position.
 */
package com.smart.cloud.live.mine.account.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.databinding.ActivityBindThirdPartyAccountBinding;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.login.BindThirdPartyAccountViewModel;
import com.smart.cloud.live.mine.account.util.BindWeChatAccountUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.CheckPhoneQuery;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.WechatLoginDTO;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class BindThirdPartyAccountActivity
        extends Hilt_BindThirdPartyAccountActivity<ActivityBindThirdPartyAccountBinding> {

    /**
     * 账号纽带
     **/
    private BindThirdPartyAccountViewModel mViewModel;
    /**
     * 微信绑定或取消绑定查询条件
     **/
    private final CheckPhoneQuery checkPhoneQuery = new CheckPhoneQuery();

    /**
     * Opens the clash screen. An OK result goes on to bindWeChatAccount, and any other result
     * turns the switch back off.
     */
    private ActivityResultLauncher<Intent> bindClashLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The launcher must be registered here in onCreate, because registerForActivityResult has
        // to run before the activity is started. initData must run before any unbind so the query
        // already holds the cached open ID and phone.
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setLauncher();
        onBindViewModel();
        setOnClickListener();
    }

    private void initView() {
        // Sets the switch's starting position from the cached bind state.
        mBinding.setBindWeChat(UserCache.accountBindWX());
    }

    private void initData() {
        // Unbind sends this query as filled here, unless bindWeChatAccount has since overwritten
        // it with a fresher open ID.
        checkPhoneQuery.setOpenid(UserCache.getWXOpenId());
        checkPhoneQuery.setPhone(UserCache.getUserPhone());
    }

    private void setLauncher() {
        bindClashLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                bindWeChatAccount();
            } else {
                // Cancelling or pressing back on the clash screen gives a result other than
                // RESULT_OK, so the switch the user turned on goes back off.
                mBinding.setBindWeChat(false);
            }
        });
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(BindThirdPartyAccountViewModel.class);
        /** 处理注册结果 **/
        mViewModel.getRegisterLiveData().observe(this, responseAction -> {
            if (responseAction instanceof ExceptionAction) {
                // The exception path falls through to the lines that turn the switch off and
                // dismiss the dialog.
                getExceptionMsg(((ExceptionAction<?>) responseAction).getThrowable());
            } else if (responseAction instanceof ChangedAction) {
                Response<WechatLoginDTO> response = (Response<WechatLoginDTO>) ((ChangedAction<?>) responseAction).getData();
                if (response.isSuccess() && response.getData() != null) {
                    WechatLoginDTO wechatLoginDTO = response.getData();
                    // Stores the open ID so that bindWeChatAccount and the bind-success handler
                    // can read it later.
                    BindWeChatAccountUtils.setWxOpenId(wechatLoginDTO.getOpenid());
                    // Type "1" binds at once and returns, so the loading dialog stays up for the
                    // bind request. Type "2" opens the clash screen and then falls through. Every
                    // other type only turns the switch off.
                    if ("1".equals(wechatLoginDTO.getType())) {
                        bindWeChatAccount();
                        return;
                    } else if ("2".equals(wechatLoginDTO.getType())) {
                        bindClashLauncher.launch(WXBindAccountClashActivity.wxAccountClashIntent(this, JSON.toJSONString(wechatLoginDTO)));
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            // Reached on every path except type "1". The switch only turns on for good through the
            // bind-success handler.
            mBinding.setBindWeChat(false);
            dismissDialog();
        });
        /** 处理绑定微信 **/
        mViewModel.getBindWeChatLiveData().observe(this, responseAction -> {
            if (responseAction instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) responseAction).getThrowable());
            } else if (responseAction instanceof ChangedAction) {
                Result result = (Result) ((ChangedAction<?>) responseAction).getData();
                if (result.isSuccess()) {
                    dismissDialog();
                    // The open ID comes from BindWeChatAccountUtils because the bind response
                    // itself carries none.
                    UserCache.setWXOpenId(BindWeChatAccountUtils.getWxOpenId());
                    mBinding.setBindWeChat(true);
                    return;
                }
                ToastUtils.showBottomLong(result.getMsg());
            }
            // Failed or errored binds leave the switch off, because the user had switched it on.
            mBinding.setBindWeChat(false);
            dismissDialog();
        });
        /** 处理取消绑定微信 **/
        mViewModel.getUnBindWeChatLivaData().observe(this, responseAction -> {
            if (responseAction instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) responseAction).getThrowable());
            } else if (responseAction instanceof ChangedAction) {
                Result result = (Result) ((ChangedAction<?>) responseAction).getData();
                if (result.isSuccess()) {
                    dismissDialog();
                    ToastUtils.showBottomLong(getString(R.string.un_bind_wechat_succeed_hint));
                    // Clearing the cached open ID marks the account as unbound for later
                    // UserCache.accountBindWX reads.
                    UserCache.setWXOpenId(null);
                    mBinding.setBindWeChat(false);
                    return;
                }
                ToastUtils.showBottomLong(result.getMsg());
            }
            // A failed unbind restores the switch to on, because the user had switched it off.
            mBinding.setBindWeChat(true);
            dismissDialog();
        });
        /** 处理微信回调 **/
        LiveDataBus.getInstance().with("app_wx_call_back", BaseResp.class)
                .observe(this, baseResp -> {
                    // Only successful SendAuth responses go on to register; a failed SendAuth
                    // response turns the switch off, and every other bus message is ignored here.
                    if (baseResp.errCode == BaseResp.ErrCode.ERR_OK && baseResp instanceof SendAuth.Resp) {
                        // The dialog stays up until the register observer dismisses it or hands
                        // off to the bind request.
                        showLoadingDialog();
                        WechatLoginDTO wechatLoginDTO = new WechatLoginDTO();
                        wechatLoginDTO.setCode(((SendAuth.Resp) baseResp).code);
                        mViewModel.register(wechatLoginDTO);
                    } else if (baseResp instanceof SendAuth.Resp) {
                        // A failed or cancelled SendAuth reply undoes the user's switch-on. Other
                        // message types on the bus leave the switch unchanged.
                        mBinding.setBindWeChat(false);
                    }
                });
    }

    private void setOnClickListener() {
        mBinding.switchBindWechat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // setBindWeChat also fires this listener when code resets the switch. Without this
            // check, each reset would start authorization or unbind again. Only the click tracking
            // is still recorded.
            if (!buttonView.isPressed()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                return;
            }
            if (isChecked) {
                // The result does not come back here. It arrives through the LiveDataBus observer
                // in onBindViewModel.
                BindWeChatAccountUtils.requestWXAuth(this);
            } else {
                // The dialog cannot be cancelled, so one of its two buttons always decides the
                // switch state.
                new ConfirmDialog.Builder(this).setMessage(R.string.un_bind_wechat_hint)
                    .setPositiveColor(ContextCompat.getColor(this, R.color.textcolor_hightlight))
                    .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                        showLoadingDialog();
                        mViewModel.unBindWXAccount(checkPhoneQuery);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }).setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                        // Declining puts the switch back on, since the account is still bound.
                        mBinding.setBindWeChat(true);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }).setCancelable(false).setV2Style().show();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    /**
     * 绑定微信账号
     */
    private void bindWeChatAccount() {
        showLoadingDialog();
        // The open ID is the one saved during register, and the phone is re-read from the cache.
        // This leaves checkPhoneQuery updated for a later unbind.
        checkPhoneQuery.setOpenid(BindWeChatAccountUtils.getWxOpenId());
        checkPhoneQuery.setPhone(UserCache.getUserPhone());
        mViewModel.bindWXAccount(checkPhoneQuery);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_bind_third_party_account;
    }
}
