// Stands in for the camera P2P SDK's progress callback of a download.
package com.calverex.smart.camera.camerasdk.thingplayer.callback;

public interface ProgressCallBack {
    void onProgress(int sessionId, int requestId, int pos, Object camera);
}
