/*
 * Runs the face access screen against the shared server, using native graphics so that a real
 * bitmap can be encoded. The user is signed in, project 44 is put straight into the cache, and one
 * door is inserted. The screen's data binding then has to show the door name, the no-face state
 * and loaded face auth info. Upload is tapped without the rules box checked and then with it
 * checked, and a photo returned from the picker must lead the server to store a face for project
 * 44 and set the user's face flag.
 */
package com.smart.cloud.live.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.databinding.DataBindingUtil;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.databinding.ActivityOpenDoorFaceBinding;
import com.smart.cloud.live.mine.view.OpenDoorFaceActivity;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/**
 * Face door access: the screen lists the doors of the project and, once the face rules are
 * accepted, a picked photo passes the face check and becomes the user's face.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OpenDoorFaceTest {

    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @After
    public void tearDown() {
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    @Test
    public void anAcceptedPhotoBecomesTheFaceThatOpensTheDoors() throws Exception {
        Backend.signIn(server, "13800000044");
        ProjectDTO project = new ProjectDTO();
        project.setProjectId(44);
        ICloudCache.getInstance().setProject(project);
        server.insert("door", Map.of("projectId", 44, "deviceId", "d44", "deviceName", "East gate", "status", 1, "isBluetooth", "0"));

        OpenDoorFaceActivity screen = Robolectric.buildActivity(OpenDoorFaceActivity.class).setup().get();
        // The binding is fetched from the first child of the content view, where the data-bound
        // layout sits, so its observable fields can be read directly.
        ActivityOpenDoorFaceBinding binding = DataBindingUtil.getBinding(((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        Backend.waitUntil(() -> "East gate".equals(binding.tvOpenDoorDeviceName.getText().toString())
                && Boolean.TRUE.equals(binding.getShowNoFace()) && binding.getFaceAuthInfo() != null);

        // With cbAcceptLaw unchecked, the tap starts nothing, as the null check below asserts; the
        // same tap starts the picker once the box is checked.
        binding.btnUpload.performClick();
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        binding.cbAcceptLaw.setChecked(true);
        binding.btnUpload.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        File photo = new File(screen.getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // This writes a 300 by 400 bitmap as a JPEG at quality 90, which relies on the native
            // graphics mode set on the class.
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The file Uri comes back as a RESULT_OK result of the pick intent, the way a gallery
        // would return it.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Backend.waitUntil(() -> Boolean.FALSE.equals(binding.getShowNoFace())
                && "1".equals(server.auth.user("13800000044").get("authorizedFaceYz")));
        // The face row's projectId is compared as the string "44", while the cached project was
        // given the number 44.
        assertEquals(1, server.select("face", f -> "44".equals(f.get("projectId"))).size());
    }
}
