/*
 * Two tests on the scene list over the CottageScenes home. The first clicks the tap-to-run row and
 * waits until the lamp's stored dp "1" becomes true. The second makes the lamp category "tgkg"
 * with dp "2" at 100, adds dp "2" = 200 to the scene's action and clicks the row, then waits for a
 * popup window to appear. It then posts a device update reporting both target values and checks
 * that the popup's first task row shows the selected check icon.
 */
package com.smart.cloud.live.scene;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.ListView;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.smart.cloud.live.Backend;
import com.smart.cloud.live.entity.HomeStatusEntity;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.scene.view.SceneListActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's scene list: tapping a tap-to-run scene of the current home runs its device actions.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneListTest extends CottageScenes {

    @Test
    public void tappingASceneRunsItsDeviceActions() {
        SceneListActivity screen = Robolectric.buildActivity(SceneListActivity.class).setup().get();
        oneRow(screen, R.id.rv_scene).getChildAt(0).findViewById(R.id.item_home_scene_bg).performClick();
        // Boolean.TRUE.equals keeps the wait going, without throwing, while the dp is still
        // missing or false.
        Backend.waitUntil(() -> Boolean.TRUE.equals(ThingHomeSdk.getDataInstance().getDeviceBean("cottage-lamp").getDps().get("1")));
    }

    @Test
    public void aDimmerSceneShowsDoneWhenTheLampReportsItIsOn() {
        DeviceBean lamp = ThingHomeSdk.getDataInstance().getDeviceBean("cottage-lamp");
        // The stored beans are changed before the activity is built, so the screen sees them when
        // it loads.
        lamp.category = "tgkg";
        lamp.getDps().put("2", 100);
        ThingHomeSdk.getDataInstance().getScene("t" + homeId).actions.get(0).executorProperty.put("2", 200);
        SceneListActivity screen = Robolectric.buildActivity(SceneListActivity.class).setup().get();
        oneRow(screen, R.id.rv_scene).getChildAt(0).findViewById(R.id.item_home_scene_bg).performClick();
        // The application's shadow records the latest popup window; the test polls until one has
        // been shown.
        Backend.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);

        // The reported dps match both target values, "1" true and "2" 200, which is what should
        // mark the task as done.
        LiveDataBus.getInstance().with("device_dpupdate", HomeStatusEntity.class).setValue(new HomeStatusEntity("cottage-lamp", "{\"1\":true,\"2\":200}"));
        ListView tasks = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_scene_control);
        // Getting view 0 straight from the adapter renders the first task row with the current
        // state, without laying out the list.
        ImageView state = tasks.getAdapter().getView(0, null, tasks).findViewById(R.id.img_scene_control);
        // getCreatedFromResId tells which drawable resource was set on the ImageView.
        assertEquals(R.drawable.icon_socket_check_select, shadowOf(state.getDrawable()).getCreatedFromResId());
    }
}
