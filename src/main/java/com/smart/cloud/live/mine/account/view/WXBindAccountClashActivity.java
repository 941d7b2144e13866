/*
 * Shows a conflict page for one of two cases, chosen by a boolean intent extra. In the first case
 * a WeChat account is already bound, and the page gets WechatLoginDTO JSON. In the second a mobile
 * number is already bound, and the page gets WeChatInfoDTO JSON. Each builder sets the flag and
 * only one data extra. onCreate tries to parse both, so one object is always built from an absent
 * extra, and the view code null-checks them. Continue returns RESULT_OK to the caller, which goes
 * on to bind. Cancel just finishes, which callers treat as not continuing.
 */
package com.smart.cloud.live.mine.account.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.databinding.ActivityWxBindAccountClashBinding;
import com.smart.cloud.live.util.ImageLoadUtils;
import com.smart.sdk.iowner.entity.WeChatInfoDTO;
import com.smart.sdk.iowner.entity.WechatLoginDTO;

/**
 * 微信绑定账号冲突页面
 **/
public class WXBindAccountClashActivity extends DataBindingActivity<ActivityWxBindAccountClashBinding> {

    /**
     * 微信账号数据key
     **/
    private static final String EXTRA_WECHAT_ACCOUNT_DATA = "extra_wechat_account_data";
    /**
     * 移动账号数据key
     **/
    private static final String EXTRA_MOBILE_ACCOUNT_DATA = "extra_mobile_account_data";
    /**
     * 微信账号是否已被绑定
     **/
    private static final String EXTRA_WX_ALREADY_BIND = "extra_wx_already_bind";

    /**
     * @param context 上下文
     * @param data    数据
     */
    public static Intent wxAccountClashIntent(Context context, String data) {
        Intent intent = new Intent(context, WXBindAccountClashActivity.class);
        // The flag is true for the WeChat-already-bound layout, and the login data goes under the
        // mobile-account key.
        intent.putExtra(EXTRA_WX_ALREADY_BIND, true);
        intent.putExtra(EXTRA_MOBILE_ACCOUNT_DATA, data);
        return intent;
    }

    /**
     * @param context 上下文
     * @param data    数据
     */
    public static Intent mobileNumberClashIntent(Context context, String data) {
        Intent intent = new Intent(context, WXBindAccountClashActivity.class);
        // The flag is false for the mobile-number layout, and the WeChat info goes under the
        // WeChat key.
        intent.putExtra(EXTRA_WX_ALREADY_BIND, false);
        intent.putExtra(EXTRA_WECHAT_ACCOUNT_DATA, data);
        return intent;
    }

    /**
     * 微信信息
     **/
    private WeChatInfoDTO weChatInfoDTO;
    /**
     * 移动账号信息
     **/
    private WechatLoginDTO wechatLoginDTO;

    @Override
    protected int layoutResId() {
        return R.layout.activity_wx_bind_account_clash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        setOnClickListener();
    }

    private void initData() {
        weChatInfoDTO = JSON.parseObject(getIntent().getStringExtra(EXTRA_WECHAT_ACCOUNT_DATA), WeChatInfoDTO.class);
        wechatLoginDTO = JSON.parseObject(getIntent().getStringExtra(EXTRA_MOBILE_ACCOUNT_DATA), WechatLoginDTO.class);
    }

    private void initView() {
        // The flag defaults to false, so an intent without it shows the mobile-number layout.
        if (getIntent().getBooleanExtra(EXTRA_WX_ALREADY_BIND, false)) {
            mBinding.layoutTitleBarBinding.setTitleName(getString(R.string.bind_wechat));
            mBinding.tvBindWarn1.setText(R.string.wx_already_bind_hint1);
            if (wechatLoginDTO != null) {
                String userName = wechatLoginDTO.getUsername();
                // An empty username falls back to the phone. For example, with username "" and
                // phone "p", both the warning and the nickname label show "p".
                if (TextUtils.isEmpty(userName)) {
                    userName = wechatLoginDTO.getPhone();
                }
                String bindWarn = String.format(getString(R.string.wx_already_bind_hint2), userName);
                mBinding.tvBindWarn2.setText(bindWarn);
                ImageLoadUtils.loadImageCircle(this, wechatLoginDTO.getAvatar(), mBinding.ivUserAvatar, R.drawable.icon_default_avatar_big);
                mBinding.tvUserNickName.setText(userName);
            }
        } else {
            mBinding.layoutTitleBarBinding.setTitleName(getString(R.string.bind_mobile_number));
            // Without WeChat info, the avatar and nickname are made INVISIBLE, which keeps their
            // layout space, and a generic hint is shown instead.
            if (weChatInfoDTO != null && weChatInfoDTO.getSysWechatInfo() != null) {
                String bindWarn = String.format(getString(R.string.mobile_number_already_bind_hint2), weChatInfoDTO.getSysWechatInfo().getNickname());
                ImageLoadUtils.loadImageCircle(this, weChatInfoDTO.getSysWechatInfo().getHeadimgurl(), mBinding.ivUserAvatar, R.drawable.icon_default_avatar_big);
                mBinding.tvUserNickName.setText(weChatInfoDTO.getSysWechatInfo().getNickname());
                mBinding.tvBindWarn2.setText(bindWarn);
            } else {
                mBinding.ivUserAvatar.setVisibility(View.INVISIBLE);
                mBinding.tvUserNickName.setVisibility(View.INVISIBLE);
                mBinding.tvBindWarn2.setText(R.string.mobile_number_already_bind_hint3);
            }
            mBinding.tvBindWarn1.setText(R.string.mobile_number_already_bind_hint1);
        }
    }

    private void setOnClickListener() {
        // 继续绑定
        mBinding.btnContinue.setOnClickListener(v -> {
            // Callers' launchers check for RESULT_OK to go on with the bind.
            setResult(RESULT_OK);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 取消绑定
        mBinding.btnCancel.setOnClickListener(v -> {
            // Finishing without setResult gives the caller RESULT_CANCELED.
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
