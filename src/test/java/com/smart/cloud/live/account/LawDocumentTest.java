/*
 * Seeds a smart_config row holding law document paths and runs WelcomeViewModel.queryLawDocument.
 * It checks that the version passes through unchanged. It also checks that each relative path
 * comes back prefixed with the server's URL and "vendor-app/".
 */
package com.smart.cloud.live.account;

import static org.junit.Assert.assertEquals;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.account.viewmodel.WelcomeViewModel;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.sdk.iowner.entity.LawDocument;
import com.smart.server.ICloudServer;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher's first read: the law documents of the app's published config (minio config.json).
 */
@RunWith(RobolectricTestRunner.class)
public class LawDocumentTest {

    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @Test
    public void welcomeReadsThePublishedLawDocumentsUnderTheStorageHost() {
        // The whole config is one row; only law_document is asserted, while banners and wgt only
        // fill out the rest of the row.
        server.insert("smart_config", Map.of(
                "law_document", Map.of("version", 3, "use_agreement", "smartlive/terms-v3.html",
                        "privacy_policy", "smartlive/privacy-v3.html"),
                "banners", List.of(), "wgt", Map.of("versionCode", 7)));
        WelcomeViewModel welcome = new WelcomeViewModel(RuntimeEnvironment.getApplication());
        welcome.queryLawDocument();
        @SuppressWarnings("unchecked")
        LawDocument law = ((ChangedAction<LawDocument>) Backend.await(welcome.getLawDocumentActionLiveData())).getData();
        // The reset follows the read directly, since this class has no @After; server.url() is
        // still used afterwards to build the expected values.
        server.reset();

        assertEquals(3, law.getVersion());
        assertEquals(server.url() + "vendor-app/smartlive/terms-v3.html", law.getUseAgreement());
        assertEquals(server.url() + "vendor-app/smartlive/privacy-v3.html", law.getPrivacyPolicy());
    }
}
