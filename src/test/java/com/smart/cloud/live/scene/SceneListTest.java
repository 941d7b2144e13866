package com.smart.cloud.live.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.scene.SceneBean;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.smart.cloud.live.Backend;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.livedata.SuccessAction;
import com.smart.cloud.live.scene.viewmodel.AutomationViewModel;
import com.smart.cloud.live.scene.viewmodel.SceneListViewModel;
import com.smart.cloud.live.sdk.manager.SceneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's scene list (run a tap-to-run scene) and automation list (switch one off), on the
 * home SDK's scenes of a home.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class SceneListTest {

    private static SceneBean scene(String id, String name, boolean automation) {
        SceneBean scene = new SceneBean();
        scene.setId(id);
        scene.setName(name);
        scene.setEnabled(true);
        if (automation) {
            scene.setConditions(new ArrayList<>(List.of("sunset")));
        }
        return scene;
    }

    @Test
    public void scenesRunAndAutomationsSwitchOff() {
        long[] homeId = new long[1];
        ThingHomeSdk.getHomeManagerInstance().createHome("Cottage", 0, 0, "", List.of(), new IThingHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                homeId[0] = bean.getHomeId();
            }

            @Override
            public void onError(String code, String error) {
            }
        });
        ThingHomeSdk.getDataInstance().putScene(homeId[0], scene("t1", "Good night", false));
        ThingHomeSdk.getDataInstance().putScene(homeId[0], scene("a1", "Porch light at dusk", true));

        SceneListViewModel scenes = new SceneListViewModel(RuntimeEnvironment.getApplication());
        scenes.getSceneList(homeId[0]);
        List<SceneBean> all = ((ChangedAction<List<SceneBean>>) Backend.await(scenes.getSceneListLiveData())).getData();
        assertEquals("Good night", SceneManager.getInstance().getSceneList(all).get(0).getName());
        scenes.executeScene("t1");
        assertTrue(Backend.await(scenes.getExecuteSceneLiveData()) instanceof SuccessAction);
        SceneListViewModel missing = new SceneListViewModel(RuntimeEnvironment.getApplication());
        missing.executeScene("no-such-scene");
        assertTrue(Backend.await(missing.getExecuteSceneLiveData()) instanceof ErrorAction);

        AutomationViewModel automations = new AutomationViewModel(RuntimeEnvironment.getApplication());
        automations.disableScene(homeId[0], "a1");
        assertTrue(Backend.await(automations.getEnableSceneLiveData()) instanceof SuccessAction);
        assertFalse(ThingHomeSdk.getDataInstance().getScene("a1").isEnabled());
    }
}
