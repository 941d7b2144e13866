/*
 * Static, thread-safe cache of push clients keyed by integer type.
 */
package com.smart.sdk.pushlib;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 已创建的推送客户端，按推送类型缓存
 */
final class PushClientPool {

    private static final Map<Integer, PushClient> CLIENTS = new ConcurrentHashMap<>();

    private PushClientPool() {
    }

    static PushClient get(int type) {
        return CLIENTS.get(type);
    }

    /**
     * A later put for the same type replaces the earlier client; a null client throws
     * NullPointerException, because ConcurrentHashMap rejects null values.
     */
    static void put(int type, PushClient client) {
        CLIENTS.put(type, client);
    }
}
