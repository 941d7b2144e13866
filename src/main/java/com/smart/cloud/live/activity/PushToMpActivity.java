/*
 * Turns a business type carried in its intent into a call on MpPageManager that opens the matching
 * page, then calls onBackPressed. The extras are packed by newIntent. An intent is handled in
 * onCreate unless the click type is "3", again after the base class reports requestMenuSuccess,
 * and on each onNewIntent. The destroyView flag makes the second onResume after a create or new
 * intent call onBackPressed, for example when coming back from the opened page.
 */
package com.smart.cloud.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.smart.cloud.live.base.view.PushNoticeActivity;
import com.smart.cloud.live.mp.manager.MpBusinessManager;
import com.smart.cloud.live.viewcommunity.R;
import com.smart.cloud.live.viewcommunity.databinding.ActivityPushToMpBinding;

import java.util.Objects;

public class PushToMpActivity extends PushNoticeActivity<ActivityPushToMpBinding> {

    private static final String EXTRA_BUSINESS_TYPE = "extra_business_type";
    private static final String EXTRA_BUSINESS_ID = "extra_business_id";
    private static final String EXTRA_CLICK_TYPE = "extra_click_type";

    /**
     * False until the first onResume after onCreate or onNewIntent. That resume only sets it to
     * true; the next resume calls onBackPressed.
     */
    private boolean destroyView = false;

    public static Intent newIntent(Context context,String businessType,String businessId,String clickType) {
        Intent intent = new Intent(context,PushToMpActivity.class);
        intent.putExtra(EXTRA_BUSINESS_TYPE,businessType);
        intent.putExtra(EXTRA_BUSINESS_ID,businessId);
        intent.putExtra(EXTRA_CLICK_TYPE,clickType);
        return intent;
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_push_to_mp;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Resets the flag so the resume that follows this new intent does not close the screen
        // straight away.
        destroyView = false;
        handleToMpInfo(intent);
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (destroyView) {
            onBackPressed();
        } else {
            destroyView = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Click type "3" skips handling here, but requestMenuSuccess still handles the intent
        // later.
        if ("3".equals(getIntent().getStringExtra(EXTRA_CLICK_TYPE))) return;
        handleToMpInfo(getIntent());
    }

    @Override
    protected void requestMenuSuccess() {
        super.requestMenuSuccess();
        handleToMpInfo(getIntent());
    }

    private void handleToMpInfo(Intent intent) {
        // Closes any open Mp page before the new one is opened.
        MpBusinessManager.getInstance().getMpSdkManager().closeMpPage();
        final String businessId = intent.getStringExtra(EXTRA_BUSINESS_ID);
        // A missing business type throws a NullPointerException here, before any page is opened.
        // The business id may be null and is passed through as is.
        String businessType = Objects.requireNonNull(intent.getStringExtra(EXTRA_BUSINESS_TYPE));
        switch (businessType) {
            // Types are matched as strings: "2" and "15" share the invitation list, and a type
            // with no case, such as "5", opens nothing.
            case "1":
                MpBusinessManager.getInstance().getMpPageManager().goMyHouseActivity(PushToMpActivity.this);
                break;
            case "2":
            case "15":
                MpBusinessManager.getInstance().getMpPageManager().goVisitorInvitationListActivity(PushToMpActivity.this);
                break;
            case "3":
                MpBusinessManager.getInstance().getMpPageManager().goVisitAuditDetailActivity(PushToMpActivity.this, businessId);
                break;
            case "4":
                MpBusinessManager.getInstance().getMpPageManager().goOpenDoorFace(PushToMpActivity.this);
                break;
            case "6":
                MpBusinessManager.getInstance().getMpPageManager().goComplainDetail(PushToMpActivity.this, businessId);
                break;
            case "7":
                MpBusinessManager.getInstance().getMpPageManager().goCarManagerActivity(PushToMpActivity.this, "闽A");
                break;
            case "9":
                MpBusinessManager.getInstance().getMpPageManager().goArticleReleaseDetailActivity(PushToMpActivity.this, businessId);
                break;
            case "13":
                MpBusinessManager.getInstance().getMpPageManager().goRepairDetailActivity(PushToMpActivity.this, businessId);
                break;
            case "17":
                MpBusinessManager.getInstance().getMpPageManager().goDecorationApplyDetailActivity(PushToMpActivity.this,businessId);
                break;
            case "18":
                MpBusinessManager.getInstance().getMpPageManager().goDecorationDelayDetailActivity(PushToMpActivity.this,businessId);
                break;
            case "19":
                MpBusinessManager.getInstance().getMpPageManager().goDecorationCheckDetailListActivity(PushToMpActivity.this,businessId);
                break;
        }
        // Runs whether or not a type matched.
        onBackPressed();
    }
}
