/*
 * Exercises RoomManager on a home created with a single room, Hall. A Study room is added, a lamp
 * is moved into Hall and then into Study, and a device id unknown to the data store is rejected.
 * Rooms are read back from the same HomeBean that the creation callback delivered, so the checks
 * depend on the manager updating that object in place.
 */
package com.smart.cloud.live.sdk.manager;

import android.os.Looper;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.DeviceAndGroupInRoomBean;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.smart.cloud.live.base.livedata.Action;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.entity.RoomEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RoomManagerTest {

    private static <T> List<Action<T>> watch(ActionLiveData<T> data) {
        List<Action<T>> seen = new ArrayList<>();
        data.observeForever(seen::add);
        return seen;
    }

    @Test
    public void roomsAreAddedAndDevicesMovedBetweenThem() {
        // The whole HomeBean is kept rather than just its id, because later checks read its room
        // list and the device lists of its rooms.
        HomeBean[] home = new HomeBean[1];
        ThingHomeSdk.getHomeManagerInstance().createHome("Flat", 0, 0, "", List.of("Hall"), new IThingHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                home[0] = bean;
            }

            @Override
            public void onError(String code, String error) {
            }
        });
        long homeId = home[0].getHomeId();
        ThingHomeSdk.getDataInstance().putDevice(homeId, new DeviceBean("room-lamp1", "Lamp"));
        // Hall is the only room at this point, made from the name list passed to createHome.
        RoomBean hall = home[0].getRooms().get(0);

        ActionLiveData<RoomBean> added = ActionLiveData.newIntance();
        List<Action<RoomBean>> addedSeen = watch(added);
        RoomManager.getInstance().addRoom(new RoomEntity().addRoom(homeId, "Study"), added);
        shadowOf(Looper.getMainLooper()).idle();
        RoomBean study = ((ChangedAction<RoomBean>) addedSeen.get(0)).getData();
        // Reading both names from home[0] shows that Study was appended after Hall in the bean's
        // own list.
        assertEquals(List.of("Hall", "Study"), List.of(home[0].getRooms().get(0).getName(), home[0].getRooms().get(1).getName()));

        ActionLiveData<Integer> placed = ActionLiveData.newIntance();
        DeviceAndGroupInRoomBean hallLamp = new DeviceAndGroupInRoomBean();
        hallLamp.setId("room-lamp1");
        hallLamp.setType(6);
        // No idle() follows the moves, so the checks right after them expect the rooms' device
        // lists to change synchronously.
        RoomManager.getInstance().moveDevGroupListFromRoom(hall.getRoomId(), List.of(hallLamp), placed);
        assertEquals("room-lamp1", hall.getDeviceList().get(0).getDevId());
        DeviceAndGroupInRoomBean lamp = new DeviceAndGroupInRoomBean();
        lamp.setId("room-lamp1");
        lamp.setType(6);
        RoomManager.getInstance().moveDevGroupListFromRoom(study.getRoomId(), List.of(lamp), placed);
        // Moving the same id into Study empties Hall, so a device sits in only one room at a time.
        assertEquals(0, hall.getDeviceList().size());
        assertEquals("room-lamp1", study.getDeviceList().get(0).getDevId());

        ActionLiveData<Integer> unknown = ActionLiveData.newIntance();
        List<Action<Integer>> unknownSeen = watch(unknown);
        // no-such-device was never put in the data store, so the call must answer with an
        // ErrorAction.
        RoomManager.getInstance().addDeviceToRoom(homeId, study.getRoomId(), "no-such-device", unknown);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(unknownSeen.get(0) instanceof ErrorAction);
    }
}
