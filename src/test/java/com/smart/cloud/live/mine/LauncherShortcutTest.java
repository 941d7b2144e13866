/*
 * Checks the launcher shortcuts end to end. ShortcutUtils registers them with the platform
 * ShortcutManager. The second shortcut's final intent is replayed into WelcomeActivity, which must
 * then report the QR code action as the pending shortcut action.
 */
package com.smart.cloud.live.mine;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.smart.cloud.live.account.view.WelcomeActivity;
import com.smart.cloud.live.mainv2.utils.ShortcutUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Launcher shortcuts: the launcher adds "open door" and "door QR code", each starting the launcher
 * with its action, which the main screen then carries out.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherShortcutTest {

    @Test
    public void theQrCodeShortcutStartsTheLauncherWithItsAction() {
        Application app = RuntimeEnvironment.getApplication();
        ShortcutUtils.addAllOpenDoorShortcut(app);
        List<ShortcutInfo> shortcuts = app.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        // Index 1 is taken to be the QR code shortcut, so changing the count or the order of the
        // shortcuts breaks this test.
        assertEquals(2, shortcuts.size());
        Intent[] qr = shortcuts.get(1).getIntents();
        // A shortcut can carry several intents as a back stack, and the last one is the screen
        // actually opened, so that intent is the one checked and replayed.
        Intent target = qr[qr.length - 1];
        assertEquals(WelcomeActivity.class.getName(), target.getComponent().getClassName());

        // Only create() runs, so the action has to be recorded while the launcher is created.
        Robolectric.buildActivity(WelcomeActivity.class, target).create();
        assertEquals(ShortcutUtils.ACTION_QR_CODE, ShortcutUtils.getShortcutAction());
    }
}
