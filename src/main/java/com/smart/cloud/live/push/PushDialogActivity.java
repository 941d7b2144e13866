/*
 * Shows a dialog-style screen for one push message string that arrives as an intent extra. The
 * string is parsed as a URI, and its query parameters set the displayed time and the header
 * background. gotoPushDialogActivity starts the screen. onCreate and onNewIntent both rebuild the
 * view from the current intent. The screen closes without a transition animation when the message
 * is empty, when confirm is tapped, or when back is pressed.
 */
package com.smart.cloud.live.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityPushDialogBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class PushDialogActivity extends Activity {
    /**
     * Extra key shared by the launcher method and initViewData, so both must use this same field.
     */
    private static String TUYA_PUSH_MESSAGE = "tuya_push_message";
    private ActivityPushDialogBinding mBinding;


    public static void gotoPushDialogActivity(Context context, String message) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PushDialogActivity.class);
        intent.putExtra(TUYA_PUSH_MESSAGE, message);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_push_dialog);
        initViewData();
        onClickListener();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this,intent);
        super.onNewIntent(intent);
        // setIntent must come before initViewData, because initViewData reads getIntent(); without
        // it a reused instance would show the previous message again.
        setIntent(intent);
        initViewData();
    }

    private void onClickListener() {
        mBinding.tvConfirm.setOnClickListener(v -> {
            finishAction();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initViewData() {
        String message = getIntent().getStringExtra(TUYA_PUSH_MESSAGE);
        // A null or empty message closes the screen at once, before anything is bound.
        if (TextUtils.isEmpty(message)) {
            finishAction();
            return;
        }
        Uri pushUri = Uri.parse(message);
        mBinding.setUri(pushUri);

        String timeStamp = pushUri.getQueryParameter("ts");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        if (timeStamp != null) {
            // The ts parameter is read as epoch milliseconds and must be all digits for
            // Long.parseLong. For example, "0" formats as the epoch in the device time zone.
            mBinding.tvPushTime.setText(sdf.format(Long.parseLong(timeStamp)));
        }

        String link = pushUri.getQueryParameter("link");
        // Only the last character of link picks the colour. For example, link "ab0" gives "0" and
        // the red header, while "ab1" or a missing link (giving "") falls to the primary header.
        String pushLevel = link != null ? link.substring(link.length() - 1) : "";
        if ("0".equals(pushLevel)) {
            mBinding.clDialogBg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_red_top_8dp));
        } else {
            mBinding.clDialogBg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_primary1_top_8dp));
        }
    }

    /**
     * 关闭页面
     */
    private void finishAction() {
        finish();
        // Zero resource ids turn off the closing animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Back is routed through finishAction so it also skips the default transition.
        finishAction();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding is released and nulled so the destroyed screen's views are not kept by this
        // field.
        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
        }
    }
}
