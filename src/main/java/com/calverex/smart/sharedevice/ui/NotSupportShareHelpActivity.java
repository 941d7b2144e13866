/*
 * Help screen that explains why a device cannot be shared. When home management is supported, it
 * shows an alternative-method section and a button that opens the family member flow through
 * ShareActionBusiness. That button uses the home id from the intent's current_home_id extra, or
 * the helper's current relation id when the extra is absent. The reason text depends on the device
 * named by the intent_devid extra.
 */
package com.calverex.smart.sharedevice.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.calverex.smart.commonbiz.api.family.FamilyConfigUtil;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sharedevice.R;
import com.calverex.smart.sharedevice.business.ShareActionBusiness;
import com.calverex.smart.sharedevice.utils.DeviceShareDataHelper;
import com.calverex.stencil.base.activity.BaseActivity;

/**
 * Explains why a device cannot be shared and offers other ways to share it.
 */
public class NotSupportShareHelpActivity extends BaseActivity {
    private static final String TAG = "NotSupportShareHelpActivity";
    private TextView mGotoFamilyView;
    private TextView mTvShareFailTip, mTvShareMethods, mTvShareMethodsTip;

    private ShareActionBusiness mShareActionBusiness;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sharedevice_activity_not_support_share_help);

        initToolbar();
        initMenu();
        initView();
    }

    private void initMenu() {
        setTitle(getString(R.string.ipc_qrpair_help));
        setDisplayHomeAsUpEnabled();
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    private void initView() {
        mShareActionBusiness = new ShareActionBusiness();
        mGotoFamilyView = findViewById(R.id.action_goto_family);
        mTvShareFailTip = findViewById(R.id.tv_share_fail_tip);
        mTvShareMethods = findViewById(R.id.tv_no_share_othermethods);
        mTvShareMethodsTip = findViewById(R.id.tv_no_share_othermethods_tip);
        // When home management is off, the whole alternative-method section and its button are
        // hidden.
        if (FamilyConfigUtil.isSupportHomeManager()) {
            mGotoFamilyView.setVisibility(View.VISIBLE);
            mTvShareMethods.setVisibility(View.VISIBLE);
            mTvShareMethodsTip.setVisibility(View.VISIBLE);
            // -1 marks a missing extra and triggers the fallback to DeviceShareDataHelper.
            long currentHomeId = getIntent().getLongExtra("current_home_id", -1);
            if (currentHomeId == -1) {
                currentHomeId = DeviceShareDataHelper.getCurrentRelationId();
            }
            // Copied into a final local so the click listener can capture it.
            final long finalHomeId = currentHomeId;
            mGotoFamilyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mShareActionBusiness.gotoFamilyAdMember(NotSupportShareHelpActivity.this, finalHomeId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            mGotoFamilyView.setVisibility(View.GONE);
            mTvShareMethods.setVisibility(View.GONE);
            mTvShareMethodsTip.setVisibility(View.GONE);
        }
        DeviceBean deviceBean = DeviceShareDataHelper.getDeviceBean(getIntent().getStringExtra("intent_devid"));
        // With no matching device, the tip keeps the layout's default text.
        if (deviceBean == null) {
            return;
        }
        // Devices with a positive protocol attribute, infrared Wi-Fi devices and Sig Mesh Wi-Fi
        // devices get the gateway-specific reason. All other devices get the general one.
        if (deviceBean.getProtocolAttribute() > 0 || deviceBean.isInfraredWifi() || deviceBean.isSigMeshWifi()) {
            mTvShareFailTip.setText(R.string.thing_sharedevice_cant_share_reason_gateway);
        } else {
            mTvShareFailTip.setText(R.string.thing_sharedevice_cant_share_reason);
        }
    }
}
