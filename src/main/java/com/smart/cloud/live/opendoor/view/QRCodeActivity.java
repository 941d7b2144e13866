/*
 * Shows a visitor's QR code for the visit named in the launching intent, refreshes it on a timer,
 * and shares the visit as a mini-program card. onCreate reads the extras, then onObserverListener
 * subscribes to the view model's qrCode stream and sends the first request. Each successful
 * response starts the hourly timer if none is running, encodes the returned content to a bitmap
 * off the main thread and fills the binding. Any failure disposes the timer and clears the bitmap.
 * That null bitmap is the shared flag: it lets a tap on the image retry and it blocks sharing,
 * which goes through a storage-permission request before the share SDK is called.
 */
package com.smart.cloud.live.opendoor.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityQrCodeBinding;
import com.smart.cloud.live.opendoor.bean.ShareBean;
import com.smart.cloud.live.opendoor.viewmodel.QRCodeViewModel;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.PermissionUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.base.ICloudConfig;
import com.smart.sdk.iowner.entity.QRCodeDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.share.UMShareApi;
import com.smart.sdk.zxing.QREncoder;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class QRCodeActivity extends DataBindingActivity<ActivityQrCodeBinding> {
    private QRCodeViewModel viewModel;
    private SHARE_MEDIA shareMedia;
    private String visitId;
    /**
     * Display text for the validity window; when isPeriod is false, onEncodeBitmap splits it on "
     * ~ " and reads two parts.
     */
    private String validTime;
    private boolean isPeriod;
    private String mobileNo;
    private QREncoder qrEncoder;
    /**
     * Hourly refresh subscription; null means no timer is running, and the observer checks exactly
     * that before starting one.
     */
    private Disposable disposable;
    /**
     * Subscription for the latest bitmap encoding, held so onDestroy can dispose it.
     */
    private Disposable qrCodeDisposable;
    /**
     * Registered from onCreate because AndroidX requires registerForActivityResult before the
     * activity is started; launched by the share button.
     */
    private ActivityResultLauncher<String[]> requestPermissionLauncher;

    @Override
    protected int layoutResId() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before onObserverListener because it sends the first request with
        // visitId at once.
        visitId = getIntent().getStringExtra("visitId");
        validTime = getIntent().getStringExtra("validTime");
        isPeriod = getIntent().getBooleanExtra("period", false);
        mobileNo = getIntent().getStringExtra("mobileNo");
        qrEncoder = new QREncoder();
        onBindView();
        onObserverListener();
        onClickListener();
        registerPermission();
    }

    private void onBindView() {
        String title = getIntent().getStringExtra("title");
        mBinding.includeTitle.setTitleName(title);
        setTitle(title);
    }

    private void onClickListener() {
        // Retry always reloads, even while a code is shown; a successful response while no timer
        // runs restarts the hourly refresh.
        mBinding.tvRetry.setOnClickListener(v -> {
            showLoadingDialog();
            viewModel.getVisitorQRCode(visitId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivQrCode.setOnClickListener(v -> {
            // A null bitmap means the last load failed or has not finished, so only then does a
            // tap on the image reload; taps on a shown code do nothing but tracking.
            if (mBinding.getQrCodeBitmap() == null) {
                showLoadingDialog();
                viewModel.getVisitorQRCode(visitId);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.btnShare.setOnClickListener(v -> {
            // Sharing needs a loaded code; without one the user gets the failure toast and no
            // permission is requested.
            if (mBinding.getQrCodeBitmap() == null) {
                ToastUtils.showBottomLong(R.string.get_code_failed);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The explanation dialog stays up during the system prompt; the launcher callback in
            // registerPermission dismisses it.
            showPermissionDialog(getString(R.string.permission_storage));
            requestPermissionLauncher.launch(PermissionUtils.getStoragePermission());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void onObserverListener() {
        // The view model is created here, ahead of onClickListener in onCreate, so the click
        // lambdas always find it set.
        viewModel = getViewModel(QRCodeViewModel.class);
        viewModel.getQRCode().observe(this, action -> {
            // A thrown error from the request: hide the loader, stop the timer and clear the
            // bitmap, then pass the throwable to getExceptionMsg.
            if (action instanceof ExceptionAction) {
                dismissDialog();
                onStopRefreshQRCode();
                getExceptionMsg(((ExceptionAction<Response<QRCodeDTO>>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<QRCodeDTO> response = ((ChangedAction<Response<QRCodeDTO>>) action).getData();
                // Code 0 is the only result treated as success; any other code shows the server
                // message and stops refreshing just like a thrown error.
                if (response.getCode() == 0) {
                    // The hourly timer starts only while disposable is null, which means on the
                    // first successful response and on the first one after a stop. Later
                    // responses from the running timer leave it as it is.
                    if (disposable == null) {
                        onRefreshQRCode();
                    }
                    // The loader is not dismissed here; it stays up until encoding finishes or
                    // fails in onEncodeBitmap.
                    onEncodeBitmap(response.getData().getImgQrCode());
                    if (!TextUtils.isEmpty(response.getData().getDeviceName())) {
                        // Comma-separated gate names are joined with an enumeration mark and
                        // trimmed, e.g. "Gate A,Gate B " becomes "Gate A、Gate B"; an empty or null
                        // name leaves the previous text in place.
                        mBinding.setEntranceGuard(response.getData().getDeviceName().replaceAll(",", "、").trim());
                    }
                } else {
                    dismissDialog();
                    ToastUtils.showBottomLong(response.getMsg());
                    onStopRefreshQRCode();
                }
            }
        });
        // Initial load; whichever observer branch handles the response is what dismisses this
        // loader.
        showLoadingDialog();
        viewModel.getVisitorQRCode(visitId);
    }

    private void registerPermission() {
        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            dismissPermissionDialog();
            // A single denied permission aborts the share with a toast; every permission must be
            // granted to continue.
            for (Boolean value : result.values()) {
                if (!value) {
                    ToastUtils.showBottomLong(R.string.requestPermission_failed);
                    return;
                }
            }
            String name = ICloudSdk.getProjectClient()
                    .getCurrentProject().getProjectName();
            String title = String.format(getString(R.string.qr_code_share_title), name);
            ShareBean shareBean = new ShareBean();
            shareBean.setVisitorData(ICloudSdk.getProjectClient().getCurrentProjectId(),
                    visitId, mobileNo);
            // The page path carries the project id, visitId and mobileNo as Gson JSON in the
            // shareData query parameter.
            String path = "pages/vistor-main/vistor-main?shareData=" + new Gson().toJson(shareBean);
            // The mini-program type follows the configured host: 2 when the host string contains
            // "preprd", otherwise 3.
            boolean isProDev = ICloudConfig.getIcloudHost().contains("preprd");
            int miniProgramType = isProDev ? 2 : 3;
            // The outcome of this share arrives asynchronously in umShareListener.
            UMShareApi.getInstance().shareMinApp(this, SHARE_MEDIA.WEIXIN, "http://www.qq.com", null, R.drawable.icon_qr_code_share,
                    title, "", path, "YOUR_MINI_PROGRAM_ID", miniProgramType, umShareListener);
        });
    }

    /**
     * Reports the share outcome: success and error show toasts, the error toast with the throwable
     * message appended; start and cancel are only logged.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.d("分享开始------>");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtils.d("分享成功------>");
            ToastUtils.showBottomLong(R.string.share_success);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtils.d("分享失败------>throwable={}", throwable.getMessage());
            ToastUtils.showBottomLong(getString(R.string.share_failed) + " " + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            LogUtils.d("分享取消------>");
        }
    };

    /**
     * 更新二维码
     */
    private void onRefreshQRCode() {
        // interval emits its first tick one hour after subscribing and then every hour on the main
        // thread, so a code loaded now is replaced after 60 minutes; each tick only re-requests,
        // and the response comes back through the same observer.
        disposable = Observable.interval(1, TimeUnit.HOURS, AndroidSchedulers.mainThread())
                .subscribe(aLong -> viewModel.getVisitorQRCode(visitId), throwable -> onStopRefreshQRCode());
    }

    /**
     * 停止定时任务
     */
    private void onStopRefreshQRCode() {
        // Resetting disposable to null lets the next successful response start a fresh timer;
        // clearing the bitmap re-enables tap-to-reload and blocks sharing.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        mBinding.setQrCodeBitmap(null);
    }

    /**
     * 生成二维码
     *
     * @param imgQrCode 需要转成二维码内容
     */
    private void onEncodeBitmap(String imgQrCode) {
        // Encoding runs on the io scheduler and the bitmap is applied on the main thread; its size
        // is the dp_280 dimension in pixels.
        qrCodeDisposable = Observable.just(imgQrCode)
                .subscribeOn(Schedulers.io())
                .map(qrCodeContent -> qrEncoder.encodeAsBitmap(qrCodeContent, AppHolder.getDimensionPixelSize(R.dimen.dp_280)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    mBinding.setQrCodeBitmap(bitmap);
                    // For a non-period visit the two parts around " ~ " are rejoined with a
                    // full-width tilde, e.g. "09:00 ~ 18:00" becomes "09:00 ～ 18:00"; line breaks
                    // are then removed from either form.
                    String beginTime = isPeriod ? validTime : (validTime.split(" ~ ")[0] + " ～ " + validTime.split(" ~ ")[1]);
                    mBinding.tvBeginTime.setText(beginTime.replace("\n", ""));
                    dismissDialog();
                }, throwable -> {
                    // An encoding failure is handled like a request failure: no timer and no
                    // bitmap, so a tap on the image can retry.
                    onStopRefreshQRCode();
                    dismissDialog();
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are passed on to UMShareApi so the share SDK receives them.
        UMShareApi.getInstance().initQQShare(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK and disposes both subscriptions, so no timer tick or encoding
        // result reaches the destroyed view.
        UMShareApi.getInstance().release();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (qrCodeDisposable != null) {
            qrCodeDisposable.dispose();
            qrCodeDisposable = null;
        }
    }
}
