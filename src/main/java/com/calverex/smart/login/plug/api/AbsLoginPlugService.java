package com.calverex.smart.login.plug.api;

import com.calverex.smart.api.service.MicroService;

/** The sign-in module's service: whether the user only tries the app out ("experience" account). */
public abstract class AbsLoginPlugService extends MicroService {

    public abstract boolean isTemporaryUser();

    /** Asks a temporary user to complete an account of their own. */
    public abstract void gotoCompleteUserInfoViewController(android.content.Context context);

    /** Ends a temporary user's trial and signs them out. */
    public abstract void gotoLogoutTemporaryUser(android.content.Context context);
}
