// Stand-in for the platform's Optimus SDK: init creates the managers that the app's asset
// "optimus_services" lists (one class name a line), initialises them, and serves each under the
// interfaces its @ThingOptimusService names.
package com.calverex.smart.optimus.sdk;

import android.content.Context;

import com.calverex.smart.optimus.annotation.ThingOptimusService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public final class ThingOptimusSdk {
    private static final Map<Class<?>, AbstractOptimusManager> MANAGERS = new HashMap<>();

    private ThingOptimusSdk() {
    }

    public static void init(Context context) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("optimus_services")))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.trim().isEmpty()) continue;
                AbstractOptimusManager manager = (AbstractOptimusManager) Class.forName(line.trim()).getDeclaredConstructor().newInstance();
                for (Class<?> api : manager.getClass().getAnnotation(ThingOptimusService.class).value()) {
                    MANAGERS.put(api, manager);
                }
                manager.init(context);
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("optimus services", e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getManager(Class<T> api) {
        return (T) MANAGERS.get(api);
    }
}
