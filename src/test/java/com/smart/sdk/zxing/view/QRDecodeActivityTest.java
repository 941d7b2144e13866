/*
 * Checks the QR scan screen along its two input paths, with the camera permission granted in both.
 * In the album path, a PNG of an encoded QR code is served from a content URI, the album button's
 * pick intent is answered with that URI, and the screen finishes with RESULT_OK and the text in
 * the "result" extra. In the camera path, a 240×240 luminance frame is built from a ZXing
 * BitMatrix and handed to the ImageAnalysis use case the screen bound. The test then waits for the
 * decoded text to be returned.
 */
package com.smart.sdk.zxing.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.smart.sdk.zxing.QREncoder;
import com.smart.sdk.zxing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * The scan screen decodes a QR code, from a picture picked from the album or from a camera frame,
 * and hands its text back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRDecodeActivityTest {

    @Test
    public void aQrPicturePickedFromTheAlbumIsDecodedAndReturned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The URI is never resolved by a real provider. registerInputStream makes the content
        // resolver return the PNG bytes for it.
        Uri picture = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes "visitor:42" as a 300-pixel bitmap and compresses it to PNG. PNG is lossless, so
        // the quality value of 100 has no effect.
        new QREncoder().encodeAsBitmap("visitor:42", 300).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(app.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));

        Activity activity = Robolectric.buildActivity(QRDecodeActivity.class,
                QRDecodeActivity.getStartIntent(app, true)).setup().get();
        // Runs the start-up work queued on the main looper before the album button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.iv_album).performClick();
        // The album button must start an ACTION_PICK activity for a result. Its intent is then
        // answered as if the user had chosen the picture.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        // Lets the screen process the returned picture before its result is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("visitor:42", shadowOf(activity).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void aQrCodeInACameraFrameIsDecodedAndReturned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity activity = Robolectric.buildActivity(QRDecodeActivity.class,
                QRDecodeActivity.getStartIntent(app, false)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Camera> cameras = ProcessCameraProvider.getInstance(app).get().bound;
        // Takes the second use case of the most recently bound camera and treats it as the
        // ImageAnalysis.
        ImageAnalysis analysis = (ImageAnalysis) cameras.get(cameras.size() - 1).useCases.get(1);

        BitMatrix code = new QRCodeWriter().encode("door:7", BarcodeFormat.QR_CODE, 240, 240);
        byte[] luminance = new byte[240 * 240];
        // Writes the matrix row by row, one byte per pixel: x is i % 240 and y is i / 240, so i =
        // 241 is pixel (1, 1). A set module becomes 0 (black) and every other pixel becomes 255
        // (white).
        for (int i = 0; i < luminance.length; i++) {
            luminance[i] = (byte) (code.get(i % 240, i / 240) ? 0 : 255);
        }
        // A one-plane frame whose row stride equals its width of 240, so each row ends exactly
        // where the next begins in the buffer. close does nothing because there is nothing to
        // release.
        analysis.analyze(new ImageProxy() {
            @Override
            public PlaneProxy[] getPlanes() {
                return new PlaneProxy[]{new PlaneProxy() {
                    @Override
                    public int getRowStride() {
                        return 240;
                    }

                    @Override
                    public ByteBuffer getBuffer() {
                        return ByteBuffer.wrap(luminance);
                    }
                }};
            }

            @Override
            public int getWidth() {
                return 240;
            }

            @Override
            public int getHeight() {
                return 240;
            }

            @Override
            public void close() {
            }
        });
        // Gives the decode up to about one second, 50 rounds of 20 ms. Each round idles the main
        // looper so any work the decode posted there runs, and the loop stops once the screen is
        // finishing.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("door:7", shadowOf(activity).getResultIntent().getStringExtra("result"));
    }
}
