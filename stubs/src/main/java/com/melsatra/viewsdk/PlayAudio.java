// Stand-in for the intercom vendor's native SDK (JNI, not served by any registry): the
// phone's speaker and microphone. No audio device is driven; the states are kept and the
// microphone's queue is opened and closed.
package com.melsatra.viewsdk;

import com.melsatra.jnisdk.InfoMediaData;

import java.util.concurrent.ConcurrentLinkedQueue;

public class PlayAudio {

    private boolean running;
    private boolean soundOpen;
    private int audioGain;
    private int playAudioGain;
    private long playedBytes;

    public void startRun() {
        running = true;
    }

    public void stopRun() {
        running = false;
        soundOpen = false;
    }

    public void setAudioGain(int gain) {
        audioGain = gain;
    }

    public void setPlayAudioGain(int gain) {
        playAudioGain = gain;
    }

    public void openPhoneMic() {
        if (AudioRecorder.mRecodeAudio == null) {
            AudioRecorder.mRecodeAudio = new ConcurrentLinkedQueue<>();
        }
    }

    public void closePhoneMic() {
    }

    public void openPhoneSound() {
        soundOpen = true;
    }

    public void closePhoneSound() {
        soundOpen = false;
    }

    public void releaseAudio() {
        stopRun();
    }

    public void releaseTheEchoCancellation() {
    }

    /** Plays a frame from the device when the speaker is open. */
    public void updateAudio(InfoMediaData data) {
        if (running && soundOpen) {
            playedBytes += data.nRawLen;
        }
    }

    public long getPlayedBytes() {
        return playedBytes;
    }
}
