// Stand-in for the platform MVP kit's result: what a model sends its presenter, a value or an error.
package com.calverex.smart.android.mvp.bean;

public class Result<T> {
    public T obj;
    public String errorCode;
    public String error;

    public Result(T obj) {
        this.obj = obj;
    }

    public Result(String errorCode, String error) {
        this.errorCode = errorCode;
        this.error = error;
    }

    public T getObj() {
        return obj;
    }
}
