/*
 * Starts the camera pairing page the way callers do, through actionStart, then decodes the QR
 * image it shows with ZXing. The code's text is JSON whose keys s, p and t carry the Wi-Fi name,
 * password and token. The page also sets the window brightness to 0.7.
 */
package com.calverex.smart.activator.device.guide;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.calverex.smart.activator.device.guide.ui.activity.DeviceCameraConfigActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CameraQRCodePageTest {

    @Test
    public void cameraPageShowsTheWifiAndTokenAsAQrCodeAtSeventyPercentBrightness() throws Exception {
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication());
        // Records the start intent; the page is built from it on the next line.
        DeviceCameraConfigActivity.actionStart(RuntimeEnvironment.getApplication(), "HomeNet", "secret", "tok42", 0, true);
        DeviceCameraConfigActivity page = Robolectric.buildActivity(DeviceCameraConfigActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();

        // Fails with a ClassCastException if the image is not a plain bitmap drawable.
        Bitmap code = ((BitmapDrawable) ((ImageView) page.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // Reads ARGB pixels row by row with a stride of one bitmap width, as RGBLuminanceSource
        // takes them.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // decode throws if no QR code is found, hence the throws clause.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        JSONObject content = new JSONObject(text);
        assertEquals("HomeNet", content.getString("s"));
        assertEquals("secret", content.getString("p"));
        assertEquals("tok42", content.getString("t"));
        // Compared with a 0.001 tolerance because brightness is a float.
        assertEquals(0.7f, page.getWindow().getAttributes().screenBrightness, 0.001f);
    }
}
