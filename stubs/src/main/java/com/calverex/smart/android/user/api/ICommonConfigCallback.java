// Stand-in for the platform's callback of the user's common configuration.
package com.calverex.smart.android.user.api;

import com.calverex.smart.android.user.bean.CommonConfigBean;

public interface ICommonConfigCallback {
    void onSuccess(CommonConfigBean configBean);

    void onError(String error);
}
