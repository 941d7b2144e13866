package com.calverex.smart.ipc.camera.panel.ui.cloud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.camera.middleware.cloud.CloudStorage;
import com.calverex.smart.ipc.TestHome;
import com.calverex.smart.ipc.camera.panel.ui.R;
import com.calverex.smart.ipc.camera.panel.ui.cloud.activity.CameraCloudActivity;
import com.calverex.smart.sdk.bean.DeviceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CameraCloudActivityTest {

    private static long todayAt(int hour) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    @Test
    public void theNewestDaysEventsPlayAndDeletingTheWholeDayLeavesTheDayBefore() {
        TestHome.with(TestHome.device("cloudCam1", "Porch camera", DeviceBean.CAP_WIFI));
        CloudStorage.addRecording("cloudCam1", todayAt(1) - 86_400, todayAt(1) - 86_400 + 60);
        CloudStorage.addRecording("cloudCam1", todayAt(1), todayAt(1) + 60);
        CloudStorage.addRecording("cloudCam1", todayAt(2), todayAt(2) + 60);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraCloudActivity.class)
                .putExtra("extra_camera_uuid", "cloudCam1");
        CameraCloudActivity screen = Robolectric.buildActivity(CameraCloudActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView days = screen.findViewById(R.id.rv_day_list);
        RecyclerView events = screen.findViewById(R.id.rv_cloud_record_list);
        assertEquals(2, days.getAdapter().getItemCount());
        assertEquals(2, events.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_cloud_video_status).getVisibility());

        screen.findViewById(R.id.iv_cloud_delete).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, CloudStorage.getRecordings("cloudCam1").size());
        assertEquals(1, days.getAdapter().getItemCount());
        assertEquals(1, events.getAdapter().getItemCount());
    }
}
