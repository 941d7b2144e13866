package com.smart.cloud.live.util;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Encodes picture files as base64 for upload, and writes bitmaps to files.
 */
public class ImageUtils {
    private ImageUtils() {
    }

    /** The file's bytes in base64, or null when it cannot be read. */
    public static String file2Base64(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            while (off < data.length) {
                int read = in.read(data, off, data.length - off);
                if (read < 0) {
                    break;
                }
                off += read;
            }
            return Base64.encodeToString(data, 0, off, Base64.NO_WRAP);
        } catch (IOException e) {
            LogUtils.e("read image {} failed: {}", file, e.toString());
            return null;
        }
    }

    /** Saves the bitmap as a JPEG at fileName; true when it was written. */
    public static boolean saveImgIdToSdCard(Bitmap bitmap, String fileName) {
        File file = new File(fileName);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            LogUtils.e("save image {} failed: {}", fileName, e.toString());
            return false;
        }
    }
}
