/*
 * Stand-in for CameraX (androidx.camera, not served by Maven Central): a camera bound to a lifecycle, with its torch and
 * frame analysis. The stand-in camera has no sensor: frames come only from a frame source that
 * calls getImageAnalysis().analyze(frame).
 */
package androidx.camera.view;

import android.content.Context;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.TorchState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;

public class LifecycleCameraController {
    private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);
    private final ImageAnalysis imageAnalysis = new ImageAnalysis();
    private LifecycleOwner owner;

    public LifecycleCameraController(Context context) {
    }

    public void bindToLifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public LiveData<Integer> getTorchState() {
        return torchState;
    }

    public void enableTorch(boolean on) {
        torchState.setValue(on ? TorchState.ON : TorchState.OFF);
    }

    public void setImageAnalysisAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
        imageAnalysis.setAnalyzer(executor, analyzer);
    }

    public void clearImageAnalysisAnalyzer() {
        imageAnalysis.setAnalyzer(null, null);
    }

    public ImageAnalysis getImageAnalysis() {
        return imageAnalysis;
    }
}
