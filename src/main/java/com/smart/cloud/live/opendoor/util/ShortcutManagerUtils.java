package com.smart.cloud.live.opendoor.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.community.R;
import com.smart.cloud.live.util.ShortcutUtils;
import com.smart.sdk.iowner.ICloudSdk;

public class ShortcutManagerUtils {

    private static final String URI_PREFIX = "life://shortcut?";
    public static final String QR_CODE_ID_PINNED = "qr_code_id_pinned";
    public static final String OPEN_DOOR_ID_PINNED = "open_door_id_pinned";


    /**
     * 创建二维码开门固定快捷方式
     * @param context Context
     */
    public static void createQrCodePinnedShortcut(@NonNull Context context){
        Uri uri = Uri.parse(URI_PREFIX + "target" + "=" + QR_CODE_ID_PINNED + "&" +
                "projectId" + "=" + ICloudSdk.getProjectClient().getCurrentProjectId()
        );
        String shortLabel = context.getString(R.string.qr_code_open_door);
        // The long label reuses the short-label string.
        String longLabel = context.getString(R.string.qr_code_open_door);
        ShortcutUtils.createPinnedShortcut(context, QR_CODE_ID_PINNED, getIntent(context,uri), shortLabel, longLabel,
                R.drawable.icon_create_shortcut_qr_code);
    }

    /**
     * 创建开门的固定快捷方式
     * @param context Context
     */
    public static void createOpenDoorPinnedShortcut(@NonNull Context context){
        Uri uri = Uri.parse(URI_PREFIX + "target" + "=" + OPEN_DOOR_ID_PINNED + "&" +
                "projectId" + "=" + ICloudSdk.getProjectClient().getCurrentProjectId()
        );
        String shortLabel = context.getString(R.string.create_shortcut_short_label);
        String longLabel = context.getString(R.string.create_shortcut_short_label);
        ShortcutUtils.createPinnedShortcut(context, OPEN_DOOR_ID_PINNED, getIntent(context,uri), shortLabel, longLabel,
                R.drawable.icon_create_shortcut_open_door);
    }

    /**
     * 创建开门的固定快捷方式 多个门
     * @param context Context
     */
    public static void createOpenDoorMoreShortcut(@NonNull Context context, @NonNull String deviceId, @NonNull String label){
        Uri uri = Uri.parse(URI_PREFIX + "target" + "=" + OPEN_DOOR_ID_PINNED + "&" +
                "projectId" + "=" + ICloudSdk.getProjectClient().getCurrentProjectId() + "&" +
                "deviceId" + "=" + deviceId
        );

        // The device id doubles as the shortcut id, so each distinct door gets its own shortcut,
        // separate from OPEN_DOOR_ID_PINNED.
        ShortcutUtils.createPinnedShortcut(context, deviceId, getIntent(context,uri), label, label,
                R.drawable.icon_create_shortcut_open_door);
    }

    /**
     * The most recently stored incoming URI. It stays null until setShortcutUri is called.
     */
    private static Uri shortcutUri = null;
    public static Uri getShortcutUri() {
        return shortcutUri;
    }
    public static void setShortcutUri(@NonNull Uri shortcutUri) {
        ShortcutManagerUtils.shortcutUri = shortcutUri;
    }

    public static boolean isShortcutUri(@Nullable Uri uri) {
        if(uri == null) {
            return false;
        } else {
            return uri.toString().startsWith(URI_PREFIX);
        }
    }

    public static String getShortcutTarget(){
        return getUriParameter("target");
    }

    public static String getUriParameter(String param) {
        if (shortcutUri == null) {
            // Returns "" when no URI is stored. getQueryParameter returns null when the parameter
            // is missing, so callers can get either value.
            return "";
        }
        return shortcutUri.getQueryParameter(param);
    }

    private static Intent[] getIntent(Context context, Uri uri){
        Intent intent = new Intent();
        String packageName = context.getPackageName();
        // The launch target is named by class-name string within this package.
        ComponentName componentName = new ComponentName(packageName, "com.activity.SplashActivity");
        intent.setComponent(componentName);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);

        Intent backIntent = new Intent(Intent.ACTION_VIEW, null);
        ComponentName backComponentName = new ComponentName(context.getPackageName(),"com.activity.ShortcutBackActivity");
        backIntent.setComponent(backComponentName);
        // The URI-carrying intent comes first and the back activity second. The array is passed to
        // ShortcutUtils in this order.
        return new Intent[]{intent,backIntent};
    }
}
