/*
 * Checks MultiControlManager in one home holding two switch devices. A group that links their
 * first data point is saved, then disabled. The link looked up from one device's data point must
 * name that group, list the other device first and report the group as disabled. Results arrive
 * through ActionLiveData observers, which see values only after the main looper is drained.
 */
package com.smart.cloud.live.sdk.manager;

import android.os.Looper;

import com.calverex.smart.android.device.api.IThingDeviceMultiControl;
import com.calverex.smart.android.device.bean.MultiControlBean;
import com.calverex.smart.android.device.bean.MultiControlLinkBean;
import com.calverex.smart.android.device.bean.SchemaBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.sdk.bean.DeviceBean;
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MultiControlManagerTest {

    /**
     * Records every action the LiveData delivers, in delivery order, through an observer that
     * stays registered.
     */
    private static <T> List<Action<T>> watch(ActionLiveData<T> data) {
        List<Action<T>> seen = new ArrayList<>();
        data.observeForever(seen::add);
        return seen;
    }

    /**
     * Builds a device with one schema entry under key "1", a bool data point coded switch_1, which
     * is the dp that the group members point at.
     */
    private static DeviceBean switchDevice(String id) {
        DeviceBean device = new DeviceBean(id, "Switch " + id);
        SchemaBean schema = new SchemaBean();
        schema.id = "1";
        schema.code = "switch_1";
        schema.schemaType = "bool";
        device.schemaMap.put("1", schema);
        return device;
    }

    /**
     * A group member for the given device on dp id 1, enabled, matching the schema that
     * switchDevice registers.
     */
    private static MultiControlBean.GroupDetailBean member(String devId) {
        MultiControlBean.GroupDetailBean detail = new MultiControlBean.GroupDetailBean();
        detail.setDevId(devId);
        detail.setDpId(1);
        detail.setEnable(true);
        return detail;
    }

    @Test
    public void switchesOfTwoDevicesAreGroupedAndTheGroupDisabled() {
        // The home id is taken from the callback and used at once, so createHome must call
        // onSuccess before it returns; otherwise both devices are put under home 0.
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
        ThingHomeSdk.getDataInstance().putDevice(homeId[0], switchDevice("hall"));
        ThingHomeSdk.getDataInstance().putDevice(homeId[0], switchDevice("stairs"));
        MultiControlManager manager = MultiControlManager.getInstance();
        IThingDeviceMultiControl multiControl = manager.getDeviceMultiControlInstance();

        MultiControlBean group = new MultiControlBean();
        // The id reported back in the save result replaces this -1, and later calls use that
        // reported id.
        group.setId(-1);
        group.setGroupName("Stairway");
        group.setGroupType(1);
        group.setGroupDetail(List.of(member("hall"), member("stairs")));
        ActionLiveData<MultiControlBean> saved = ActionLiveData.newIntance();
        List<Action<MultiControlBean>> savedSeen = watch(saved);
        manager.saveDeviceMultiControl(multiControl, homeId[0], group, saved);
        shadowOf(Looper.getMainLooper()).idle();
        int groupId = ((ChangedAction<MultiControlBean>) savedSeen.get(0)).getData().getId();

        // Disabling uses an unobserved LiveData and is queued together with the query, so the
        // single idle() below drains both.
        manager.disableMultiControl(multiControl, groupId, ActionLiveData.newIntance());
        ActionLiveData<MultiControlLinkBean> link = ActionLiveData.newIntance();
        List<Action<MultiControlLinkBean>> linkSeen = watch(link);
        manager.queryLinkInfoByDp(multiControl, "stairs", "1", link);
        shadowOf(Looper.getMainLooper()).idle();
        // The link is looked up from the stairs side, yet its first group detail is hall, the
        // order in which the group was saved.
        MultiControlLinkBean.MultiGroupBean linked = ((ChangedAction<MultiControlLinkBean>) linkSeen.get(0)).getData().getMultiGroup();
        assertEquals(groupId, linked.getId());
        assertEquals("hall", linked.getGroupDetail().get(0).getDevId());
        assertFalse(linked.isEnabled());
    }
}
