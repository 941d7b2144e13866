/*
 * Stand-in for CameraX (androidx.camera, not served by Maven Central): the view a camera preview
 * is shown in. Without a camera sensor it stays blank.
 */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {

    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
    };

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public enum ImplementationMode {PERFORMANCE, COMPATIBLE}

    private ImplementationMode implementationMode = ImplementationMode.PERFORMANCE;
    private LifecycleCameraController controller;

    public ImplementationMode getImplementationMode() {
        return implementationMode;
    }

    public void setImplementationMode(ImplementationMode mode) {
        implementationMode = mode;
    }

    public LifecycleCameraController getController() {
        return controller;
    }

    public void setController(LifecycleCameraController controller) {
        this.controller = controller;
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
