/*
 * Shows a QR code image for sharing the app, decodes its link, and lets the user copy the link,
 * share to WeChat or Moments, or save the image to the album. On create, a loading dialog opens
 * and Glide fetches the image. On success the bitmap goes to QRDecodeViewModel, whose result fills
 * the link text and closes the dialog; on failure the hint switches to a tap-to-retry text.
 * Sharing and saving both go through one storage-permission launcher, and the isSaveQrCode and
 * shareMedia fields tell its callback which action the last click asked for.
 */
package com.smart.cloud.live.mine.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.databinding.ActivityAppShareBinding;
import com.smart.cloud.live.util.FileUtils;
import com.smart.cloud.live.util.ImageLoadUtils;
import com.smart.cloud.live.util.ImageUtils;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.PermissionUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.share.UMShareApi;
import com.smart.sdk.zxing.viewmodel.QRDecodeViewModel;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

/**
 * @description: 应用分享
 */
public class AppShareActivity extends DataBindingActivity<ActivityAppShareBinding> {

    private QRDecodeViewModel viewModel;
    /**
     * Set only in onResourceReady; both the decoder and saveQrCode read this bitmap, so it stays
     * null until the image has loaded.
     */
    private Bitmap qrCodeBitmap;
    private File tempDir;
    /**
     * Each click handler sets this before it launches the permission request, and the permission
     * callback reads it to pick between saveQrCode and qrCodeShare.
     */
    private boolean isSaveQrCode = true;//为保存二维码  否则为分享
    /**
     * Read only by qrCodeShare, so it must be set before the share permission request is launched.
     */
    private SHARE_MEDIA shareMedia;
    /**
     * Stays empty until a decode result arrives; the long-press handler checks it so an undecoded
     * image cannot be saved.
     */
    private String qrCodeLink = "";
    private ActivityResultLauncher<String[]> requestPermissionLauncher;

    @Override
    protected int layoutResId() {
        return R.layout.activity_app_share;
    }

    /**
     * A null context is ignored instead of building an intent.
     */
    public static void gotoAppShareActivity(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, AppShareActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerForActivityResult has to run during onCreate, before the activity starts, so the
        // launcher exists when the click handlers fire.
        registerPermission();
        initData();
        onClickListener();
        onBindViewModel();
    }

    private void initData() {
        // This dialog stays open until the decode observer or onLoadFailed closes it.
        showLoadingDialog(null);
        // Saved images are written here first; onDestroy empties this directory.
        tempDir = new File(getExternalFilesDir("repairs"), "");
    }

    private void onBindViewModel() {
        viewModel = getViewModel(QRDecodeViewModel.class);
        // Runs once per decode result: it replaces the retry or placeholder hint, stores the
        // decoded text for sharing and long-press, and closes the loading dialog.
        viewModel.getResultLiveData().observe(this, result -> {
            mBinding.tvQrCodeHint.setText(R.string.app_share_hint);
            qrCodeLink = result.getText();
            mBinding.tvQrCodeLink.setText(qrCodeLink);
            dismissDialog();
        });

        // Called after viewModel is assigned, because onResourceReady calls viewModel.analyze.
        loadQrCodeImage();
    }

