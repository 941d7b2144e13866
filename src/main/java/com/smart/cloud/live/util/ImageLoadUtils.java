/*
 * Wraps Glide for network images that show one drawable both while loading and on failure. Also
 * stores pictures through MediaStore: saveImageToAlbum creates an album entry and copies a file
 * into it, while galleryAddPic asks the media scanner to index a file already on disk.
 */
package com.smart.cloud.live.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Loads network images with Glide and puts saved pictures into the album.
 */
public class ImageLoadUtils {
    private ImageLoadUtils() {
    }

    public static RequestBuilder<Drawable> loadNetImageViewBuilder(Context context, String url, int placeholder) {
        // The request is returned unstarted, so callers can add options before into(). The
        // placeholder also stands in when the load fails.
        return Glide.with(context).load(url).placeholder(placeholder).error(placeholder);
    }

    public static void loadImageCircle(Context context, String url, ImageView imageView, int placeholder) {
        loadNetImageViewBuilder(context, url, placeholder).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /** Copies the image file at fileName into the album under imageName; true when it was stored. */
    public static boolean saveImageToAlbum(Context context, String fileName, String imageName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imageName);
        // Always labelled JPEG, whatever the file holds.
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the entry could not be created, and nothing is copied then.
        if (uri == null) {
            return false;
        }
        // Both streams close on exit. A read or write failure is logged and reported as false.
        try (InputStream in = new FileInputStream(fileName);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (Exception e) {
            LogUtils.e("save image to album failed: {}", e.toString());
            return false;
        }
    }

    /** Tells the media scanner about a new picture so that the gallery shows it. */
    public static void galleryAddPic(Context context, String path) {
        Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scan.setData(Uri.fromFile(new File(path)));
        context.sendBroadcast(scan);
    }
}
