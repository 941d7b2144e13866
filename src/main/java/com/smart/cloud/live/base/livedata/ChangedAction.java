package com.smart.cloud.live.base.livedata;

/**
 * State posted by postChanged: carries the new data.
 */
public class ChangedAction<T> implements Action<T> {

    private final T data;

    public ChangedAction(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

}
