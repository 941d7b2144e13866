// Stands in for the platform's login service: sends a signed-out user to sign in again.
package com.calverex.smart.commonbiz.api.login;

import android.app.Activity;

import com.calverex.smart.api.service.MicroService;

public abstract class AbsLoginEventService extends MicroService {
    public abstract void reLogin(Activity activity, boolean clearTask);
}
