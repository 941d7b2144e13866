/*
 * Shows the installed version and, through the injected CheckUpdateObserver, whether a newer
 * version exists. The observer is added to the lifecycle in onCreate and its listeners are set in
 * the same call, before the observer's create step runs. Its page-load callback shows a loading
 * dialog and starts the query. On success the activity stores the DTO and refreshes the hints.
 * Tapping the version row opens the update dialog only when a newer version is known.
 */
package com.smart.cloud.live.mine.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.databinding.ActivityAboutUsBinding;
import com.smart.cloud.live.mine.dialog.CheckUpdateDialog;
import com.smart.cloud.live.mine.observer.CheckUpdateObserver;
import com.smart.cloud.live.util.AppMarket;
import com.smart.cloud.live.util.AppUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.web.WebActivity;
import com.smart.sdk.iowner.entity.AppVersionDTO;

import javax.inject.Inject;

/**
 * 关于我们
 *
 */

public class AboutUsActivity extends Hilt_AboutUsActivity<ActivityAboutUsBinding> {

    @Inject
    CheckUpdateObserver mCheckUpdateObserver;

    /**
     * Null until the check succeeds; the click handler and refreshViewByVersion both test it.
     */
    private AppVersionDTO appVersionDTO;

    @Override
    protected int layoutResId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adding the observer before the listeners are set is harmless, because the observer's
        // create step uses them only after this method returns.
        getLifecycle().addObserver(mCheckUpdateObserver);
        initView();
        setOnClickListener();
        setUpdateListener();
    }

    private void initView() {
        String version = getAppVersionName(mActivity);
        mBinding.tvVersion.setText(version);
    }

    private void setOnClickListener() {
        mBinding.llVersionUpdate.setOnClickListener(v -> {
            // Before the check finishes, or after it fails, a tap only records the click.
            if (appVersionDTO != null && appVersionDTO.isHaveNewVersion()) {
                showCheckUpdateDialog();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.tvRecordNumber.setOnClickListener(v -> {
            startActivity(WebActivity.newIntent(AboutUsActivity.this, "", "https://beian.miit.gov.cn"));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setUpdateListener() {
        // Both branches of the finish listener dismiss the loading dialog shown here.
        mCheckUpdateObserver.setPageLoadListener(() -> {
            showLoadingDialog();
            mCheckUpdateObserver.queryAppVersion();
        });

        mCheckUpdateObserver.setRequestFinishListener(new CheckUpdateObserver.RequestFinishListener() {
            @Override
            public void success(AppVersionDTO appVersionDTO) {
                // The qualified name is needed because the parameter shadows the field.
                AboutUsActivity.this.appVersionDTO = appVersionDTO;
                refreshViewByVersion();
                dismissDialog();
            }

            @Override
            public void fail(String message) {
                // On failure the hints keep their layout defaults and appVersionDTO stays null, so
                // tapping the version row does nothing.
                dismissDialog();
            }
        });
    }

    /**
     * 获取 App 版本名称
     *
     * @param context context
     * @return App 版本名称
     */
    private String getAppVersionName(Context context) {
        // If the version name cannot be read, the label stays blank.
        String currentVersion = "";
        try {
            String version = AppUtils.getVersionName(context);
            // For example, version "2.3.1" shows the version_number text, a full-width colon, then
            // "2.3.1".
            currentVersion = getString(R.string.version_number) + "：" + version;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return currentVersion;
    }

    /**
     * 根据版本状态刷新UI
     */
    private void refreshViewByVersion() {
        if (appVersionDTO == null) {
            return;
        }
        if (appVersionDTO.isHaveNewVersion()) {
            mBinding.tvNewVersionHint.setVisibility(View.VISIBLE);
            mBinding.tvVersionHint.setText(R.string.have_new_version);
        } else {
            mBinding.tvNewVersionHint.setVisibility(View.GONE);
            mBinding.tvVersionHint.setText(R.string.is_last_version);
        }
    }

    /**
     * 检测更新弹框
     */
    private void showCheckUpdateDialog() {
        new CheckUpdateDialog.Builder(mActivity)
                .setAppVersionDTO(appVersionDTO)
                .setPositiveButton(R.string.update_now, (dialog, which) -> {
                    // With an empty link a toast is shown instead of opening the market page.
                    if (!TextUtils.isEmpty(appVersionDTO.getDownloadLink())) {
                        AppMarket.launchAppDetail(this, appVersionDTO.getDownloadLink());
                    } else {
                        ToastUtils.showBottomLong(getString(R.string.invalid_link));
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the addObserver in onCreate.
        getLifecycle().removeObserver(mCheckUpdateObserver);
    }
}
