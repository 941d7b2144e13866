package com.smart.cloud.live.livedata;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Sticky event bus: an observer that subscribes after a post still receives the last value (used
 * for the push message that SplashActivity hands to the main screen).
 */
public class LiveDataStickBus {
    private static final LiveDataStickBus INSTANCE = new LiveDataStickBus();
    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataStickBus() {
    }

    public static LiveDataStickBus getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        MutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            bus.put(key, liveData);
        }
        return (MutableLiveData<T>) liveData;
    }
}
