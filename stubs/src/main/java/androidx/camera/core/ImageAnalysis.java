/*
 * Stand-in for CameraX (androidx.camera, not served by Maven Central): the frame analysis use case.
 * Frames of a bound camera go to the analyzer on its executor; the stand-in camera has no sensor
 * and sees only the frames a frame source hands to analyze(). It keeps the luminance of the last
 * one, which is what an ImageCapture bound in the same camera saves.
 */
package androidx.camera.core;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {

    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;
    // The last frame's luminance, row after row without the row padding, and its width.
    private byte[] lastLuminance;
    private int lastWidth;

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /**
     * Hands one frame to the analyzer, as the camera does for each frame; closes it if none is set.
     * Either way the frame's luminance is kept first, as the camera's last frame.
     */
    public void analyze(ImageProxy frame) {
        remember(frame);
        if (analyzer == null) {
            frame.close();
        } else {
            executor.execute(() -> analyzer.analyze(frame));
        }
    }

    private synchronized void remember(ImageProxy frame) {
        ImageProxy.PlaneProxy plane = frame.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer().duplicate();
        int start = buffer.position();
        int width = frame.getWidth();
        byte[] luminance = new byte[width * frame.getHeight()];
        for (int y = 0; y < frame.getHeight(); y++) {
            buffer.position(start + y * plane.getRowStride());
            buffer.get(luminance, y * width, width);
        }
        lastLuminance = luminance;
        lastWidth = width;
    }

    /** The last frame as a grey picture, or null if the camera has seen none. */
    synchronized Bitmap lastFrame() {
        if (lastLuminance == null) {
            return null;
        }
        int[] pixels = new int[lastLuminance.length];
        for (int i = 0; i < pixels.length; i++) {
            int grey = lastLuminance[i] & 0xFF;
            pixels[i] = 0xFF000000 | grey << 16 | grey << 8 | grey;
        }
        return Bitmap.createBitmap(pixels, lastWidth, pixels.length / lastWidth, Bitmap.Config.ARGB_8888);
    }

    public static final class Builder {
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
