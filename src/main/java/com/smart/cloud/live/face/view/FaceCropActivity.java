/*
 * Shows an image for cropping and returns the cropped file. newIntent packs the output path and
 * the source image URI, and onCreate reads them and loads the image into the crop view. The
 * confirm button asks that view to save into the output file. The save-success callback hands the
 * absolute path back with RESULT_OK and closes the screen, while a failed save leaves the screen
 * open with no result set.
 */
package com.smart.cloud.live.face.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityFaceCropBinding;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.widget.CropImageView;

import java.io.File;
import java.io.IOException;

public class FaceCropActivity extends DataBindingActivity<ActivityFaceCropBinding>
        implements CropImageView.OnBitmapSaveCompleteListener {

    private static final String EXTRA_SAVE_FILE = "extra_save_file";
    private static final String EXTRA_FACE_FILE_URI = "extra_face_file_uri";

    public static Intent newIntent(Context context, String saveFilePath, String faceFileUri) {
        Intent intent = new Intent(context, FaceCropActivity.class);
        intent.putExtra(EXTRA_SAVE_FILE, saveFilePath);
        intent.putExtra(EXTRA_FACE_FILE_URI, faceFileUri);
        return intent;
    }

    private File saveFile;
    private Bitmap mBitmap;
    private String imageUriString;

    @Override
    protected int layoutResId() {
        return R.layout.activity_face_crop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        setOnClickListener();
        mBinding.cvCropImage.setOnBitmapSaveCompleteListener(this);
        // If the image cannot be read, the IOException is only printed and mBitmap stays null, so
        // the crop view is given null.
        try {
            mBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), Uri.parse(imageUriString));
        } catch (IOException e) {
            e.printStackTrace();
        }
        mBinding.cvCropImage.setImageBitmap(mBitmap);
    }

    private void initData() {
        imageUriString = getIntent().getStringExtra(EXTRA_FACE_FILE_URI);
        // A missing save-path extra makes new File throw NullPointerException here.
        saveFile = new File(getIntent().getStringExtra(EXTRA_SAVE_FILE));
    }

    private void setOnClickListener() {
        mBinding.btnConfirm.setOnClickListener(v -> {
            mBinding.cvCropImage.saveBitmapToFile(saveFile);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onBitmapSaveSuccess(File file) {
        LogUtils.d("camera- 裁剪成功 返回的文件路径={}", file.getAbsolutePath());
        Intent intent = new Intent();
        // The key mentions a uri, but the value stored is an absolute file path, so callers must
        // read it as a path.
        intent.putExtra("extra_output_file_uri", file.getAbsolutePath());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBitmapSaveError(File file) {
        // 图片保存失败
    }

    @Override
    protected void onDestroy() {
        // Removing the listener first means the crop view no longer holds a reference to this
        // activity once it is destroyed.
        if (mBinding != null) {
            mBinding.cvCropImage.setOnBitmapSaveCompleteListener(null);
        }
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
        super.onDestroy();
    }
}
