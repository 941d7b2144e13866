// Stand-in for the intercom vendor's native SDK (JNI, not served by any registry): the
// phone microphone's recorded frames, waiting to be sent.
package com.melsatra.viewsdk;

import java.util.Queue;

public class AudioRecorder {

    public static Queue<byte[]> mRecodeAudio;
    /** Encoding of the recorded frames: 0 GSM, 2 G.711 A-law, 3 G.711 u-law, 4 PCM. */
    public static int mAudioType = 4;
}
