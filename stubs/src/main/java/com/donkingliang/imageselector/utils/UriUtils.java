/*
 * Stand-in for the ImageSelector library's UriUtils (com.donkingliang.imageselector), which no
 * registry serves: the content Uri of an image file, from the media store when it holds the file,
 * else the file's own Uri.
 */
package com.donkingliang.imageselector.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public final class UriUtils {

    private UriUtils() {
    }

    public static Uri getImageContentUri(Context context, String path) {
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(cursor.getLong(0)));
            }
        }
        return Uri.fromFile(new File(path));
    }
}
