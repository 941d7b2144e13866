// Stand-in for the platform's campaign push service (ads are not rebuilt; the app registers none):
// told which main tab is shown.
package com.calverex.smart.activitypush.api;

import android.app.Activity;

import com.calverex.smart.api.service.MicroService;

public abstract class AbsActivityAdPushService extends MicroService {
    public abstract void changeTab(AdTabEnum tab, Activity activity);
}
