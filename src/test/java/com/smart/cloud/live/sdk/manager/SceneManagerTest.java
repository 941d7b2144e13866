/*
 * Checks that SceneManager lists a home's scenes and splits them into tap-to-run scenes and
 * automations. It also checks that disabling an automation changes both the delivered bean and the
 * local scene cache read through SceneDaoWrapper. In this test, a scene counts as an automation
 * when it has conditions.
 */
package com.smart.cloud.live.sdk.manager;

import android.os.Looper;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.scene.SceneBean;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.smart.cloud.live.base.livedata.Action;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.db.dao.SceneDaoWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SceneManagerTest {

    /**
     * Only automations get a conditions list, a mutable one holding a single entry; tap-to-run
     * scenes keep whatever SceneBean sets by default.
     */
    private static SceneBean scene(String id, String name, boolean automation) {
        SceneBean scene = new SceneBean();
        scene.id = id;
        scene.name = name;
        if (automation) {
            scene.conditions = new ArrayList<>(List.of("sunset"));
        }
        return scene;
    }

    @Test
    public void homeScenesSplitIntoTapToRunAndAutomationsAndDisablingIsCached() {
        UserCache.setUserPhone("13800000001");
        long[] homeId = new long[1];
        ThingHomeSdk.getHomeManagerInstance().createHome("Flat", 0, 0, "", List.of(), new IThingHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                homeId[0] = bean.getHomeId();
            }

            @Override
            public void onError(String code, String error) {
            }
        });
        ThingHomeSdk.getDataInstance().putScene(homeId[0], scene("manager-scene-1", "Leave home", false));
        ThingHomeSdk.getDataInstance().putScene(homeId[0], scene("manager-scene-2", "Lights at sunset", true));

        ActionLiveData<List<SceneBean>> list = ActionLiveData.newIntance();
        List<Action<List<SceneBean>>> seen = new ArrayList<>();
        list.observeForever(seen::add);
        SceneManager scenes = SceneManager.getInstance();
        scenes.getSceneList(homeId[0], list);
        shadowOf(Looper.getMainLooper()).idle();
        List<SceneBean> all = ((ChangedAction<List<SceneBean>>) seen.get(0)).getData();
        // The overloads that take a list split the already fetched list in memory: Leave home,
        // which has no conditions, lands among tap-to-run scenes, and Lights at sunset lands among
        // automations.
        assertEquals("Leave home", scenes.getSceneList(all).get(0).getName());
        assertEquals("Lights at sunset", scenes.getAutoList(all).get(0).getName());

        // No idle() follows, yet the checks expect both the bean at index 1 of the earlier list
        // and its cached copy to be disabled at once.
        scenes.disableScene(homeId[0], "manager-scene-2", ActionLiveData.newIntance());
        assertFalse(all.get(1).isEnabled());
        // blockingGet waits for the DAO query; both scenes must be in the cache, with the disabled
        // one second.
        List<SceneBean> cached = new SceneDaoWrapper(RuntimeEnvironment.getApplication()).querySceneList(homeId[0]).blockingGet();
        assertEquals(2, cached.size());
        assertFalse(cached.get(1).isEnabled());
    }
}
