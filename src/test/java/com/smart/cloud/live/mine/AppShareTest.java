/*
 * Seeds the app_download link on the shared server, opens AppShareActivity and polls until the
 * link text shows that link. It then taps the share-link row and compares the clipboard's first
 * clip item with the seeded link. The server is reset after the test.
 */
package com.smart.cloud.live.mine;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.R;
import com.smart.cloud.live.mine.view.AppShareActivity;
import com.smart.server.ICloudServer;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The share screen loads the app's QR code from the backend, shows the link it decodes, and
 * "copy link" puts that link on the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
public class AppShareTest {

    private static final String LINK = "https://download.example/app?from=share";

    @After
    public void tearDown() {
        ICloudServer.shared().reset();
    }

    @Test
    public void showsTheDecodedLinkAndCopiesIt() {
        ICloudServer.shared().insert("app_download", Map.of("link", LINK));
        AppShareActivity activity = Robolectric.buildActivity(AppShareActivity.class).setup().get();
        TextView link = activity.findViewById(R.id.tv_qr_code_link);
        // Polls because the link text is filled only after the backend load completes.
        Backend.waitUntil(() -> LINK.equals(link.getText().toString()));

        // The copy is triggered by the ll_share_link row; the clip's first item must equal LINK.
        activity.findViewById(R.id.ll_share_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LINK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
