/*
 * Plugs into the androidx Activity Result API. createIntent opens a picker over external image
 * media filtered by the given MIME type, and parseResult hands back the chosen item's Uri.
 */
package com.smart.sdk.zxing.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * 从相册选取一张图片：输入为图片类型（如"image/*"），结果为所选图片的Uri，取消时为null
 */
public class PickContact extends ActivityResultContract<String, Uri> {

    @Override
    public Intent createIntent(Context context, String type) {
        return new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, type);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        // A missing result intent also yields null, even with RESULT_OK.
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
