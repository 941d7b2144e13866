// Stand-in for the platform's live event bus: named channels that hand each value to their
// observers.
package com.calverex.android.eventbus;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class ThingLiveBus {
    private static final Map<String, Channel> CHANNELS = new ConcurrentHashMap<>();

    private ThingLiveBus() {
    }

    public static Channel with(String name) {
        return CHANNELS.computeIfAbsent(name, k -> new Channel());
    }

    public static final class Channel {
        private final List<Consumer<Object>> observers = new CopyOnWriteArrayList<>();

        public void send(Object value) {
            for (Consumer<Object> observer : observers) observer.accept(value);
        }

        public void observe(Consumer<Object> observer) {
            observers.add(observer);
        }

        public void removeObserver(Consumer<Object> observer) {
            observers.remove(observer);
        }
    }
}
