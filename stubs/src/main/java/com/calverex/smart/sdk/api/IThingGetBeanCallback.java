// Stand-in for the platform SDK's callback that hands over one bean.
package com.calverex.smart.sdk.api;

public interface IThingGetBeanCallback<T> {
    void onResult(T bean);
}
