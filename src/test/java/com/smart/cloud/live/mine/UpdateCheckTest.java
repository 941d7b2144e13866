/*
 * Robolectric tests of the update check, run against the shared in-process ICloudServer, where
 * rows inserted into its app_version table decide what the app reports. One test walks the real
 * screens from SettingActivity to AboutUsActivity and reads the version labels and the update
 * dialog. The other calls VersionViewModel directly and unwraps each answer with Backend.await.
 * Each test seeds its own versions and signs in first. tearDown logs out and resets the server, so
 * no test can rely on rows left by another.
 */
package com.smart.cloud.live.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.R;
import com.smart.cloud.live.Screen;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.main.VersionRepository;
import com.smart.cloud.live.main.VersionViewModel;
import com.smart.cloud.live.mine.view.AboutUsActivity;
import com.smart.cloud.live.mine.view.SettingActivity;
import com.smart.sdk.iowner.entity.AppVersionDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The update check behind "about us" and the main screen's prompt: the latest release of the app,
 * whether a newer release is forced, and the version the user chose not to be reminded of. About us
 * (from the settings) shows the app's version, says it is up to date while the latest release is
 * that version, and offers a newer release in the update dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /**
     * Obtained once for the class in startBackend and reset after every test rather than
     * recreated.
     */
    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @After
    public void tearDown() {
        // Both steps run after every test, so the next one starts signed out against a reset
        // server.
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    /** Opens "about us" from the settings screen and waits until it has checked for updates. */
    private static AboutUsActivity aboutFromSettings() {
        // setup() takes the settings activity through create, start and resume, so its views exist
        // before the tap.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Under Robolectric the tap only records the started intent, so the next statement builds
        // AboutUsActivity from that intent by hand.
        Screen.tap(settings.getWindow().getDecorView(), settings.getString(R.string.about_us));
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The hint is empty until the update check has answered, so a non-empty hint is the signal
        // that the check is done.
        Backend.waitUntil(() -> ((TextView) about.findViewById(R.id.tv_version_hint)).length() > 0);
        return about;
    }

    @Test
    public void aboutUsShowsTheVersionAndOffersANewerRelease() {
        Application app = RuntimeEnvironment.getApplication();
        String appName = app.getString(R.string.app_name);
        // The row carries the app's name read from resources, so it names the same app the screen
        // is checking for.
        server.insert("app_version", Map.of("appName", appName, "version", "3.16.0", "forceUpdate", false,
                "downloadLink", "https://example.org/app-3.16.0.apk", "content", "This one"));
        Backend.signIn(server, "13800000062");

        AboutUsActivity about = aboutFromSettings();
        // The screen shows the localized label and the version joined by a full-width colon; with
        // 3.16.0 as the only release, the hint says the app is up to date.
        assertEquals(app.getString(R.string.version_number) + "：3.16.0",
                ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        assertEquals(app.getString(R.string.is_last_version), ((TextView) about.findViewById(R.id.tv_version_hint)).getText().toString());

        // 3.17.0 joins the 3.16.0 row and becomes the latest. A new about screen is opened because
        // the first one finished its check before this row existed.
        server.insert("app_version", Map.of("appName", appName, "version", "3.17.0", "forceUpdate", false,
                "downloadLink", "https://example.org/app-3.17.0.apk", "content", "Newer"));
        about = aboutFromSettings();
        assertEquals(app.getString(R.string.have_new_version), ((TextView) about.findViewById(R.id.tv_version_hint)).getText().toString());
        // The tap opens the update dialog, whose title is the new_version_upgrade string formatted
        // with the newer version.
        Screen.tap(about.getWindow().getDecorView(), app.getString(R.string.have_new_version));
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        assertEquals(app.getString(R.string.new_version_upgrade, "3.17.0"), title.getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theLatestReleaseAndItsForcedFlagAreFound() {
        Application app = RuntimeEnvironment.getApplication();
        String appName = app.getString(R.string.app_name);
        server.insert("app_version", Map.of("appName", appName, "version", "4.0.0", "forceUpdate", true,
                "downloadLink", "https://example.org/app-4.0.0.apk", "content", "Forced"));
        // The older 4.0.0 row is forced and the newest, 4.10.1, is not; the force check below must
        // still answer true.
        server.insert("app_version", Map.of("appName", appName, "version", "4.10.1", "forceUpdate", false,
                "downloadLink", "https://example.org/app-4.10.1.apk", "content", "Latest"));
        Backend.signIn(server, "13800000061");
        VersionViewModel version = new VersionViewModel(app, new VersionRepository(app));

        version.queryAppVersion();
        // The LiveData holds a ChangedAction wrapping a Response: the first getData unwraps the
        // action, the second the response body, so the cast is unchecked.
        AppVersionDTO latest = ((ChangedAction<Response<AppVersionDTO>>) Backend.await(version.getQueryAppVersionLivaData())).getData().getData();
        assertEquals("4.10.1", latest.getVersion());
        assertEquals(1, latest.getStatus());

        // This is asserted true although the latest row is not forced, so the answer takes the
        // forced 4.0.0 row into account.
        version.requestForceUpdate();
        assertTrue(((ChangedAction<Response<Boolean>>) Backend.await(version.getForceUpdateLivaData())).getData().getData());

        // A save followed by a query checks the round trip; this LiveData's action carries the
        // plain string rather than a Response.
        version.saveNoRemindVersion("4.10.1");
        version.queryNoRemindVersion();
        assertEquals("4.10.1", ((ChangedAction<String>) Backend.await(version.getNoRemindVersionLiveData())).getData());
    }
}
