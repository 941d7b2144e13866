package com.smart.cloud.live.opendoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.elder.door.view.ElderOpenDoorActivity;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.opendoor.viewmodel.OpenDoorViewModel;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.entity.AccessPasswordDTO;
import com.smart.sdk.iowner.entity.DevicePasswordDTO;
import com.smart.sdk.iowner.entity.DoorDeviceDTO;
import com.smart.sdk.iowner.entity.OpenDoorQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserDetailDTO;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The open-door screen's calls: the door list, remote unlock (an offline door refuses) and
 * pinning a door to the top of the list; the elder open-door screen opens a tapped door.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class OpenDoorTest {

    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @Before
    public void signIn() {
        Backend.signIn(server, "13800000009");
        ProjectDTO project = new ProjectDTO();
        project.setProjectId(9);
        ICloudCache.getInstance().setProject(project);
        UserDetailDTO person = new UserDetailDTO();
        person.setPersonId("p9");
        UserCache.setCurProjectUserInfo(person);
        server.insert("door", door("d1", "North gate", 1));
        server.insert("door", door("d2", "Garage", 0));
    }

    @After
    public void tearDown() {
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    private static Map<String, Object> door(String id, String name, int status) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("projectId", "9");
        row.put("deviceId", id);
        row.put("deviceName", name);
        row.put("status", status);
        row.put("isBluetooth", "0");
        return row;
    }

    private static <T> T data(Object action) {
        return ((ChangedAction<T>) action).getData();
    }

    private DoorDeviceDTO[] doors() {
        OpenDoorViewModel list = new OpenDoorViewModel(RuntimeEnvironment.getApplication());
        list.queryDoorDeviceListByType((OpenDoorQuery) new OpenDoorQuery().setCurrent(1).setSize(100), 1);
        return this.<Response<Page<DoorDeviceDTO>>>data(Backend.await(list.getDoorDeviceList())).getData().getRecords();
    }

    @Test
    public void theElderDoorScreenOpensATappedDoor() {
        RecyclerView rows = Robolectric.buildActivity(ElderOpenDoorActivity.class).setup().get()
                .findViewById(com.smart.cloud.live.elder.R.id.rv_open_door);
        Backend.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        rows.getChildAt(0).findViewById(com.smart.cloud.live.elder.R.id.ll_main).performClick();
        Backend.waitUntil(() -> !server.select("door_event", e -> true).isEmpty());
        assertEquals("North gate", server.select("door_event", e -> true).get(0).get("deviceName"));
    }

    @Test
    public void remoteUnlockOpensAnOnlineDoorOnly() {
        assertEquals(2, doors().length);
        OpenDoorViewModel open = new OpenDoorViewModel(RuntimeEnvironment.getApplication());
        open.requestUnlock("d1", "1");
        assertTrue(this.<Result>data(Backend.await(open.getRequestUnlock())).isSuccess());
        assertEquals("p9", server.select("door_event", e -> true).get(0).get("personId"));

        OpenDoorViewModel offline = new OpenDoorViewModel(RuntimeEnvironment.getApplication());
        offline.requestUnlock("d2", "1");
        assertFalse(this.<Result>data(Backend.await(offline.getRequestUnlock())).isSuccess());
    }

    @Test
    public void aPinnedDoorComesFirstUntilUnpinned() {
        OpenDoorViewModel pin = new OpenDoorViewModel(RuntimeEnvironment.getApplication());
        pin.requestDeviceTop("d2");
        assertTrue(this.<Result>data(Backend.await(pin.getRequestDeviceTopLiveData())).isSuccess());
        DoorDeviceDTO[] pinned = doors();
        assertEquals("d2", pinned[0].getDeviceId());
        assertTrue(pinned[0].getIsTop());

        OpenDoorViewModel unpin = new OpenDoorViewModel(RuntimeEnvironment.getApplication());
        unpin.requestCancelDeviceTop("d2");
        Backend.await(unpin.getRequestDeviceTopLiveData());
        assertFalse(doors()[1].getIsTop());
    }

    @Test
    public void temporaryAndPersonalPasswords() {
        OpenDoorViewModel temporary = new OpenDoorViewModel(RuntimeEnvironment.getApplication());
        temporary.queryDevicePassword(new DevicePasswordDTO("d1", 1));
        DevicePasswordDTO password = this.<Response<DevicePasswordDTO>>data(Backend.await(temporary.getDevicePasswordLiveData())).getData();
        assertTrue(password.getPassword().matches("\\d{6}"));
        assertTrue(password.getExpireTime() > System.currentTimeMillis() / 1000);

        OpenDoorViewModel personal = new OpenDoorViewModel(RuntimeEnvironment.getApplication());
        personal.queryPersonAccessPwd();
        assertEquals("0", this.<Response<AccessPasswordDTO>>data(Backend.await(personal.getAccessPwdLiveData())).getData().getIsPassWordGenerate());
        OpenDoorViewModel create = new OpenDoorViewModel(RuntimeEnvironment.getApplication());
        create.createPersonAccessPwd();
        assertTrue(this.<Result>data(Backend.await(create.getCreateAccessPwdLiveData())).isSuccess());
        OpenDoorViewModel again = new OpenDoorViewModel(RuntimeEnvironment.getApplication());
        again.queryPersonAccessPwd();
        assertTrue(this.<Response<AccessPasswordDTO>>data(Backend.await(again.getAccessPwdLiveData())).getData().getPassWord().matches("\\d{6}"));
    }
}
