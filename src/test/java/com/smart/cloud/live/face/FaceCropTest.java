/*
 * Writes a 400 by 300 JPEG to the cache folder, opens FaceCropActivity on it with an output path,
 * presses confirm, and reads the saved file back. Native graphics mode makes Robolectric really
 * encode and decode the bitmaps, so the decoded sizes are true pixel sizes.
 */
package com.smart.cloud.live.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.smart.cloud.live.community.R;
import com.smart.cloud.live.face.view.FaceCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Face photo crop: the crop screen saves the square middle of the taken photo and hands its path
 * back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceCropTest {

    @Test
    public void theConfirmedCropIsSavedAndHandedBack() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File photo = new File(dir, "face.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The source is wider than it is tall, 400 by 300, so a square result can only come
            // from cropping.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        File crop = new File(dir, "face_crop.jpg");

        // The output is passed as a plain absolute path and the source as a file URI string.
        Intent intent = FaceCropActivity.newIntent(RuntimeEnvironment.getApplication(), crop.getAbsolutePath(), Uri.fromFile(photo).toString());
        FaceCropActivity screen = Robolectric.buildActivity(FaceCropActivity.class, intent).setup().get();
        screen.findViewById(R.id.btn_confirm).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result extra holds exactly the output path that was passed in.
        assertEquals(crop.getAbsolutePath(), shadowOf(screen).getResultIntent().getStringExtra("extra_output_file_uri"));
        byte[] bytes = java.nio.file.Files.readAllBytes(crop.toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // Equal width and height show that the saved crop is square; its exact size is not
        // checked.
        assertEquals(saved.getWidth(), saved.getHeight());
    }
}
