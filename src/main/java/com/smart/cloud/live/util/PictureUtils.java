/*
 * Helpers for camera capture and image compression. One builds a FileProvider content Uri for a
 * file, one adds a MediaStore image entry that a camera app can write into, and two overloads
 * compress an image with Luban on an IO thread and return the result on the main thread. The
 * compress methods return the RxJava Disposable so the caller can stop the work, for example when
 * its screen is destroyed.
 */
package com.smart.cloud.live.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.smart.cloud.live.db.entity.UploadImageBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import top.zibin.luban.Luban;

public class PictureUtils {
    /**
     * The authority is the app's package name plus ".provider". It must match a FileProvider
     * declared in the manifest, and the file must sit under one of that provider's configured
     * paths, or FileProvider throws IllegalArgumentException.
     */
    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
    }

    /**
     * Inserts an image row into external MediaStore storage whose DATA column points at
     * cacheDir/photoFileName. It returns the new content Uri, or null when the resolver refuses
     * the insert.
     */
    public static Uri takePictureSavePictures(Context ctx, String photoFileName, File cacheDir) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, photoFileName);
        values.put(MediaStore.Images.Media.DATA, cacheDir.getAbsolutePath() + "/" + photoFileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
        return ctx.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public interface PictureCompressResult {
        void getResult(File file);
    }

    /**
     * Returns null and never calls result when uri is null. ignoreBy(0) makes Luban compress files
     * of any size, and only the first output file is kept. Any failure in loading or compressing
     * goes to the error branch, which reports null, so callers must handle a null file.
     */
    public static Disposable pictureCompress(Context ctx, Uri uri, String cacheDir, final PictureCompressResult result) {
        if (null == uri) return null;
        return Flowable
                .just(uri)
                .subscribeOn(Schedulers.io())
                .map(u -> Luban.with(ctx).load(u).ignoreBy(0).setTargetDir(cacheDir).get().get(0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    if (null != result) {
                        result.getResult(file);
                    }
                }, throwable -> {
                    if (null != result) {
                        result.getResult(null);
                    }
                });
    }


    public interface PictureCompressResultBean {
        void getResult(UploadImageBean bean);
    }

    /**
     * Same flow as the Uri overload, but it reads the Uri from the bean and reports the bean
     * itself with the compressed file set on it. On error it reports null rather than the bean.
     */
    public static Disposable pictureCompress(Context ctx, UploadImageBean uploadImageBean, String cacheDir, final PictureCompressResultBean result) {
        if (null == uploadImageBean) return null;
        return Flowable
                .just(uploadImageBean)
                .subscribeOn(Schedulers.io())
                .map(bean -> Luban.with(ctx).load(bean.getUri()).ignoreBy(0).setTargetDir(cacheDir).get().get(0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    if (null != result) {
                        result.getResult(uploadImageBean.setFile(file));
                    }
                }, throwable -> {
                    if (null != result) {
                        result.getResult(null);
                    }
                });
    }
}
