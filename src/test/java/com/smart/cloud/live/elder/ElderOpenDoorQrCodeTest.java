/*
 * Signs in to the shared backend and sets a current project, then opens
 * ElderOpenDoorQrCodeActivity. It checks that the code view starts hidden and becomes visible once
 * the fetched code is drawn; tearDown logs out and resets the server.
 */
package com.smart.cloud.live.elder;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.elder.door.view.ElderOpenDoorQrCodeActivity;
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

/**
 * Elder open-door QR: the screen fetches the person's code and shows it drawn.
 */
@RunWith(RobolectricTestRunner.class)
public class ElderOpenDoorQrCodeTest {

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
    public void theScreenShowsThePersonsCode() {
        Backend.signIn(server, "13800000034");
        ProjectDTO project = new ProjectDTO();
        project.setProjectId(34);
        ICloudCache.getInstance().setProject(project);

        ElderOpenDoorQrCodeActivity screen = Robolectric.buildActivity(ElderOpenDoorQrCodeActivity.class).setup().get();
        View code = screen.findViewById(R.id.iv_hint);
        // Checked right after setup, before the code has arrived, while the view is still GONE.
        assertEquals(View.GONE, code.getVisibility());
        // The wait itself is the check that loading finishes and the view appears.
        Backend.waitUntil(() -> code.getVisibility() == View.VISIBLE);
    }
}
