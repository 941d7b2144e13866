// Stand-in for the platform's group UI: editing a group's devices is the router's "group_edit".
package com.calverex.group_ui_api;

import android.content.Context;
import android.os.Bundle;

import com.calverex.smart.api.router.UrlRouter;

public final class ThingGroupManager {
    private static final ThingGroupManager INSTANCE = new ThingGroupManager();

    private ThingGroupManager() {
    }

    public static ThingGroupManager getInstance() {
        return INSTANCE;
    }

    /** A group in the store can have its devices edited. */
    public boolean isSupportEditGroup(long groupId) {
        return com.calverex.smart.home.sdk.PlatformStore.get().getGroupBean(groupId) != null;
    }

    public void editGroup(Context context, long groupId) {
        Bundle bundle = new Bundle();
        bundle.putLong("groupId", groupId);
        UrlRouter.execute(UrlRouter.makeBuilder(context, "group_edit", bundle));
    }
}
