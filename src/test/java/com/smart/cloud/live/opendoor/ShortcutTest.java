/*
 * Checks that an open-door shortcut round-trips its data. With project 21 cached,
 * createOpenDoorMoreShortcut pins a shortcut for door d7, and the test reads it back from the
 * ShortcutManager. Its first intent must target the splash activity with a URI that isShortcutUri
 * accepts. Feeding that URI back to setShortcutUri must then yield the pinned open-door target,
 * the door id and the project id. The project id comes from ICloudCache rather than from the call,
 * so the cache is set before the shortcut is created.
 */
package com.smart.cloud.live.opendoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;

import com.smart.cloud.live.opendoor.util.ShortcutManagerUtils;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.entity.ProjectDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A door's home-screen shortcut: pinned with a life://shortcut URI for the splash screen, which
 * reads the target, project and door back from it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortcutTest {

    @Test
    public void aDoorShortcutCarriesItsDoorAndProject() {
        Application app = RuntimeEnvironment.getApplication();
        ProjectDTO project = new ProjectDTO();
        project.setProjectId(21);
        ICloudCache.getInstance().setProject(project);

        ShortcutManagerUtils.createOpenDoorMoreShortcut(app, "d7", "North gate");
        ShortcutInfo pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0);
        Intent first = pinned.getIntents()[0];
        assertEquals("com.activity.SplashActivity", first.getComponent().getClassName());
        Uri uri = first.getData();
        assertTrue(ShortcutManagerUtils.isShortcutUri(uri));

        // The getters below read the URI given here, so this call has to come first.
        ShortcutManagerUtils.setShortcutUri(uri);
        assertEquals(ShortcutManagerUtils.OPEN_DOOR_ID_PINNED, ShortcutManagerUtils.getShortcutTarget());
        assertEquals("d7", ShortcutManagerUtils.getUriParameter("deviceId"));
        assertEquals("21", ShortcutManagerUtils.getUriParameter("projectId"));
    }
}
