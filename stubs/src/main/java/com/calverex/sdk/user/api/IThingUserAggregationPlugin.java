// Stand-in for the platform's user aggregation plug-in (PluginManager.service): the sign-in service.
package com.calverex.sdk.user.api;

import com.calverex.smart.android.user.ThingUserManager;

public interface IThingUserAggregationPlugin {
    ThingUserManager getUserCoreManager();
}
