/*
 * One BusLiveData is held per key in a singleton map. with creates the entry on first request
 * under the instance lock, and later callers with the same key share it whatever type they pass.
 * BusLiveData counts every setValue and wraps each observer with the count at the time it
 * subscribes. That drops the replay LiveData gives a new observer, so only later values get
 * through. removeObserver maps the caller's observer back to its wrapper.
 */
package com.smart.cloud.live.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide event bus keyed by the names in LiveDataConst. An observer receives only the values posted
 * after it subscribed; LiveDataStickBus keeps the last value for late observers.
 */
public class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();
    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusLiveData<>();
            bus.put(key, liveData);
        }
        // The cast is unchecked: type only shapes the returned generic type, so two callers can
        // read one key as different types.
        return (MutableLiveData<T>) liveData;
    }


    /** Counts the values set, and hands each observer only those set after it joined. */
    private static class BusLiveData<T> extends MutableLiveData<T> {
        private int version;
        private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, wrap(observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            super.observeForever(wrap(observer));
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            Observer<T> wrapper = wrappers.remove(observer);
            if (wrapper == null) {
                // When the argument is itself a wrapper, its entry is found by value and removed,
                // so the map does not keep it after the observer leaves.
                wrappers.values().remove(observer);
            }
            super.removeObserver(wrapper != null ? wrapper : observer);
        }

        private Observer<T> wrap(Observer<? super T> observer) {
            int joinedAt = version;
            Observer<T> wrapper = new Observer<T>() {
                private int seen = joinedAt;

                @Override
                public void onChanged(T value) {
                    // Example: an observer that joins at version 3 starts with seen = 3.
                    // LiveData's first delivery of the held value fails 3 > 3 and is skipped. A
                    // later setValue raises version to 4, which passes and sets seen to 4.
                    if (version > seen) {
                        seen = version;
                        observer.onChanged(value);
                    }
                }
            };
            wrappers.put(observer, wrapper);
            return wrapper;
        }
    }
}
