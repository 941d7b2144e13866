package com.smart.cloud.live;

/**
 * Hilt calls this to inject the application; App has no injected fields.
 */
public interface App_GeneratedInjector {
    void injectApp(App app);
}
