// Stand-in for the platform's user plug-in (PluginManager.service): the signed-in user.
package com.calverex.sdk.user.api;

import com.calverex.smart.android.user.ThingUserManager;

public interface IThingUserAggregationPlugin {
    ThingUserManager getUserCoreManager();
}
