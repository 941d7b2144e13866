/*
 * Each test builds a fresh home through homeWith, which also makes it the current home in
 * FamilyManager, and then opens screens with Robolectric from intents carrying device_id or
 * group_id. A follow-on screen is built from the intent its parent started, read with
 * shadowOf(...).getNextStartedActivity, so any extras the parent adds carry over. After each
 * action the main looper is idled so that work the screens posted runs before the assertions.
 * Results are checked both on screen and against ThingHomeSdk's data instance or the group and
 * multi-control managers.
 */
package com.smart.cloud.live.device;

import com.smart.cloud.live.Screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calverex.smart.android.device.bean.MultiControlBean;
import com.calverex.smart.android.device.bean.SchemaBean;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.home.sdk.PlatformStore;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.home.sdk.callback.IThingRoomResultCallback;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.ProductBean;
import com.smart.cloud.live.device.view.AddSubDeviceFirstActivity;
import com.smart.cloud.live.device.view.AddSubDeviceSecondActivity;
import com.smart.cloud.live.device.view.DeviceSettingActivity;
import com.smart.cloud.live.group.view.CreateGroupActivity;
import com.smart.cloud.live.group.view.GroupDeviceSettingActivity;
import com.smart.cloud.live.sdk.manager.GroupManager;
import com.smart.cloud.live.sdk.manager.MultiControlManager;
import com.smart.cloud.live.device.view.DeviceUpgradeActivity;
import com.smart.cloud.live.device.view.MySubDeviceActivity;
import com.smart.cloud.live.multicontrol.view.MultiControlMainActivity;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.room.view.SelectRoomActivity;
import com.smart.cloud.live.sdk.manager.RoomManager;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.sdk.manager.FamilyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Device settings: removing the device from its screen takes it out of the home and closes the
 * screen; a firmware with a new version ready is upgraded from the upgrade screen; a Wi-Fi group is
 * created of the devices tapped on the group screen; a gateway's screen lists its sub-devices, and a
 * sub-device it finds stays on the naming page when that page is turned; the multi-control screen
 * has a page per switch of the device and keeps its switch and group when turned, and a member
 * removed there after a failed rename leaves the group and its name; a device's settings keep its
 * room when another device moves.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingTest {

    @Test
    public void aReadyFirmwareIsUpgradedFromTheUpgradeScreen() {
        DeviceBean plug = homeWithDevice("device-plug8");
        UpgradeInfoBean firmware = new UpgradeInfoBean(0, UpgradeInfoBean.STATUS_READY, "1.0.0", "1.1.0");
        // The upgrade info is stored in PlatformStore under the plug's id before the screen is
        // built, so the screen finds one ready firmware going from 1.0.0 to 1.1.0.
        PlatformStore.get().putUpgradeInfo(plug.devId, new ArrayList<>(List.of(firmware)));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceUpgradeActivity.class).putExtra("device_id", plug.devId);
        DeviceUpgradeActivity screen = Robolectric.buildActivity(DeviceUpgradeActivity.class, intent).setup().get();
        // Idling runs what the screen posted while loading, so the start button is clicked only
        // after the firmware info has been read.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_start_update).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The same firmware object now reports the target 1.1.0 as current, and the no-update
        // panel is visible.
        assertEquals("1.1.0", firmware.getCurrentVersion());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_no_update).getVisibility());
    }

    @Test
    public void aWifiGroupIsCreatedOfTheTappedDevices() {
        DeviceBean lamp = homeWithDevice("device-lamp7");
        lamp.productId = "lamp";
        DeviceBean other = new DeviceBean("device-lamp6", "Lamp 2");
        other.productId = "lamp";
        ThingHomeSdk.getDataInstance().putDevice(FamilyManager.getInstance().getCurrentHomeId(), other);

        // Group support is switched on for the lamp's product before its settings screen is built.
        // After idling, the create-group row must be shown and have a real size.
        lamp.productBean.supportGroup = true;

        // The lamp's settings lead to the group screen through their create-group row.
        DeviceSettingActivity settings = Robolectric.buildActivity(DeviceSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceSettingActivity.class).putExtra("device_id", lamp.devId)).setup().get();
        View createGroup = settings.findViewById(R.id.cl_create_group);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(createGroup.isShown() && createGroup.getWidth() > 0 && createGroup.getHeight() > 0);
        createGroup.performClick();
        // The row starts the group screen for a result. The test builds that screen from the
        // recorded intent and checks that its target class is CreateGroupActivity.
        Intent intent = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(CreateGroupActivity.class.getName(), intent.getComponent().getClassName());
        CreateGroupActivity screen = Robolectric.buildActivity(CreateGroupActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = screen.findViewById(R.id.rv_group_device);
        // Measuring and laying the list out at 720 by 1280 creates its row views, which getChildAt
        // needs. This is repeated after the first tap so the second row is laid out as well.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        // Both lamps share the product id lamp, so each gets a row, giving two, and the no-data
        // text is not among the shown texts.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertFalse(Screen.shownTexts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.no_data)));
        rows.getChildAt(0).performClick();
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        rows.getChildAt(1).performClick();
        // tv_more submits the two selected rows, and the positive button of the dialog it opens
        // confirms the creation.
        screen.findViewById(com.smart.cloud.live.base.R.id.tv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.smart.cloud.live.base.R.id.tv_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        // The new group is the first in the current home's group list and holds both tapped lamps.
        long groupId = ThingHomeSdk.getDataInstance().getHomeBean(FamilyManager.getInstance().getCurrentHomeId()).getGroupList().get(0).id;
        assertEquals(2, GroupManager.getInstance().getGroupDeviceList(groupId).size());
    }

    @Test
    public void aWifiGroupSavesADeviceSwapAndCloses() {
        List<DeviceBean> lamps = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            DeviceBean lamp = new DeviceBean("device-lamp-swap" + i, "Lamp " + i);
            lamp.productId = "lamp";
            lamp.productBean = new ProductBean();
            lamps.add(lamp);
        }
        long homeId = homeWith(lamps.toArray(new DeviceBean[0]));
        // The one-element array lets the anonymous callback hand back the new group id. It is read
        // just after createGroup, so the callback has to have run by then.
        long[] groupId = new long[1];
        ThingHomeSdk.newHomeInstance(homeId).createGroup("lamp", "Lamps", List.of("device-lamp-swap1", "device-lamp-swap2"), new IThingResultCallback<Long>() {
            @Override
            public void onSuccess(Long id) {
                groupId[0] = id;
            }

            @Override
            public void onError(String code, String error) {
            }
        });

        // The group's settings lead to its device list, where lamp 1 is swapped for lamp 3.
        GroupDeviceSettingActivity settings = Robolectric.buildActivity(GroupDeviceSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupDeviceSettingActivity.class).putExtra("group_id", groupId[0])).setup().get();
        // The device-count row starts the group's device list, and the test builds a
        // CreateGroupActivity from that started intent.
        settings.findViewById(R.id.cl_group_device_num).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        CreateGroupActivity screen = Robolectric.buildActivity(CreateGroupActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = screen.findViewById(R.id.rv_group_device);
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        // Row 0 is tapped to drop lamp 1 and, after a fresh layout, row 2 to add lamp 3.
        rows.getChildAt(0).performClick();
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        rows.getChildAt(2).performClick();
        screen.findViewById(com.smart.cloud.live.base.R.id.tv_more).performClick();
        // A one-second idle also runs work delayed on the looper, so the save can finish and the
        // screen close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(screen.isFinishing());
        List<String> members = new ArrayList<>();
        GroupManager.getInstance().getGroupDeviceList(groupId[0]).forEach(device -> members.add(device.devId));
        // The saved members come back as lamp 2 followed by lamp 3.
        assertEquals(List.of("device-lamp-swap2", "device-lamp-swap3"), members);
    }

    @Test
    public void theGatewayScreenListsItsSubDevicesAndCountsTheOnlineOnes() {
        DeviceBean gateway = homeWithDevice("device-gw5");
        long home = FamilyManager.getInstance().getCurrentHomeId();
        // Both sensors name the gateway as their nodeId. Only the id ending in 1 is online, so the
        // list shows two rows and the online count reads 1.
        for (String id : List.of("device-sensor51", "device-sensor52")) {
            DeviceBean sensor = new DeviceBean(id, id);
            sensor.nodeId = gateway.devId;
            sensor.isOnline = id.endsWith("1");
            ThingHomeSdk.getDataInstance().putDevice(home, sensor);
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySubDeviceActivity.class).putExtra("device_id", gateway.devId);
        MySubDeviceActivity screen = Robolectric.buildActivity(MySubDeviceActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_sub_device)).getAdapter().getItemCount());
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_online_number)).getText().toString());
    }

    @Test
    public void aSubDeviceTheGatewayFindsStaysOnTheNamingPageWhenTurned() {
        DeviceBean gateway = homeWithDevice("device-gw6");
        // A sub-device waiting in pairing under the gateway is what the search screen should find.
        ThingHomeSdk.getDataInstance().putPairingSubDevice(gateway.devId, new DeviceBean("device-sensor61", "Hall sensor"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySubDeviceActivity.class).putExtra("device_id", gateway.devId);
        MySubDeviceActivity screen = Robolectric.buildActivity(MySubDeviceActivity.class, intent).setup().get();
        Screen.tap(screen.findViewById(R.id.tv_sub_add_device));
        AddSubDeviceFirstActivity search = Robolectric.buildActivity(AddSubDeviceFirstActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The one-second idle gives the search screen time to pick up the pairing sensor before
        // its complete button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screen.tap(search.findViewById(R.id.tv_add_device_complete));
        ActivityController<AddSubDeviceSecondActivity> naming = Robolectric.buildActivity(AddSubDeviceSecondActivity.class, shadowOf(search).getNextStartedActivity()).setup();
        // recreate tears the naming screen down and builds it again, as on rotation, and the found
        // sensor named Hall sensor must still be listed.
        naming.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(Screen.shows(Screen.laidOut(naming.get().findViewById(R.id.rv_add_sub_device)), "Hall sensor"));
    }

    @Test
    public void theMultiControlScreenHasAPagePerSwitch() {
        DeviceBean panel = homeWithDevice("device-panel4");
        // Two boolean schemas, switch_1 and switch_2, are put on the panel, and the pager must
        // then hold one page for each.
        for (String id : List.of("1", "2")) {
            SchemaBean schema = new SchemaBean();
            schema.id = id;
            schema.code = "switch_" + id;
            schema.schemaType = "bool";
            panel.schemaMap.put(id, schema);
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiControlMainActivity.class).putExtra("device_id", panel.devId);
        MultiControlMainActivity screen = Robolectric.buildActivity(MultiControlMainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager switches = screen.findViewById(R.id.vp_gallery);
        assertEquals(2, switches.getAdapter().getCount());
    }

    @Test
    public void theMultiControlScreenKeepsItsSwitchAndGroupWhenTurned() {
        DeviceBean panel = homeWithDevice("device-panel8");
        SchemaBean schema = new SchemaBean();
        schema.id = "1";
        schema.code = "switch_1";
        schema.schemaType = "bool";
        panel.schemaMap.put("1", schema);
        // dpName gives switch 1 the name Porch light. After recreate, both that name and the
        // default group title, the multi_group string followed by 1, must still be shown.
        panel.dpName.put("1", "Porch light");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiControlMainActivity.class).putExtra("device_id", panel.devId);
        ActivityController<MultiControlMainActivity> screen = Robolectric.buildActivity(MultiControlMainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        View shown = screen.get().getWindow().getDecorView();
        assertTrue(Screen.shows(shown, "Porch light"));
        assertTrue(Screen.shows(shown, screen.get().getString(R.string.multi_group) + 1));
    }

    @Test
    public void aMemberRemovedAfterAFailedRenameLeavesTheGroupAndItsName() {
        DeviceBean panel = homeWithDevice("device-panel7");
        DeviceBean hall = new DeviceBean("device-hall7", "Hall");
        DeviceBean stairs = new DeviceBean("device-stairs7", "Stairs");
        for (DeviceBean device : List.of(panel, hall, stairs)) {
            SchemaBean schema = new SchemaBean();
            schema.id = "1";
            schema.code = "switch_1";
            schema.schemaType = "bool";
            device.schemaMap.put("1", schema);
        }
        long home = FamilyManager.getInstance().getCurrentHomeId();
        ThingHomeSdk.getDataInstance().putDevice(home, hall);
        ThingHomeSdk.getDataInstance().putDevice(home, stairs);
        MultiControlManager manager = MultiControlManager.getInstance();
        ActionLiveData<MultiControlBean> saved = ActionLiveData.newIntance();
        // With id -1, the save creates Landing, which ties switch 1 of the panel and the hall.
        // Once idled, the new id is read from the ChangedAction posted to saved.
        manager.saveDeviceMultiControl(manager.getDeviceMultiControlInstance(), home, group(-1, "Landing", panel, hall), saved);
        shadowOf(Looper.getMainLooper()).idle();
        int landing = ((ChangedAction<MultiControlBean>) saved.getValue()).getData().getId();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiControlMainActivity.class).putExtra("device_id", panel.devId);
        MultiControlMainActivity screen = Robolectric.buildActivity(MultiControlMainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = screen.findViewById(R.id.tv_multiName);
        assertEquals("Landing", title.getText().toString());

        // From another phone, the hall switch leaves the landing group for a new one with the stairs.
        manager.saveDeviceMultiControl(manager.getDeviceMultiControlInstance(), home, group(landing, "Landing"), ActionLiveData.newIntance());
        // The earlier save rewrote Landing with no members, and this one creates Hallway with the
        // hall and stairs. The panel's open screen was loaded before either change.
        manager.saveDeviceMultiControl(manager.getDeviceMultiControlInstance(), home, group(-1, "Hallway", hall, stairs), ActionLiveData.newIntance());
        shadowOf(Looper.getMainLooper()).idle();

        // Renaming on this screen fails, as the hall switch is in another group now.
        title.performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(com.smart.cloud.live.base.R.id.edt_content)).setText("Porch");
        rename.findViewById(com.smart.cloud.live.base.R.id.tv_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The failed rename leaves the title at Landing.
        assertEquals("Landing", title.getText().toString());

        // Removing the hall from the list then leaves this switch on its own, under the page's name.
        RecyclerView members = Screen.laidOut(screen.findViewById(R.id.rv_multi_control));
        // Row 1's delete button is tapped and confirmed in its dialog, which removes that member.
        // One member is left, and the title falls back to the multi_group string followed by 1.
        members.getChildAt(1).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.smart.cloud.live.base.R.id.tv_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.multi_group) + 1, title.getText().toString());
        assertEquals(1, members.getAdapter().getItemCount());
    }

    /**
     * Builds a multi-control group of type 1 that ties data point 1 of each given device, each
     * entry enabled. Passing id -1 asks for a new group, and passing no devices gives an empty
     * detail list.
     */
    private static MultiControlBean group(int id, String name, DeviceBean... devices) {
        MultiControlBean group = new MultiControlBean();
        group.setId(id);
        group.setGroupName(name);
        group.setGroupType(1);
        List<MultiControlBean.GroupDetailBean> details = new ArrayList<>();
        for (DeviceBean device : devices) {
            MultiControlBean.GroupDetailBean detail = new MultiControlBean.GroupDetailBean();
            detail.setDevId(device.devId);
            detail.setDpId(1);
            detail.setEnable(true);
            details.add(detail);
        }
        group.setGroupDetail(details);
        return group;
    }

    @Test
    public void aRemovedDeviceLeavesTheHome() {
        // plug9 sits in the new current home. The settings screen's delete button and its confirm
        // dialog remove it from the SDK data and finish the screen.
        homeWithDevice("device-plug9");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceSettingActivity.class).putExtra("device_id", "device-plug9");
        DeviceSettingActivity screen = Robolectric.buildActivity(DeviceSettingActivity.class, intent).setup().get();
        screen.findViewById(R.id.tv_delete_device).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.smart.cloud.live.base.R.id.tv_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ThingHomeSdk.getDataInstance().getDeviceBean("device-plug9"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void movingAnotherDeviceLeavesThisDevicesRoomOnItsSettings() {
        DeviceBean lamp = new DeviceBean("device-lamp3", "Lamp");
        lamp.productBean = new ProductBean();
        DeviceBean plug = new DeviceBean("device-plug3", "Plug");
        plug.productBean = new ProductBean();
        long home = homeWith(lamp, plug);
        HomeBean flat = ThingHomeSdk.getDataInstance().getHomeBean(home);
        for (String name : List.of("Bedroom", "Kitchen")) {
            // Each added room is appended to the home bean's room list by the callback, so index 0
            // is Bedroom, provided the callback runs before addDeviceToRoom reads it.
            ThingHomeSdk.newHomeInstance(home).addRoom(name, new IThingRoomResultCallback() {
                @Override
                public void onSuccess(RoomBean bean) {
                    flat.getRooms().add(bean);
                }

                @Override
                public void onError(String code, String error) {
                }
            });
        }
        // The lamp is placed in Bedroom before either settings screen is built, so its screen
        // shows that room from the start.
        RoomManager.getInstance().addDeviceToRoom(home, flat.getRooms().get(0).getRoomId(), lamp.devId, ActionLiveData.newIntance());
        shadowOf(Looper.getMainLooper()).idle();

        DeviceSettingActivity lampSettings = Robolectric.buildActivity(DeviceSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceSettingActivity.class).putExtra("device_id", lamp.devId)).setup().get();
        assertTrue(Screen.shows(lampSettings.getWindow().getDecorView(), "Bedroom"));
        // The plug is put in the kitchen from its own settings.
        DeviceSettingActivity plugSettings = Robolectric.buildActivity(DeviceSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceSettingActivity.class).putExtra("device_id", plug.devId)).setup().get();
        // The room row on the plug's settings starts SelectRoomActivity. Tapping Kitchen there
        // finishes it and updates the plug's screen, while the lamp's screen, still open, must
        // keep Bedroom and not show Kitchen.
        Screen.tap(plugSettings.findViewById(R.id.cl_room_manager));
        SelectRoomActivity select = Robolectric.buildActivity(SelectRoomActivity.class, shadowOf(plugSettings).getNextStartedActivity()).setup().get();
        Screen.tap(Screen.laidOut(select.findViewById(R.id.rv_select_room)), "Kitchen");

        assertTrue(select.isFinishing());
        assertTrue(Screen.shows(plugSettings.getWindow().getDecorView(), "Kitchen"));
        assertTrue(Screen.shows(lampSettings.getWindow().getDecorView(), "Bedroom"));
        assertFalse(Screen.shows(lampSettings.getWindow().getDecorView(), "Kitchen"));
    }

    /**
     * Puts one device named Plug, with an empty ProductBean, into a new current home and returns
     * it. Tests set fields on that productBean, so it must not be null.
     */
    private static DeviceBean homeWithDevice(String devId) {
        DeviceBean device = new DeviceBean(devId, "Plug");
        device.productBean = new ProductBean();
        homeWith(device);
        return device;
    }

    /** A new home "Flat" holding the devices, made the current home. */
    static long homeWith(DeviceBean... devices) {
        // The one-element array carries the id out of the callback and is read right after
        // createHome, so the callback must already have run. If onError is called instead, the id
        // stays 0 and the devices go to home 0.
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
        for (DeviceBean device : devices) {
            // Each device is registered under the new home in the SDK data instance, so screens
            // can find it by its id.
            ThingHomeSdk.getDataInstance().putDevice(homeId[0], device);
        }
        // Making the home current lets other tests fetch it through FamilyManager.getCurrentHomeId
        // and add further devices or groups to it.
        FamilyManager.getInstance().setCurrentHomeId(homeId[0], "Flat");
        return homeId[0];
    }
}
