// Stand-in for the platform SDK's callback of the business domain query.
package com.calverex.smart.android.user.api;

public interface IQurryDomainCallback {
    void onSuccess(String domain);

    void onError(String code, String error);
}
