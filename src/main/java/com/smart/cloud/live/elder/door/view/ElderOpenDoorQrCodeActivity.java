/*
 * Displays an open-door QR code and lets the user share it to a social platform. Each successful
 * QR response records its time, starts a 60-second interval once, and encodes the returned string
 * into a bitmap on an io thread before binding it. The interval re-requests the code only while
 * the screen is at least STARTED. onStart fetches a new code whenever more than 60 seconds have
 * passed since the last success, which also covers the first start. Tapping the code opens a share
 * dialog and asks for storage permissions, and the bitmap is shared only once every permission is
 * granted.
 */
package com.smart.cloud.live.elder.door.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.dialog.QrCodeShareDialog;
import com.smart.cloud.live.elder.R;
import com.smart.cloud.live.elder.databinding.ActivityElderOpenDoorQrcodeBinding;
import com.smart.cloud.live.elder.door.viewmodel.ElderOpenDoorViewModel;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.PermissionUtils;
import com.smart.cloud.live.util.ToastUtils;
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

public class ElderOpenDoorQrCodeActivity extends DataBindingActivity<ActivityElderOpenDoorQrcodeBinding> {

    private ElderOpenDoorViewModel elderOpenDoorViewModel;
    private ActivityResultLauncher<String[]> requestPermissionLauncher;

    /**
     * disposable is the periodic refresh timer, and null means none is running, which lets the
     * next successful response start one; qrCodeDisposable is the pending bitmap encode.
     */
    private Disposable disposable;
    private Disposable qrCodeDisposable;
    /**
     * Time of the last successful response in milliseconds; it is 0 until then, so the first
     * onStart always fetches a code.
     */
    private long qrCodeTime;
    private SHARE_MEDIA shareMedia;
    private QREncoder qrEncoder;

    /**
     * Serves both as the refresh period and as the staleness limit checked in onStart.
     */
    private static final long TIME = 60_000L;

    public static void gotoElderOpenDoorQrCodeActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ElderOpenDoorQrCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qrEncoder = new QREncoder();
        onClickListener();
        onBindViewModel();
        registerPermission();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_elder_open_door_qrcode;
    }

    private void onClickListener() {
        mBinding.ivQrCode.setOnClickListener(v -> {
            // Without a bitmap there is nothing to share, for example after a failed fetch or
            // encode cleared it.
            if (mBinding.getQrCodeBitmap() == null) {
                ToastUtils.showBottomLong(R.string.get_code_failed);
                return;
            }
            QrCodeShareDialog qrCodeShareDialog = new QrCodeShareDialog(this);
            qrCodeShareDialog.setOnClickListener(position -> {
                // Position 0 selects WEIXIN and any other position selects QQ; the permission
                // callback reads shareMedia later.
                if (position == 0) {
                    shareMedia = SHARE_MEDIA.WEIXIN;
                } else {
                    shareMedia = SHARE_MEDIA.QQ;
                }
                showPermissionDialog(getString(R.string.permission_storage));
                requestPermissionLauncher.launch(PermissionUtils.getStoragePermission());
            });
            qrCodeShareDialog.show();
        });
    }


    private void onBindViewModel() {
        elderOpenDoorViewModel = getViewModel(ElderOpenDoorViewModel.class);
        elderOpenDoorViewModel.getQrCodeDTO().observe(this, action -> {
            // On an error the timer is stopped and the bitmap is cleared, so a tap then reports
            // the failure instead of sharing an old code.
            if (action instanceof ExceptionAction) {
                dismissDialog();
                onStopRefreshQrCode();
                ExceptionAction exceptionAction = (ExceptionAction) action;
                getExceptionMsg(exceptionAction.getThrowable());
            } else {
                ChangedAction<Response<QRCodeDTO>> changedAction = (ChangedAction<Response<QRCodeDTO>>) action;
                Response<QRCodeDTO> response = changedAction.getData();
                if (response.isSuccess()) {
                    qrCodeTime = System.currentTimeMillis();
                    //每分钟刷新一次
                    if (disposable == null) {
                        onRefreshQrCode();
                    }
                    //后台线程生成二维码
                    onEncodeBitmap(response.getData().getImgQrCode());
                } else {
                    dismissDialog();
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
        });
        // The dialog is dismissed after encoding or on failure; the request itself is issued from
        // onStart.
        showLoadingDialog();
    }


    private void onStopRefreshQrCode() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // A null bitmap makes the tap handler refuse to share.
        mBinding.setQrCodeBitmap(null);
    }

    private void registerPermission() {
        requestPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    dismissPermissionDialog();
                    // Any denied permission stops the share with a toast, and sharing is also
                    // skipped when AppHolder reports an app icon of 0.
                    for (Boolean isChecked : result.values()) {
                        if (!isChecked) {
                            ToastUtils.showBottomLong(R.string.requestPermission_failed);
                            return;
                        }
                    }
                    int mipmapId = AppHolder.getAppIcon();
                    if (mipmapId != 0) {
                        UMShareApi.getInstance().shareImageBitmap(this, shareMedia, mBinding.getQrCodeBitmap(), mipmapId, umShareListener);
                    }
                });
    }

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

    private void onRefreshQrCode() {
        // The interval first fires after 60 s and then every 60 s on io, and each tick is handled
        // on the main thread. The ordinal check lets only STARTED or RESUMED fetch; ticks while
        // stopped are skipped, and onStart catches up.
        disposable = Observable.interval(TIME, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (getLifecycle().getCurrentState().ordinal() >= Lifecycle.State.STARTED.ordinal()) {
                        elderOpenDoorViewModel.getOpenDoorQRCode();
                    }
                }, throwable -> {
                    onStopRefreshQrCode();
                });
    }

    private void onEncodeBitmap(String imgUrl) {
        // The code is encoded on io at the dp_280 pixel size and bound on the main thread; an
        // encoding error stops the refresh and clears the bitmap.
        qrCodeDisposable = Observable.just(imgUrl).subscribeOn(Schedulers.io()).map(url -> qrEncoder.encodeAsBitmap(url, AppHolder.getDimensionPixelSize(R.dimen.dp_280)))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(qrCodeBitmap -> {
                    mBinding.setQrCodeBitmap(qrCodeBitmap);
                    dismissDialog();
                }, throwable -> {
                    onStopRefreshQrCode();
                    dismissDialog();
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Returning after 90 s gives 90000 > 60000, so the timer is disposed and a new code is
        // fetched, and the next success restarts the timer. Returning after 30 s keeps both the
        // current code and the timer.
        if (System.currentTimeMillis() - qrCodeTime > TIME) {
            showLoadingDialog();
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            elderOpenDoorViewModel.getOpenDoorQRCode();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API and disposes both subscriptions so their callbacks do not reach
        // the destroyed views.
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
