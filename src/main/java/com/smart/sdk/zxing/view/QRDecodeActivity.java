/*
 * Hosts the QR scanning screen. On creation it asks for camera permission. When permission is
 * granted, it observes an activity-scoped QRDecodeViewModel and places a QRDecodeFragment, built
 * from the launching intent's extras, into the container. A non-null decode result is returned to
 * the caller as RESULT_OK, with the text under the "result" extra. When permission is denied, it
 * shows a hint whose link opens this app's system settings page, plus a back button.
 */
package com.smart.sdk.zxing.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.sdk.zxing.R;
import com.smart.sdk.zxing.util.ScreenUtils;
import com.smart.sdk.zxing.viewmodel.QRDecodeViewModel;

/**
 * QRDecodeActivity
 *
 */
public class QRDecodeActivity extends AppCompatActivity {

    /**
     * @param context     上下文
     * @param isShowAlbum 是否显示相册
     * @return 返回Intent
     */
    public static Intent getStartIntent(Context context, boolean isShowAlbum) {

        // Empty title and hint keep the screen's default texts, because the fragment only applies
        // non-empty values.
        return getStartIntent(context, isShowAlbum, "", "");
    }

    /**
     * @param context     上下文
     * @param isShowAlbum 是否显示相册
     * @param title       二维码扫描页面标题名称
     * @param hint        扫描二维码提示文案
     * @return 返回Intent
     */
    public static Intent getStartIntent(Context context, boolean isShowAlbum, String title, String hint) {

        Intent intent = new Intent(context, QRDecodeActivity.class);

        // The keys are the fragment's own constants, since previewAndDecode passes these extras
        // unchanged to QRDecodeFragment.newInstance as its arguments.
        intent.putExtra(QRDecodeFragment.EXTRA_ALBUM, isShowAlbum);
        intent.putExtra(QRDecodeFragment.EXTRA_TITLE, title);
        intent.putExtra(QRDecodeFragment.EXTRA_HINT, hint);

        return intent;
    }

    /**
     * onCreate
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qr_decode);

        // 打开相机扫码
        requestPermission();
    }

    /**
     * 动态请求相机授权
     */
    private void requestPermission() {

        // The callback gets true only when CAMERA is granted. Only then is the preview set up;
        // otherwise the permission hint is shown instead.
        registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {

            if (result) {
                previewAndDecode();
            } else {
                showNoPermissionHint();
            }

        }).launch(Manifest.permission.CAMERA);
    }

    /**
     * 无权限时提示跳转到应用详情手动修改权限
     */
    private void showNoPermissionHint() {

        String noPermissionHint = getString(R.string.camera_permission_hint);
        String gotoAppDetails = getString(R.string.app_details_settings);

        // 获取点击事件部分的开始和结束索引
        int startIndex = noPermissionHint.indexOf(gotoAppDetails);
        // The link text must occur inside the hint text, because its position bounds the clickable
        // span. For example, link text found at index 12 with length 4 gives a span from 12 to 16,
        // with the end exclusive.
        int endIndex = startIndex + gotoAppDetails.length();

        // 创建一个 SpannableString，并设置 ClickableSpan
        SpannableString spannableString = new SpannableString(noPermissionHint);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 设置颜色
                ds.setColor(0xFF3FA1ED);
                // 设置不显示下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {

                gotoAppDetailSetting();
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView tvHint = findViewById(R.id.tv_hint);

        tvHint.setText(spannableString);
        // Without the LinkMovementMethod set next, the span would be drawn but taps would not
        // reach onClick.
        tvHint.setVisibility(View.VISIBLE);

        // 设置 TextView 支持点击
        tvHint.setMovementMethod(LinkMovementMethod.getInstance());

        // This back button is needed because no scanning fragment, with its own back button, is
        // added in the denied state.
        ImageView ivBack = findViewById(R.id.iv_back);

        ivBack.setOnClickListener(v -> {

            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ivBack.setVisibility(View.VISIBLE);
    }

    /**
     * 跳转到当前应用详情页设置界面
     */
    private void gotoAppDetailSetting() {

        Intent intent = new Intent();

        // 增加flag值FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 跳转到应用的系统设置页面
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // uri是字符串：package:<包名>
        intent.setData(Uri.fromParts("package", getPackageName(), null));

        startActivity(intent);

        // Finishing returns the user from settings to the caller rather than to this hint. The
        // permission request only runs again when the scanner is launched anew.
        finish();
    }

    private void previewAndDecode() {

        // Activity内所有Fragment共用同一个ViewModel

        QRDecodeViewModel qrDecodeViewModel = new ViewModelProvider(QRDecodeActivity.this).get(QRDecodeViewModel.class);

        // The fragment fetches the view model through ViewModelProvider(requireActivity()), so it
        // gets this same instance. Results from the analyzer or from album decoding therefore
        // reach this observer, which ignores null values.
        qrDecodeViewModel.getResultLiveData().observe(this, result -> {

            if (result != null) {

                Intent intent = new Intent();

                intent.putExtra("result", result.getText());

                setResult(Activity.RESULT_OK, intent);

                finish();
            }
        });

        ScreenUtils.setFullScreen(this);
        // The extras may be null or lack keys; the fragment then keeps its defaults.
        QRDecodeFragment qrDecodeFragment = QRDecodeFragment.newInstance(getIntent().getExtras());

        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, qrDecodeFragment).commit();
    }
}
