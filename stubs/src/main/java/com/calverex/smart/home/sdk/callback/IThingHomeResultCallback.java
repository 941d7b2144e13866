// Stand-in for the home SDK's callback of one home.
package com.calverex.smart.home.sdk.callback;

import com.calverex.smart.home.sdk.bean.HomeBean;

public interface IThingHomeResultCallback {
    void onSuccess(HomeBean homeBean);

    void onError(String errorCode, String errorMsg);
}
