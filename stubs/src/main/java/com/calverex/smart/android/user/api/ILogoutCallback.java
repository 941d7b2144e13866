// Stand-in for the platform SDK's sign-out callback.
package com.calverex.smart.android.user.api;

public interface ILogoutCallback {
    void onSuccess();

    void onError(String code, String error);
}
