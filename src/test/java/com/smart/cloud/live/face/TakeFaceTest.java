/*
 * Tests TakeFaceActivity against the camera provider's list of bound cameras. After setup, the
 * ImageAnalysis of the last bound camera is fed a made-up 64 by 48 luminance frame, and tapping
 * the shutter should save that frame. The tests move the main looper 301 ms forward, then poll
 * with short sleeps, because the outcome can arrive after that idle. They cover a saved photo, a
 * path whose folder does not exist, and turning the fill light off before the camera has opened.
 */
package com.smart.cloud.live.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.Camera;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.smart.cloud.live.community.R;
import com.smart.cloud.live.face.view.TakeFaceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/**
 * Face photo take: the front camera, with the fill light on, saves the frame it sees to the given
 * path and hands the file's URI back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TakeFaceTest {

    @Test
    public void theTakenPhotoIsSavedAndItsUriHandedBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "face.jpg");
        TakeFaceActivity screen = openBeforeAFrame(photo);

        View take = screen.findViewById(R.id.iv_take_photo);
        // The shutter must be tappable as a user would tap it: shown, with a height, and at least
        // partly on screen.
        assertTrue(take.isShown() && take.getHeight() > 0 && take.getGlobalVisibleRect(new Rect()));
        take.performClick();
        // 301 ms is just past 300 ms on the looper clock; the loop below then waits up to 50
        // rounds of 20 ms, one second in all, for the activity to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(301));
        for (int i = 0; i < 50 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
        }
        // A last idle runs anything the save posted back to the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(Uri.fromFile(photo).toString(),
                shadowOf(screen).getResultIntent().getStringExtra(TakeFaceActivity.EXTRA_OUTPUT_FILE_URI));
        byte[] jpeg = Files.readAllBytes(photo.toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // 64 by 48 is the size of the fed frame, so the saved photo came from that frame.
        assertEquals(64, saved.getWidth());
        assertEquals(48, saved.getHeight());
    }

    /** The photo's folder is missing, so the capture cannot be written. */
    @Test
    public void aPhotoThatCannotBeSavedHandsThePageBackForAnotherTry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The "missing" folder is never created, so the photo cannot be written there.
        File photo = new File(app.getCacheDir(), "missing/face.jpg");
        TakeFaceActivity screen = openBeforeAFrame(photo);

        screen.findViewById(R.id.iv_take_photo).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(301));
        View fillLight = screen.findViewById(R.id.view_fill_light);
        // Polls for up to one second for the fill light to go, idling each round so that posted UI
        // work runs.
        for (int i = 0; i < 50 && fillLight.isShown(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(fillLight.isShown());
        // The screen stays open and shows a failure toast, so the user can take the photo again.
        assertFalse(screen.isFinishing());
        // The toast uses a custom view, and its text is read from tv_toast_message.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_message);
        assertEquals(app.getString(R.string.doingFail), toast.getText().toString());
    }

    /** The back camera's fill light is turned off while the camera is still opening. */
    @Test
    public void theFillLightTurnedOffBeforeTheCameraOpensLeavesTheFlashOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "face.jpg");
        // Built step by step instead of with setup(), stopping after resume() without visible();
        // the third newIntent argument, false, is passed as it stands.
        TakeFaceActivity screen = Robolectric.buildActivity(TakeFaceActivity.class,
                TakeFaceActivity.newIntent(app, photo.getAbsolutePath(), false)).create().start().postCreate(null).resume().get();

        screen.findViewById(R.id.iv_fill_light).performClick();
        // Idling lets main-thread work queued by the tap run before the bound use cases are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The last element of bound is the camera bound most recently.
        List<Camera> cameras = ProcessCameraProvider.getInstance(app).get().bound;
        for (UseCase useCase : cameras.get(cameras.size() - 1).useCases) {
            if (useCase instanceof ImageCapture) {
                // Each ImageCapture bound to that camera must have its flash mode off.
                assertEquals(ImageCapture.FLASH_MODE_OFF, ((ImageCapture) useCase).getFlashMode());
            }
        }
    }

    /** Opens the page to save its photo at the given path, with a 64 x 48 frame before the camera. */
    private static TakeFaceActivity openBeforeAFrame(File photo) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TakeFaceActivity screen = Robolectric.buildActivity(TakeFaceActivity.class,
                TakeFaceActivity.newIntent(app, photo.getAbsolutePath())).setup().get();
        // Idle first, so the camera is bound before its use cases are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Camera> cameras = ProcessCameraProvider.getInstance(app).get().bound;
        for (UseCase useCase : cameras.get(cameras.size() - 1).useCases) {
            // Only the ImageAnalysis use case gets the frame, and analyze is called directly by
            // the test.
            if (useCase instanceof ImageAnalysis) {
                ((ImageAnalysis) useCase).analyze(gradientFrame(64, 48));
            }
        }
        return screen;
    }

    /** A frame whose luminance grows from left to right, in rows padded to 80 bytes. */
    private static ImageProxy gradientFrame(int width, int height) {
        // A row stride of 80 is wider than the 64-pixel width, so each row ends with 16 padding
        // bytes that a reader has to skip by using getRowStride.
        int rowStride = 80;
        byte[] luminance = new byte[rowStride * height];
        for (int i = 0; i < luminance.length; i++) {
            // Each byte is its column within the row times 4: column 0 is 0 and column 63 is 252,
            // while padding column 64 gives 256, which wraps to 0 as a byte.
            luminance[i] = (byte) (i % rowStride * 4);
        }
        // The frame has a single plane, which holds luminance only.
        return new ImageProxy() {
            @Override
            public PlaneProxy[] getPlanes() {
                return new PlaneProxy[]{new PlaneProxy() {
                    @Override
                    public int getRowStride() {
                        return rowStride;
                    }

                    @Override
                    public ByteBuffer getBuffer() {
                        // Each call wraps the same array in a new buffer, so every reader starts
                        // at position 0.
                        return ByteBuffer.wrap(luminance);
                    }
                }};
            }

            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public void close() {
            }
        };
    }
}
