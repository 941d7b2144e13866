// Stand-in for the platform's family list pop-up service (a UI kit piece, not rebuilt).
package com.calverex.smart.familylist.api;

import android.app.Activity;
import android.view.View;

import com.calverex.smart.api.service.MicroService;

public abstract class AbsFamilyListService extends MicroService {
    public abstract void show(Activity activity, View anchorView);
}
