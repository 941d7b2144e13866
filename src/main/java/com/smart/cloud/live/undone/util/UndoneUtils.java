/*
 * Maps a pending item's type code to its destination screen and opens it. Types 13 and 14 share
 * one PushToMpActivity target, and 15 uses another. Types 17 and 23 open house or car payment.
 * Type 16 navigates directly through the page manager and returns no intent. Type 16 and unknown
 * types yield null, so nothing further is started.
 */
package com.smart.cloud.live.undone.util;

import android.content.Context;
import android.content.Intent;

import com.smart.cloud.live.activity.PushToMpActivity;
import com.smart.cloud.live.mp.manager.MpBusinessManager;
import com.smart.cloud.live.pay.view.PaymentServiceActivity;
import com.smart.sdk.iowner.entity.UndoneDTO;

public class UndoneUtils {

    public static void jumpToActivityByUndone(Context context, UndoneDTO dto){
        Intent intent = getIntent(context, dto);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    private static Intent getIntent(Context context, UndoneDTO dto){
        Intent intent = null;
        switch (dto.getItemType()) {
            case "13":
            case "14":
                intent = PushToMpActivity.newIntent(context, "7", "", "2");
                break;
            case "15":
                intent = PushToMpActivity.newIntent(context, "1", "", "2");
                break;
            case "16":
                MpBusinessManager.getInstance().getMpPageManager().goVisitAuditActivity(context);
                break;
            case "17":
                intent = PaymentServiceActivity.newHouseIntent(context);
                break;
            case "23":
                intent = PaymentServiceActivity.newCarIntent(context);
                break;
        }
        return intent;
    }
}
