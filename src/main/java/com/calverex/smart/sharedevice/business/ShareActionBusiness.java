package com.calverex.smart.sharedevice.business;

import android.app.Activity;
import android.os.Bundle;

import com.calverex.smart.api.router.UrlRouter;

/**
 * Actions that device sharing hands to other modules through the router.
 */
public class ShareActionBusiness {

    /** Opens adding a member to the given home: the "familyAction" route with action "rn_add_member". */
    public void gotoFamilyAdMember(Activity activity, long homeId) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "rn_add_member");
        bundle.putString("homeId", String.valueOf(homeId));
        UrlRouter.execute(UrlRouter.makeBuilder(activity, "familyAction", bundle));
    }
}
