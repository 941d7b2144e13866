/*
 * Receives WeChat SDK results for payment. onCreate and onNewIntent both pass the launching intent
 * to an IWXAPI, which calls back onResp. onResp publishes the BaseResp on LiveDataBus under
 * "app_wx_pay" and then closes the activity. Incoming requests in onReq are ignored.
 */
package com.smart.cloud.live.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.smart.cloud.live.livedata.LiveDataBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity2 extends FragmentActivity implements IWXAPIEventHandler {
    private IWXAPI iwxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iwxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        iwxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must run first so that getIntent returns the new intent; without it, the
        // intent the activity was created with would be handled again.
        setIntent(intent);
        iwxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("支付1", "onResp: ");
        LiveDataBus.getInstance()
                .with("app_wx_pay", BaseResp.class)
                .setValue(baseResp);
        this.finish();
    }
}
