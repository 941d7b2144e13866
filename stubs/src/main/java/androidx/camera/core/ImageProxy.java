/*
 * Stand-in for CameraX (androidx.camera, not served by Maven Central): one camera frame in YUV
 * planes.
 */
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {

    interface PlaneProxy {
        int getRowStride();

        ByteBuffer getBuffer();
    }

    PlaneProxy[] getPlanes();

    int getWidth();

    int getHeight();

    @Override
    void close();
}
