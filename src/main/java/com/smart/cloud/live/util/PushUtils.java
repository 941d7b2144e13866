/*
 * Maps a push message's business type string to the menu id that PushMenuUtils.getMenuVO looks up.
 */
package com.smart.cloud.live.util;

import android.text.TextUtils;

public class PushUtils {
    // 推送业务类型转换为菜单 id，未知类型返回 -99
    public static int businessTypeChangeToMenu(String businessType) {
        if (TextUtils.isEmpty(businessType)) {
            return -99;
        }
        // Several types share one menu: "2" and "15" both give 28, "8" and "12" give 46, and "17"
        // and "18" give 105. Types with no case here, such as "10", "11" or "14", fall to default
        // and return -99.
        switch (businessType) {
            case "1":
                return 27;
            case "2":
            case "15":
                return 28;
            case "3":
                return 29;
            case "4":
                return 40;
            case "5":
                return 31;
            case "6":
                return 32;
            case "7":
                return 30;

            case "8":
            case "12":
                return 46;
            case "9":
                return 45;
            case "13":
                return 93;
            case "17":
            case "18":
                return 105;
            case "19":
                return 106;
            case "16":
                return 104;
            default:
                return -99;
        }
    }
}
