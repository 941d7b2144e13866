// Stand-in for the platform BLE library's list helper.
package com.calverex.sdk.blelib.utils;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
