/*
 * Stand-in for CameraX (androidx.camera, not served by Maven Central): camera-mlkit-vision's analyzer. Each frame's
 * luminance plane becomes a picture that every detector scans; the consumer gets their results.
 */
package androidx.camera.mlkit.vision;

import android.graphics.Bitmap;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class MlKitAnalyzer implements ImageAnalysis.Analyzer {

    public static final class Result {
        private final Map<Object, List<Barcode>> values;

        Result(Map<Object, List<Barcode>> values) {
            this.values = values;
        }

        public List<Barcode> getValue(BarcodeScanner detector) {
            return values.get(detector);
        }
    }

    private final List<BarcodeScanner> detectors;
    private final Executor executor;
    private final Consumer<Result> consumer;

    /**
     * targetCoordinateSystem is ignored here; CameraX uses it to map result coordinates.
     */
    public MlKitAnalyzer(List<BarcodeScanner> detectors, int targetCoordinateSystem, Executor executor, Consumer<Result> consumer) {
        this.detectors = detectors;
        this.executor = executor;
        this.consumer = consumer;
    }

    @Override
    public void analyze(ImageProxy image) {
        int width = image.getWidth();
        int height = image.getHeight();
        ImageProxy.PlaneProxy luma = image.getPlanes()[0];
        ByteBuffer buffer = luma.getBuffer();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int v = buffer.get(y * luma.getRowStride() + x) & 0xff;
                pixels[y * width + x] = 0xff000000 | (v << 16) | (v << 8) | v;
            }
        }
        image.close();
        InputImage input = InputImage.fromBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888), 0);
        Map<Object, List<Barcode>> values = new HashMap<>();
        for (BarcodeScanner detector : detectors) {
            detector.process(input).addOnSuccessListener(codes -> values.put(detector, codes));
        }
        // The consumer is queued without waiting for the detectors' tasks, unlike CameraX, which
        // waits for each to finish, so a value may be missing here.
        executor.execute(() -> consumer.accept(new Result(values)));
    }
}
