/*
 * Lets the base WeChat callback activity handle each response first, then posts the same BaseResp
 * to LiveDataBus under "app_wx_call_back" for subscribers.
 */
package com.smart.cloud.live.wxapi;

import com.smart.cloud.live.livedata.LiveDataBus;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    @Override
    public void onResp(BaseResp baseResp) {
        super.onResp(baseResp);
        LiveDataBus.getInstance()
                .with("app_wx_call_back", BaseResp.class)
                .setValue(baseResp);
    }
}
