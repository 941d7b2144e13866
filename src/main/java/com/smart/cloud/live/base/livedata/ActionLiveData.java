/*
 * Wraps each request outcome in an Action subtype and posts it through LiveData.postValue, so
 * callers may post from any thread and observers receive the state on the main thread. Instances
 * come only from newIntance, because the constructor is private. The postValue overloads map a
 * Result to success or error, and a Response to changed data or error.
 */
package com.smart.cloud.live.base.livedata;

import androidx.lifecycle.LiveData;

import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActionLiveData<T> extends LiveData<Action<T>> {

    private static final Logger LOGGER = LoggerFactory.getLogger(ActionLiveData.class);

    public static <T> ActionLiveData<T> newIntance() {
        return new ActionLiveData<>();
    }

    private ActionLiveData() {
    }

    /**
     * postValue only schedules delivery, so when several states are posted before the main thread
     * runs, observers see only the last one.
     */
    public void postLoading() {
        LOGGER.debug("---> postLoading");
        super.postValue(new LoadingAction<>());
    }

    public void postChanged(T t) {
        LOGGER.debug("---> postChanged");
        super.postValue(new ChangedAction<>(t));
    }

    public void postSuccess() {
        LOGGER.debug("---> postSuccess");
        super.postValue(new SuccessAction<>());
    }

    public void postError(int code, String msg) {
        LOGGER.debug("---> postError: code={}, msg={}", code, msg);
        super.postValue(new ErrorAction<>(code, msg));
    }

    /**
     * A code that cannot be parsed as an integer, such as "E01" or null, is posted as error code
     * -1 after its stack trace is printed.
     */
    public void postError(String code, String msg) {
        LOGGER.debug("---> postError: code={}, msg={}", code, msg);
        int errorCode;
        try {
            errorCode = Integer.parseInt(code);
        } catch (Exception e) {
            e.printStackTrace();
            errorCode = -1;
        }

        super.postValue(new ErrorAction<>(errorCode, msg));
    }

    public void postException(Throwable throwable) {
        LOGGER.debug("---> postException", throwable);
        super.postValue(new ExceptionAction<>(throwable));
    }

    public void postCompleted() {
        LOGGER.debug("---> postCompleted");
        super.postValue(new CompletedAction<>());
    }

    public void postValue(Result result) {
        if (result.isSuccess()) {
            postSuccess();
        } else {
            postError(result.getCode(), result.getMsg());
        }
    }

    /**
     * Only the data of a successful Response reaches observers; its code and message are used only
     * on failure.
     */
    public void postValue(Response<T> result) {
        if (result.isSuccess()) {
            postChanged(result.getData());
        } else {
            postError(result.getCode(), result.getMsg());
        }
    }
}