    private void onClickListener() {
        mBinding.llShareLink.setOnClickListener(v -> {
            // The link view holds text only after a decode, so a tap before that records the click
            // and copies nothing.
            String linkString = mBinding.tvQrCodeLink.getText().toString().trim();
            if (TextUtils.isEmpty(linkString)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);//获取剪切板
            ClipData myClip = ClipData.newPlainText("Label", linkString);
            if (myClip != null) {
                myClipboard.setPrimaryClip(myClip);//系统剪切板设置值
                ToastUtils.showBottomShort(R.string.app_share_copy_link_succeed);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.llShareWechat.setOnClickListener(v -> {
            // Marks this as a share rather than a save, so the permission callback calls
            // qrCodeShare with WEIXIN.
            isSaveQrCode = false;
            shareMedia = SHARE_MEDIA.WEIXIN;
            showPermissionDialog(getString(R.string.permission_storage));
            requestPermissionLauncher.launch(PermissionUtils.getStoragePermission());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.llShareFriends.setOnClickListener(v -> {
            isSaveQrCode = false;
            shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
            showPermissionDialog(getString(R.string.permission_storage));
            requestPermissionLauncher.launch(PermissionUtils.getStoragePermission());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Ignored until a link has been decoded, which also means qrCodeBitmap has been set.
        mBinding.ivQrCodeLine.setOnLongClickListener(v -> {
            if (TextUtils.isEmpty(qrCodeLink)) return false;
            isSaveQrCode = true;
            showPermissionDialog(getString(R.string.permission_storage));
            requestPermissionLauncher.launch(PermissionUtils.getStoragePermission());
            return false;
        });
        mBinding.tvQrCodeHint.setOnClickListener(v -> {
            // Reloads only when the hint shows the retry text that onLoadFailed sets; at any other
            // time the tap just records the click.
            if (getString(R.string.app_share_retry_hint).equals(mBinding.tvQrCodeHint.getText().toString()))
                loadQrCodeImage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void saveQrCode() {
        // The millisecond timestamp gives each save its own file name, so repeated saves do not
        // overwrite each other.
        String imageName = "IMG_" + System.currentTimeMillis() + ".jpg";
        String fileName = tempDir.getAbsolutePath() + "/" + imageName;
        // The image is first written under tempDir and then copied into the album. onDestroy
        // clears the temporary files.
        ImageUtils.saveImgIdToSdCard(qrCodeBitmap, fileName);
        boolean res = ImageLoadUtils.saveImageToAlbum(this, fileName, imageName);
        LogUtils.d("保存到相册--->res={}", res);
        // A failed album copy is only logged; the user gets no toast.
        if (res) ToastUtils.showBottomLong(R.string.app_share_save_album);
    }

    private void qrCodeShare() {
        // The decoded link, the launcher icon and the title and description strings go to the
        // share SDK, and the outcome arrives in umShareListener.
        UMShareApi.getInstance()
                .shareImageUrl(this, shareMedia, qrCodeLink, R.mipmap.ic_launcher, getString(R.string.app_share_title),
                        getString(R.string.app_share_desc), umShareListener);
    }

    private void loadQrCodeImage() {
        // The image comes from the minio host of the "icloud.host" setting when it is set (see App).
        String host = System.getProperty("icloud.host");
        // The same placeholder drawable is shown while loading and after a failure.
        Glide.with(this)
                .load(host == null ? "https://qrcode.example/app/qrcode.png" : host + "vendor-app/app/qrcode.png")
                .placeholder(R.drawable.icon_app_share_placeholder)
                .error(R.drawable.icon_app_share_placeholder)
                .into(new ImageViewTarget<Drawable>(mBinding.ivQrCodeLine) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        dismissDialog();
                        mBinding.tvQrCodeHint.setText(R.string.app_share_retry_hint);
                    }

                    // Left empty so the base target never sets the image itself; onResourceReady
                    // sets the drawable explicitly after it takes the bitmap.
                    @Override
                    protected void setResource(@Nullable Drawable resource) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        // The cast expects the loaded image to decode as a BitmapDrawable, since
                        // its bitmap is what gets decoded and later saved.
                        BitmapDrawable bd = (BitmapDrawable) resource;
                        qrCodeBitmap = bd.getBitmap();
                        mBinding.ivQrCodeLine.setImageDrawable(resource);
                        viewModel.analyze(qrCodeBitmap);
                    }
                });
    }


    private void registerPermission() {
        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            dismissPermissionDialog();
            // A single denied permission ends the flow with a toast. An empty result map passes
            // the loop and counts as granted.
            for (Boolean perGranted : result.values()) {
                if (!perGranted) {
                    ToastUtils.showBottomLong(R.string.requestPermission_failed);
                    return;
                }
            }
            if (isSaveQrCode) {
                saveQrCode();
            } else {
                qrCodeShare();
            }
        });
    }

    /**
     * 分享回调
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA shareMedia) {
            LogUtils.d("分享开始------>");
        }

        @Override
        public void onResult(SHARE_MEDIA shareMedia) {
            LogUtils.d("分享成功------>");
            ToastUtils.showBottomLong(R.string.share_success);
        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
            LogUtils.d("分享失败------>throwable={}", throwable.getMessage());
            ToastUtils.showBottomLong(getString(R.string.share_failed) + " " + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia) {
            LogUtils.d("分享取消------>");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        UMShareApi.getInstance().release();
        // File deletion runs on the disk executor to keep it off the main thread.
        AppExecutors.diskIO().execute(() -> FileUtils.deleteListFiles(false, tempDir));
    }
}
