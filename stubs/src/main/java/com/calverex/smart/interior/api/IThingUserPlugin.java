// Stand-in for the platform's user plug-in (PluginManager.service): the sign-in service.
package com.calverex.smart.interior.api;

import com.calverex.smart.android.user.ThingUserManager;

public interface IThingUserPlugin {
    ThingUserManager getUserInstance();
}
