/*
 * Publishes two dynamic launcher shortcuts that open WelcomeActivity with an action code in the
 * intent extras, and keeps a static action code for the app to read and clear later. The
 * one-argument addAllOpenDoorShortcut builds the two target intents and hands them to the
 * three-argument form, which puts a ShortcutBackActivity intent before each and registers both
 * shortcuts. The static action field is only read or written through its three accessors; nothing
 * here sets it from an intent.
 */
package com.smart.cloud.live.mainv2.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.activity.ShortcutBackActivity;
import com.smart.cloud.live.R;
import com.smart.cloud.live.account.view.WelcomeActivity;

import java.util.ArrayList;
import java.util.List;

public class ShortcutUtils {

    /**
     * Value held after clearShortcutAction, distinct from both real actions 1 and 2.
     */
    public static final int ACTION_NONE = 0;

    /**
     * 快捷方式动作通过Intent传参，EXTRA_SHORTCUT_ACTION是参数名字
     */
    public static final String EXTRA_SHORTCUT_ACTION = "extra_shortcut_action";

    /**
     * 不同的快捷方式标识枚举类型值
     */
    public static final int ACTION_OPEN_DOOR = 1;  //开门
    public static final int ACTION_QR_CODE = 2;    //开门码

    /**
     * 快捷方式ID
     */
    private static final String SHORTCUT_ID_OPEN_DOOR = "shortcut_id_open_door";
    private static final String SHORTCUT_ID_QR_CODE = "shortcut_id_qr_code";

    /**
     * Static, so one value is shared by the whole process and lasts until it is set or cleared
     * again.
     */
    private static int shortcutAction;

    public static int getShortcutAction() {
        return shortcutAction;
    }

    public static void setShortcutAction(int shortcutAction) {
        ShortcutUtils.shortcutAction = shortcutAction;
    }

    public static void clearShortcutAction() {
        shortcutAction = ACTION_NONE;
    }

    /**
     * 添加打开门的快捷方式
     */
    public static void addAllOpenDoorShortcut(Context context) {
        /* 创建快捷图标一：开门 */
        Intent main = new Intent(Intent.ACTION_VIEW, null, context, WelcomeActivity.class);
        main.putExtra(EXTRA_SHORTCUT_ACTION, ACTION_OPEN_DOOR);

        /* 创建快捷图标二：开门码 */
        Intent release = new Intent(Intent.ACTION_VIEW, null, context, WelcomeActivity.class);
        release.putExtra(EXTRA_SHORTCUT_ACTION, ACTION_QR_CODE);

        // Both intents target the same activity with the same action and differ only in the extra
        // value.
        addAllOpenDoorShortcut(context, main, release);
    }

    /**
     * 添加打开门的动态快捷方式
     *
     * @param shortcutOpenDoor  开门快捷图标触发的Intent
     * @param shortcutQrCode 开门码快捷图标触发的Intent
     */
    public static void addAllOpenDoorShortcut(Context context, Intent shortcutOpenDoor, Intent shortcutQrCode) {

        /* 在目标Activity之前附加一个返回Activity */
        final Intent back = new Intent(Intent.ACTION_VIEW, null, context, ShortcutBackActivity.class);

        /* 添加Intent触发Activity类组件 */
        Intent[] shortcutOpenDoor_intents = new Intent[]{back, shortcutOpenDoor};
        Intent[] shortcutQrCode_intents = new Intent[]{back, shortcutQrCode};

        /* Android7.1及以上 */
        if (Build.VERSION.SDK_INT >= 25) {
            /* 开门 */
            ShortcutInfoCompat shortcut_open_door = new ShortcutInfoCompat.Builder(context, SHORTCUT_ID_OPEN_DOOR)
                    .setShortLabel(context.getString(R.string.open_door))
                    .setIcon(IconCompat.createWithResource(context, R.drawable.icon_shortcut_menu_open_door))
                    .setIntents(shortcutOpenDoor_intents)
                    .build();

            /* 开门码*/
            ShortcutInfoCompat shortcut_qr_code = new ShortcutInfoCompat.Builder(context, SHORTCUT_ID_QR_CODE)
                    .setShortLabel(context.getString(R.string.qr_code_open_door))
                    .setIcon(IconCompat.createWithResource(context, R.drawable.icon_shortcut_menu_qr_code))
                    .setIntents(shortcutQrCode_intents)
                    .build();


            List<ShortcutInfoCompat> list = new ArrayList<>();
            list.add(shortcut_open_door);
            list.add(shortcut_qr_code);

            // The fixed IDs mean repeated calls address the same two shortcuts instead of adding
            // new ones.
            ShortcutManagerCompat.addDynamicShortcuts(context, list);
        }

    }
}
