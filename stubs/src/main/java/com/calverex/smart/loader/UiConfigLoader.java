// Stand-in for the platform UI kit's configuration store: the style settings of each theme id
// (colours as "@Color(B1.N3)", fonts, sizes as theme tokens) that widgets with that theme id read.
package com.calverex.smart.loader;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class UiConfigLoader {
    private static final Map<String, JSONObject> CONFIGS = new HashMap<>();

    private UiConfigLoader() {
    }

    public static void addConfig(String themeId, JSONObject config) {
        CONFIGS.put(themeId, config);
    }

    public static JSONObject getConfig(String themeId) {
        return CONFIGS.get(themeId);
    }
}
