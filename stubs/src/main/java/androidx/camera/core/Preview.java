/*
 * Stand-in for CameraX (androidx.camera, not served by Maven Central): the preview use case. The
 * stand-in camera has no sensor, so the surface it is given shows nothing.
 */
package androidx.camera.core;

public final class Preview extends UseCase {

    public interface SurfaceProvider {
    }

    SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
