package com.smart.cloud.live.service.intercom;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps the process alive for video-intercom calls while the user has the intercom service on
 * (MainActivityV2 starts it when the project's TRTC service is open; logout stops it).
 */
public class TRTCService extends Service {

    public static Intent newIntentService(Context context) {
        return new Intent(context, TRTCService.class);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
