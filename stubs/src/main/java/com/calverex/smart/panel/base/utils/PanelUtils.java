// Stand-in for the platform's panel helpers: the help and feedback page is the router's "helpCenter".
package com.calverex.smart.panel.base.utils;

import android.content.Context;
import android.os.Bundle;

import com.calverex.smart.api.router.UrlRouter;

public final class PanelUtils {
    private PanelUtils() {
    }

    public static void gotoFeedbackActivity2(Context context, String devId, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("devId", devId);
        bundle.putString("title", name);
        UrlRouter.execute(UrlRouter.makeBuilder(context, "helpCenter", bundle));
    }
}
