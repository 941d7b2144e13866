package com.calverex.smart.login.plug.api;

import com.calverex.smart.api.service.MicroService;

/** The sign-in module's service: whether the user only tries the app out ("experience" account). */
public abstract class AbsLoginPlugService extends MicroService {

    public abstract boolean isTemporaryUser();
}
