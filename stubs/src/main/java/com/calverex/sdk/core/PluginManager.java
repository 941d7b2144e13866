// Stand-in for the platform's plug-in registry: the SDK registers the plug-ins it implements at
// init (ThingHomeSdk.init), and callers find them by interface; an unknown one is null.
package com.calverex.sdk.core;

import com.calverex.smart.android.common.utils.L;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PluginManager {
    private static final Map<Class<?>, Object> PLUGINS = new ConcurrentHashMap<>();

    private PluginManager() {
    }

    public static <T> void registerPlugin(Class<T> type, T plugin) {
        PLUGINS.put(type, plugin);
    }

    public static <T> T service(Class<T> type) {
        Object plugin = PLUGINS.get(type);
        if (plugin == null) {
            L.w("PluginManager", "no plug-in registered for " + type.getName());
        }
        return type.cast(plugin);
    }
}
