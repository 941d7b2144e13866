/*
 * Shared fixture for the scene and automation screen tests. Before each test it creates the home
 * "Cottage" through the SDK's home manager, makes it the app's current home, and stores one lamp
 * and two scenes under it in the SDK's data instance. Scene ids encode their kind and home:
 * "t"+homeId is the tap-to-run scene whose one action sets the lamp's dp "1" to true, and
 * "a"+homeId is the automation with a "sunset" condition. oneRow is the helper the screen tests
 * use to wait for a single row and lay it out so it can be clicked.
 */
package com.smart.cloud.live.scene;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.scene.SceneBean;
import com.calverex.smart.home.sdk.bean.scene.SceneTask;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.smart.cloud.live.Backend;
import com.smart.cloud.live.sdk.manager.FamilyManager;

import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

/**
 * The current home of the scene and automation list tests: a lamp, a tap-to-run scene that turns it
 * on and an automation at dusk. (Each screen test has its own class: a fork per class keeps the SDK
 * managers' state apart.)
 */
abstract class CottageScenes {

    /**
     * Set by the createHome callback; the rest of setup reads it right after createHome returns,
     * so it holds the new id only if that callback has already run.
     */
    protected long homeId;

    @Before
    public void aHomeWithALampAndTwoScenes() {
        // onError does nothing, so a failed create leaves homeId at 0 and the current home unset.
        ThingHomeSdk.getHomeManagerInstance().createHome("Cottage", 0, 0, "", List.of(), new IThingHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                homeId = bean.getHomeId();
                FamilyManager.getInstance().setCurrentHomeBean(bean);
            }

            @Override
            public void onError(String code, String error) {
            }
        });
        DeviceBean lamp = new DeviceBean("cottage-lamp", "Lamp");
        // The lamp starts off (dp "1" false), which is the value SceneListTest waits to see become
        // true.
        lamp.getDps().put("1", false);
        ThingHomeSdk.getDataInstance().putDevice(homeId, lamp);

        SceneTask lampOn = new SceneTask();
        lampOn.entityId = "cottage-lamp";
        lampOn.entityName = "Lamp";
        // A "dpIssue" action whose executorProperty maps dp "1" to true.
        lampOn.actionExecutor = "dpIssue";
        lampOn.executorProperty.put("1", true);
        SceneBean evening = scene("t" + homeId, "Evening");
        evening.actions.add(lampOn);
        ThingHomeSdk.getDataInstance().putScene(homeId, evening);
        SceneBean dusk = scene("a" + homeId, "Porch light at dusk");
        dusk.setConditions(new ArrayList<>(List.of("sunset")));
        ThingHomeSdk.getDataInstance().putScene(homeId, dusk);
    }

    /**
     * Every scene starts enabled, which AutomationTest checks as the switch's first state, and
     * gets a fixed display colour.
     */
    private static SceneBean scene(String id, String name) {
        SceneBean scene = new SceneBean();
        scene.setId(id);
        scene.setName(name);
        scene.setEnabled(true);
        scene.displayColor = "FF8800";
        return scene;
    }

    static RecyclerView oneRow(Activity screen, int id) {
        RecyclerView rows = screen.findViewById(id);
        // Waits until the adapter is set and holds exactly one item; a list with a second row
        // would never satisfy this.
        Backend.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // RecyclerView creates child views only during layout, so measuring and laying it out at
        // 720 by 1280 is what makes getChildAt(0) non-null for callers.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        return rows;
    }
}
