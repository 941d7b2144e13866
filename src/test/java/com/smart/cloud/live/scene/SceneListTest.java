package com.smart.cloud.live.scene;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.smart.cloud.live.Backend;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.scene.view.SceneListActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's scene list: tapping a tap-to-run scene of the current home runs its device actions.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneListTest extends CottageScenes {

    @Test
    public void tappingASceneRunsItsDeviceActions() {
        SceneListActivity screen = Robolectric.buildActivity(SceneListActivity.class).setup().get();
        oneRow(screen, R.id.rv_scene).getChildAt(0).findViewById(R.id.item_home_scene_bg).performClick();
        Backend.waitUntil(() -> Boolean.TRUE.equals(ThingHomeSdk.getDataInstance().getDeviceBean("cottage-lamp").getDps().get("1")));
    }
}
