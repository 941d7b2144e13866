// Stand-in for the intercom vendor's native SDK (JNI, not served by any registry): a
// view of one device. No device is there: the view records what is asked of it; the device side
// calls the sink.
package com.melsatra.jnisdk;

import java.io.ByteArrayOutputStream;

public class IMobView {

    private MobClientSink.IMobViewSink sink;
    private int channel = -1;
    private final ByteArrayOutputStream sentAudio = new ByteArrayOutputStream();

    public IMobView(IMobUser user, MobClientSink.IMobViewSink sink) {
        this.sink = sink;
    }

    public void setSink(MobClientSink.IMobViewSink sink) {
        this.sink = sink;
    }

    public MobClientSink.IMobViewSink getSink() {
        return sink;
    }

    public int viewCamera(int nChannel, int nMediaConfig) {
        channel = nChannel;
        return 0;
    }

    public int viewCamera(int nChannel, String szServerDevId, int nMediaConfig) {
        channel = nChannel;
        return 0;
    }

    public int getChannel() {
        return channel;
    }

    public synchronized int sendAudioData(byte[] buf, int len, int nMediaType) {
        sentAudio.write(buf, 0, len);
        return 0;
    }

    public synchronized byte[] getSentAudio() {
        return sentAudio.toByteArray();
    }

    public void destroy() {
        sink = null;
        channel = -1;
    }
}
