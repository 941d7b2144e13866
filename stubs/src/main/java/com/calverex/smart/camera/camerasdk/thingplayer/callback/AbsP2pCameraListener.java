// Stands in for the camera P2P SDK's listener of a camera session's state.
package com.calverex.smart.camera.camerasdk.thingplayer.callback;

public abstract class AbsP2pCameraListener {
    public void onSessionStatusChanged(Object camera, int sessionId, int sessionStatus) {
    }
}
