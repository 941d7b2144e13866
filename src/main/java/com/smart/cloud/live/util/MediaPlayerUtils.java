/*
 * Keeps at most one looping ringtone player in a static field, guarded by the class lock.
 */
package com.smart.cloud.live.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;

/**
 * Rings the phone's ringtone in a loop while an intercom call comes in.
 */
public class MediaPlayerUtils {
    private static MediaPlayer sPlayer;

    private MediaPlayerUtils() {
    }

    public static synchronized void playCallInSound(Context context) {
        // Any earlier player is released first, so a repeated call does not leave two ringing.
        stopCallInRing();
        sPlayer = MediaPlayer.create(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        // create returns null when the ringtone cannot be prepared.
        if (sPlayer != null) {
            sPlayer.setLooping(true);
            sPlayer.start();
        }
    }

    public static synchronized void stopCallInRing() {
        if (sPlayer != null) {
            sPlayer.stop();
            sPlayer.release();
            sPlayer = null;
        }
    }
}
