// Stand-in for the platform family service's role checks: an action that needs an administrator of
// a home whose management is not restricted runs only for one; anyone else is told so in a toast.
package com.calverex.smart.commonbiz.api.family;

import android.content.Context;
import android.widget.Toast;

import com.calverex.smart.home.sdk.bean.HomeBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FamilyRoleManager {
    private final AbsFamilyService familyService;

    FamilyRoleManager(AbsFamilyService familyService) {
        this.familyService = familyService;
    }

    public void adminWithRestrictionCheck(Context context, Function0<Unit> callback) {
        HomeBean home = familyService.getThingHome().getHomeBean();
        if (home != null && home.isAdmin() && home.managmentStatus()) {
            callback.invoke();
        } else {
            Toast.makeText(context, "Only an administrator of this home can do this", Toast.LENGTH_SHORT).show();
        }
    }
}
