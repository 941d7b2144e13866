/*
 * Stand-in for CameraX (androidx.camera, not served by Maven Central): the frame analysis use case.
 * Frames of a bound camera go to the analyzer on its executor; the stand-in camera has no sensor
 * and sends none unless a frame source hands them to analyze().
 */
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {

    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Hands one frame to the analyzer, as the camera does for each frame; closes it if none is set. */
    public void analyze(ImageProxy frame) {
        if (analyzer == null) {
            frame.close();
        } else {
            executor.execute(() -> analyzer.analyze(frame));
        }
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
