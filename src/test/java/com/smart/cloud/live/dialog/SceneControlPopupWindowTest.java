/*
 * Runs a scene's device tasks through SceneControlPopupWindow. A home with a lamp and an offline
 * fan is created through the home SDK, each device gets a dpIssue task, and the popup lists one
 * row per task. The rows are drawn by calling the ListView adapter directly, which both checks the
 * text shown and, for the lamp, sends the data point. Moving the main looper's clock forward then
 * makes the lamp's task overtime before confirm closes the popup.
 */
package com.smart.cloud.live.dialog;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.scene.SceneTask;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.scene.bean.SceneTaskBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SceneControlPopupWindowTest {

    /**
     * Builds a task that sets data point "1" to true on the given device; actionDisplayNew maps
     * that point to the words shown as the action.
     */
    private static SceneTask dpTask(String devId, Map<String, List<String>> display) {
        SceneTask task = new SceneTask();
        task.entityId = devId;
        task.entityName = "Task " + devId;
        task.actionExecutor = "dpIssue";
        task.executorProperty.put("1", true);
        task.actionDisplayNew = display;
        return task;
    }

    @Test
    public void runningTasksSendsTheDpShowsTheirActionsAndMarksAnOfflineDevice() {
        DeviceBean lamp = new DeviceBean("scene-ctl-lamp", "Lamp");
        // The lamp starts with point "1" false, so finding it true later shows the task's value
        // reached the device.
        lamp.getDps().put("1", false);
        DeviceBean fan = new DeviceBean("scene-ctl-fan", "Fan");
        fan.isOnline = false;
        long[] homeId = new long[1];
        // homeId is filled through an array from the callback and read on the very next lines, so
        // the callback must already have run by then.
        ThingHomeSdk.getHomeManagerInstance().createHome("Flat", 0, 0, "", Collections.emptyList(), new IThingHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                homeId[0] = bean.getHomeId();
            }

            @Override
            public void onError(String code, String error) {
            }
        });
        ThingHomeSdk.getDataInstance().putDevice(homeId[0], lamp);
        ThingHomeSdk.getDataInstance().putDevice(homeId[0], fan);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both tasks get the same flag and limit; they differ in their display words, two for the
        // lamp and one for the fan.
        List<SceneTaskBean> tasks = Arrays.asList(
                new SceneTaskBean(dpTask("scene-ctl-lamp", Collections.singletonMap("1", Arrays.asList("Switch", "On"))), false, 15000),
                new SceneTaskBean(dpTask("scene-ctl-fan", Collections.singletonMap("1", Collections.singletonList("On"))), false, 15000));
        SceneControlPopupWindow popup = new SceneControlPopupWindow.Builder(activity)
                .setTitle("Leave home").setSceneTaskList(tasks).showInCenter();
        assertTrue(popup.isShowing());

        ListView list = popup.getContentView().findViewById(R.id.lv_scene_control);
        View lampRow = list.getAdapter().getView(0, null, list);
        View fanRow = list.getAdapter().getView(1, null, list);
        assertEquals("Lamp", ((TextView) lampRow.findViewById(R.id.tv_scene_name)).getText().toString());
        // Two display words are joined with a colon to give "Switch:On"; a single word, as for the
        // fan, is shown alone.
        assertEquals("Switch:On", ((TextView) lampRow.findViewById(R.id.tv_scene_action)).getText().toString());
        assertEquals("On", ((TextView) fanRow.findViewById(R.id.tv_scene_action)).getText().toString());
        // Only the fan's row shows the offline marker, and the fan is the only device with
        // isOnline false.
        assertEquals(View.VISIBLE, fanRow.findViewById(R.id.tv_dev_offline).getVisibility());
        assertEquals(View.GONE, lampRow.findViewById(R.id.tv_dev_offline).getVisibility());
        // Drawing the lamp's row sent its data point once.
        assertEquals(true, ThingHomeSdk.getDataInstance().getDeviceBean("scene-ctl-lamp").getDps().get("1"));

        // The lamp's round ends after its 15 s; confirm then closes the popup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        // Only the lamp's task is checked for overtime.
        assertTrue(tasks.get(0).isOverTime());
        popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertFalse(popup.isShowing());
    }
}
