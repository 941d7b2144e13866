// Stand-in for the platform SDK's sign-in callback.
package com.calverex.smart.android.user.api;

import com.calverex.smart.android.user.bean.User;

public interface ILoginCallback {
    void onSuccess(User user);

    void onError(String code, String error);
}
