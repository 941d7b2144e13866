/*
 * Stand-in for the Umeng share SDK's image (not served by any registry): from a file, a drawable
 * id, a URL, a bitmap or bytes.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage extends BaseMediaObject {

    final Object source;

    public UMImage(Context context, File file) {
        this.source = file;
    }

    public UMImage(Context context, int resId) {
        this.source = resId;
    }

    public UMImage(Context context, String imageUrl) {
        this.source = imageUrl;
        this.url = imageUrl;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.source = bitmap;
    }

    public UMImage(Context context, byte[] bytes) {
        this.source = bytes;
    }
}
