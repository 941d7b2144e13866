// Stand-in for the platform's micro-service registry: services by interface name, modules by name,
// and the route targets each module answers (used by UrlRouter).
package com.calverex.smart.api.service;

import com.calverex.smart.android.common.utils.L;
import com.calverex.smart.api.module.ModuleApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MicroServiceManager {
    private static final String TAG = "MicroServiceManager";
    private static final MicroServiceManager INSTANCE = new MicroServiceManager();

    private final Map<String, MicroService> services = new LinkedHashMap<>();
    private final Map<String, ModuleApp> modules = new LinkedHashMap<>();
    private final Map<String, ModuleApp> routes = new LinkedHashMap<>();

    private MicroServiceManager() {
        // The framework's own service.
        registerService(RedirectService.class, new RedirectService());
    }

    public static MicroServiceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Registers a service under its interface and under each abstract service class above it,
     * unless another service holds that name already.
     */
    public synchronized void registerService(Class<?> type, MicroService service) {
        services.put(type.getName(), service);
        for (Class<?> c = type.getSuperclass(); c != null && c != MicroService.class && c != Object.class; c = c.getSuperclass()) {
            if (!services.containsKey(c.getName())) {
                services.put(c.getName(), service);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends MicroService> T findServiceByInterface(String name) {
        MicroService service = services.get(name);
        if (service == null) {
            L.w(TAG, "no service registered for " + name);
        }
        return (T) service;
    }

    /** Registers a module under its class name, answering the given route targets. */
    public synchronized void registerModule(ModuleApp module, String... targets) {
        modules.put(module.getClass().getName(), module);
        for (String target : targets) {
            routes.put(target, module);
        }
    }

    public synchronized ModuleApp findModuleByRoute(String target) {
        return target == null ? null : routes.get(target);
    }

    public synchronized List<ModuleApp> getModules() {
        return Collections.unmodifiableList(new ArrayList<>(modules.values()));
    }
}
