/*
 * Runs a Wi-Fi group through its life cycle with GroupManager on a home holding two lamps of
 * product "lamp". The group is created with lamp1, and a query for devices to add must list lamp1
 * as checked and lamp2 as unchecked. Members are then replaced with both lamps, the group is
 * renamed and finally dismissed. Creation and the query report through ActionLiveData after the
 * main looper is idled, while the update, rename and dismissal are checked by reading
 * GroupManager's state right after each call, with no idling.
 */
package com.smart.cloud.live.sdk.manager;

import android.os.Looper;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupDeviceBean;
import com.smart.cloud.live.base.livedata.Action;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.livedata.ChangedAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GroupManagerTest {

    private static <T> List<Action<T>> watch(ActionLiveData<T> data) {
        List<Action<T>> seen = new ArrayList<>();
        data.observeForever(seen::add);
        return seen;
    }

    /**
     * Both lamps get productId "lamp", the same product id passed to createWifiGroup and to the
     * query, so both are candidates.
     */
    private static DeviceBean lamp(String id) {
        DeviceBean lamp = new DeviceBean(id, id);
        lamp.productId = "lamp";
        return lamp;
    }

    @Test
    public void groupIsCreatedOfOneProductRefilledRenamedAndDismissed() {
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
        ThingHomeSdk.getDataInstance().putDevice(homeId[0], lamp("group-lamp1"));
        ThingHomeSdk.getDataInstance().putDevice(homeId[0], lamp("group-lamp2"));
        GroupManager groups = GroupManager.getInstance();

        ActionLiveData<Long> created = ActionLiveData.newIntance();
        List<Action<Long>> createdSeen = watch(created);
        groups.createWifiGroup(homeId[0], "lamp", "Living lights", List.of("group-lamp1"), created);
        shadowOf(Looper.getMainLooper()).idle();
        // The new group's id comes back as the data of the first ChangedAction.
        long groupId = ((ChangedAction<Long>) createdSeen.get(0)).getData();

        ActionLiveData<List<GroupDeviceBean>> candidates = ActionLiveData.newIntance();
        List<Action<List<GroupDeviceBean>>> candidatesSeen = watch(candidates);
        groups.queryWifiDeviceListToAddGroup(homeId[0], groupId, "lamp", candidates);
        shadowOf(Looper.getMainLooper()).idle();
        // Index 0 is taken as lamp1 and index 1 as lamp2, so the check relies on the candidates
        // keeping the order in which the lamps were stored.
        List<GroupDeviceBean> list = ((ChangedAction<List<GroupDeviceBean>>) candidatesSeen.get(0)).getData();
        assertTrue(list.get(0).isChecked());
        assertFalse(list.get(1).isChecked());

        // Passes the full member list, both lamps, instead of adding only lamp2.
        groups.updateWifiDeviceList(groupId, List.of("group-lamp1", "group-lamp2"), ActionLiveData.newIntance());
        groups.renameGroup(homeId[0], groupId, "All lights", ActionLiveData.newIntance());
        // With no idling after the update and the rename, both must already show in GroupManager's
        // state.
        assertEquals(2, groups.getGroupDeviceList(groupId).size());
        assertEquals("All lights", groups.getGroupBean(groupId).getName());

        // newGroupInstance builds the group handle that dismissGroup takes.
        groups.dismissGroup(homeId[0], groups.newGroupInstance(groupId), ActionLiveData.newIntance());
        assertNull(groups.getGroupBean(groupId));
    }
}
