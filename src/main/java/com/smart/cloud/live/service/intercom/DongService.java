package com.smart.cloud.live.service.intercom;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.intercom.dong.api.DongRTC;

/**
 * Keeps the user signed in to the Dong intercom platform while the app runs, so that door-station
 * calls reach the phone. The account is the user's phone with the platform's default password.
 */
public class DongService extends Service {

    public static Intent newIntentService(Context context) {
        return new Intent(context, DongService.class);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String phone = UserCache.getUserPhone();
        if (!TextUtils.isEmpty(phone) && DongRTC.sharedInstance(this).getLoginUser() == null) {
            DongRTC.sharedInstance(this).login(phone, DongRTC.DONG_DEFAULT_PWD);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
