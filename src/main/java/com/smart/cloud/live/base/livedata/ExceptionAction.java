/*
 * Carries the Throwable that postException posts; the setter lets the held throwable be replaced
 * after construction.
 */
package com.smart.cloud.live.base.livedata;

public class ExceptionAction<T> implements Action<T> {

    private Throwable throwable;

    public ExceptionAction(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

}
