/*
 * Stand-in for CameraX (androidx.camera, not served by Maven Central): camera controls (the torch).
 */
package androidx.camera.core;

public final class CameraControl {

    boolean torch;

    public void enableTorch(boolean torch) {
        this.torch = torch;
    }
}
