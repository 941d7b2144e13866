// Stand-in for the intercom vendor's native SDK (JNI, not served by any registry): the
// events of a view.
package com.melsatra.jnisdk;

public class MobClientSink {

    public interface IMobViewSink {
        int onConnectInfo(IMobView mobView, InfoDeviceConnect preState, InfoDeviceConnect curState);

        int onConnect(IMobView mobView, int nType, InfoDevConnectSucc infoDevConnectSucc);

        int onAuthenticate(IMobView mobView, int nType);

        int onVideoData(IMobView mobView, InfoMediaData infoMediaData);

        int onAudioData(IMobView mobView, InfoMediaData infoMediaData);

        int onViewError(IMobView mobView, int nError);

        int onPlaybackFinished(IMobView mobView);

        int onTrafficStatistics(IMobView mobView, float nUploadKBPerSec, float nDownloadKBPerSec);

        int onPlayError(IMobView mobView, int nError, String error);
    }
}
