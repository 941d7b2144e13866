package com.smart.cloud.live.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.main.VersionRepository;
import com.smart.cloud.live.main.VersionViewModel;
import com.smart.sdk.iowner.entity.AppVersionDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The update check behind "about us" and the main screen's prompt: the latest release of the app,
 * whether a newer release is forced, and the version the user chose not to be reminded of.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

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
    @SuppressWarnings("unchecked")
    public void theLatestReleaseAndItsForcedFlagAreFound() {
        Application app = RuntimeEnvironment.getApplication();
        String appName = app.getString(R.string.app_name);
        server.insert("app_version", Map.of("appName", appName, "version", "2.0.0", "forceUpdate", true,
                "downloadLink", "https://example.org/app-2.0.0.apk", "content", "Forced"));
        server.insert("app_version", Map.of("appName", appName, "version", "2.10.1", "forceUpdate", false,
                "downloadLink", "https://example.org/app-2.10.1.apk", "content", "Latest"));
        Backend.signIn(server, "13800000061");
        VersionViewModel version = new VersionViewModel(app, new VersionRepository(app));

        version.queryAppVersion();
        AppVersionDTO latest = ((ChangedAction<Response<AppVersionDTO>>) Backend.await(version.getQueryAppVersionLivaData())).getData().getData();
        assertEquals("2.10.1", latest.getVersion());
        assertEquals(1, latest.getStatus());

        version.requestForceUpdate();
        assertTrue(((ChangedAction<Response<Boolean>>) Backend.await(version.getForceUpdateLivaData())).getData().getData());

        version.saveNoRemindVersion("2.10.1");
        version.queryNoRemindVersion();
        assertEquals("2.10.1", ((ChangedAction<String>) Backend.await(version.getNoRemindVersionLiveData())).getData());
    }
}
