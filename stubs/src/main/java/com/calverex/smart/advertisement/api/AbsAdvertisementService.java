// Stand-in for the platform's advertisement service (ads are not rebuilt; the app registers none):
// the pop-up ad and the banner of a page.
package com.calverex.smart.advertisement.api;

import android.app.Activity;

import com.calverex.smart.advertisement.api.view.IADDialog;
import com.calverex.smart.api.service.MicroService;

public abstract class AbsAdvertisementService extends MicroService {
    public abstract IADDialog getADDialogView(android.content.Context context, String page);

    public abstract android.view.View getADBannerView(android.content.Context context, String page);
}
