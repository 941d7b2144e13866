// Stands in for the camera SDK's video view callback: the surface was created, the video tapped.
package com.calverex.smart.camera.middleware.widget;

public abstract class AbsVideoViewCallback {
    public void onCreated(Object view) {
    }

    public void videoViewClick() {
    }
}
