/*
 * Stand-in for CameraX (androidx.camera, not served by Maven Central): a camera bound to a
 * lifecycle with its use cases. It has no sensor: the frames it sees are those handed to its
 * ImageAnalysis, and a still capture saves the last of them.
 */
package androidx.camera.core;

import java.util.Arrays;
import java.util.List;

public final class Camera {

    private final CameraControl control = new CameraControl();
    public final CameraSelector selector;
    public final List<UseCase> useCases;

    public Camera(CameraSelector selector, UseCase... useCases) {
        this.selector = selector;
        this.useCases = Arrays.asList(useCases);
        for (UseCase useCase : useCases) {
            useCase.camera = this;
        }
    }

    public CameraControl getCameraControl() {
        return control;
    }
}
