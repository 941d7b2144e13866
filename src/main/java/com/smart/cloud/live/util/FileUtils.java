package com.smart.cloud.live.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Single;
import okhttp3.ResponseBody;

/**
 * File sizes, saving downloads and clearing folders.
 */
public class FileUtils {
    private FileUtils() {
    }

    /** The size in bytes of the content behind uri, or 0 when it cannot be told. */
    public static long getFileSize(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath()).length();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            LogUtils.e("file size of {} unknown: {}", uri, e.toString());
        }
        return 0;
    }

    /** Writes a download into dir under fileName; emits the saved file's path. */
    public static Single<String> writeFileToDisk(ResponseBody body, File dir, String fileName) {
        return Single.fromCallable(() -> {
            dir.mkdirs();
            File file = new File(dir, fileName);
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }
            return file.getAbsolutePath();
        });
    }

    /** Deletes what file holds, and file itself when deleteSelf. */
    public static void deleteListFiles(boolean deleteSelf, File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteListFiles(true, child);
            }
        }
        if (deleteSelf) {
            file.delete();
        }
    }
}
