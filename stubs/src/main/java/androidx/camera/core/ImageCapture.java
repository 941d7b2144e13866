/*
 * Stand-in for CameraX (androidx.camera, not served by Maven Central): the still-capture use case.
 * The stand-in camera has no sensor: a capture saves, as a JPEG in the options' file, the last frame
 * handed to the ImageAnalysis bound in the same camera, and fails while that camera has seen none.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {

    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAPTURE_FAILED = 2;

    private int flashMode = FLASH_MODE_OFF;

    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    /**
     * The flash mode set on this use case plays no part in the capture here, unlike CameraX, which
     * fires the flash as that mode says.
     */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        Bitmap picture = lastFrameOfCamera();
        executor.execute(() -> {
            if (picture == null) {
                callback.onError(new ImageCaptureException(ERROR_CAPTURE_FAILED, "no frame", null));
                return;
            }
            try (FileOutputStream out = new FileOutputStream(options.file)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(ERROR_FILE_IO, e.getMessage(), e));
                return;
            }
            callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file)));
        });
    }

    /** The last frame seen by the ImageAnalysis bound in this use case's camera, or null. */
    private Bitmap lastFrameOfCamera() {
        if (camera != null) {
            for (UseCase useCase : camera.useCases) {
                if (useCase instanceof ImageAnalysis) {
                    return ((ImageAnalysis) useCase).lastFrame();
                }
            }
        }
        return null;
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class Builder {
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        /**
         * The capture mode given to this builder is dropped here, whereas CameraX applies it to
         * the use case it builds.
         */
        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
