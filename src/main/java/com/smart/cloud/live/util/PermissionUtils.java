package com.smart.cloud.live.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.smart.cloud.live.base.R;

/**
 * The runtime permissions that the app's features ask for, and whether they are still missing.
 */
public class PermissionUtils {
    private PermissionUtils() {
    }

    public static String[] getTakePhotoPermission() {
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static String[] getAccessAlbumPermission() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public static String[] getStoragePermission() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * Whether a permission, named by its shown name (permission_camera, permission_storage, …), is
     * not yet granted, so that its explanation is worth showing.
     */
    public static boolean checkPermissionByName(Context context, String name) {
        String[] permissions;
        if (context.getString(R.string.permission_camera).equals(name)) {
            permissions = new String[]{Manifest.permission.CAMERA};
        } else if (context.getString(R.string.permission_storage).equals(name)) {
            permissions = getStoragePermission();
        } else if (context.getString(R.string.permission_location).equals(name)) {
            permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        } else {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
