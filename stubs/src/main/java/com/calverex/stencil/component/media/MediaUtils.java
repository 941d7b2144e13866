// Stands in for the stencil UI kit's media player: plays the phone's ringtone for a sound kind and
// stops it.
package com.calverex.stencil.component.media;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;

public final class MediaUtils {
    private static Ringtone ringtone;
    private static PlayMediaEnum playing;

    private MediaUtils() {
    }

    public static void playMedia(Context context, boolean loop, PlayMediaEnum media) {
        stopMedia(context);
        ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        if (ringtone != null) {
            ringtone.setLooping(loop);
            ringtone.play();
        }
        playing = media;
    }

    public static void stopMedia(Context context) {
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
        playing = null;
    }

    /** The sound that plays now, or null. */
    public static PlayMediaEnum getPlaying() {
        return playing;
    }
}
