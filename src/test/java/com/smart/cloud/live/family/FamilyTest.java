/*
 * Robolectric tests run the family and room flows end to end against the shared in-process
 * ICloudServer and the PlatformStore. View models are called directly and their LiveData results
 * are awaited through Backend.await. Activities are built with Robolectric, driven by clicks, and
 * Backend.waitUntil polls until the screen or the store shows the change. The first test takes one
 * family through room, device, member, rename, removal and dismissal steps. The second creates a
 * family through the family-list screens, and the third binds a bare home id to houses seeded in a
 * project. Tests that sign in always log out and reset the server in a finally block, even when an
 * assertion fails.
 */
package com.smart.cloud.live.family;

import com.smart.cloud.live.Screen;
import com.smart.cloud.live.family.view.CreateFamilySettingActivity;
import com.smart.cloud.live.family.view.FamilyManagerActivity;
import com.smart.cloud.live.family.view.ModifyNameActivity;
import com.smart.cloud.live.family.view.FamilySettingActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.home.sdk.PlatformStore;
import com.calverex.smart.home.sdk.bean.DeviceAndGroupInRoomBean;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.MemberBean;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.smart.cloud.live.Backend;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.family.view.AddMembersActivity;
import com.smart.cloud.live.family.viewmodel.AddShareViewModel;
import com.smart.cloud.live.family.viewmodel.BindRoomViewModel;
import com.smart.cloud.live.family.viewmodel.CreateFamilyViewModel;
import com.smart.cloud.live.family.viewmodel.FamilySettingViewModel;
import com.smart.cloud.live.family.viewmodel.MemberManagerViewModel;
import com.smart.cloud.live.room.bean.RoomDeviceBean;
import com.smart.cloud.live.room.view.RoomManagerActivity;
import com.smart.cloud.live.room.viewmodel.AddRoomViewModel;
import com.smart.cloud.live.room.viewmodel.RoomManagerViewModel;
import com.smart.cloud.live.room.viewmodel.RoomSettingViewModel;
import com.smart.sdk.iowner.entity.BindProjectDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Families and rooms on the smart-home platform: create a family, add a room, move a device into
 * it, add and remove a member, remove the room and dismiss the family; bind a family to a house.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyTest {

    /**
     * The shared server is set once per class in startBackend. The signed-in tests use it to seed
     * rows and to reset its state afterwards.
     */
    private static ICloudServer server;

    /**
     * Runs once before any test, so the shared server exists before a view model makes its first
     * request.
     */
    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    /**
     * Unwraps the payload of a ChangedAction taken from a LiveData. The cast is unchecked, so T is
     * whatever the call site assigns to, and any other action type fails here with
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static <T> T changed(Object action) {
        return ((ChangedAction<T>) action).getData();
    }

    /**
     * Re-reads the home through a new RoomSettingViewModel on every call, so each check sees the
     * state after the preceding step.
     */
    private HomeBean home(long homeId) {
        RoomSettingViewModel settings = new RoomSettingViewModel(RuntimeEnvironment.getApplication());
        settings.requestHomeDetail(homeId);
        return changed(Backend.await(settings.getHomeBeanLiveData()));
    }

    @Test
    public void aFamilyGetsARoomWithADeviceAndAMemberThenGoes() {
        CreateFamilyViewModel create = new CreateFamilyViewModel(RuntimeEnvironment.getApplication());
        create.createFamily("Seaside flat");
        // The server-assigned home id in the created HomeBean is the key for every later step.
        HomeBean family = changed(Backend.await(create.getCreateFamilyLiveData()));
        assertEquals("Seaside flat", family.getName());
        long homeId = family.getHomeId();

        AddRoomViewModel addRoom = new AddRoomViewModel(RuntimeEnvironment.getApplication());
        addRoom.addRoom(homeId, "Kitchen");
        RoomBean kitchen = changed(Backend.await(addRoom.getAddRoomLiveData()));

        // Puts the device straight into the platform store for this home, outside any room. The
        // get(0) on the next line relies on it being the only device.
        PlatformStore.get().putDevice(homeId, new DeviceBean("lamp-1", "Ceiling lamp"));
        RoomDeviceBean lamp = new RoomDeviceBean(home(homeId).getDeviceList().get(0));
        // The move request names the device by the id and type taken from its RoomDeviceBean
        // wrapper.
        DeviceAndGroupInRoomBean move = new DeviceAndGroupInRoomBean();
        move.setId(lamp.getId());
        move.setType(lamp.getType());
        RoomSettingViewModel settings = new RoomSettingViewModel(RuntimeEnvironment.getApplication());
        settings.moveDevGroupListFromRoom(kitchen.getRoomId(), Collections.singletonList(move));
        // Awaited only for completion; the move is checked by re-reading the home.
        Backend.await(settings.getMoveDevFromRoomLiveData());
        // Kitchen is the only room, so index 0 is it.
        RoomBean room = home(homeId).getRooms().get(0);
        assertEquals("Kitchen", room.getName());
        assertEquals("Ceiling lamp", room.getDeviceList().get(0).getName());

        // The add-member screen: name, account, and the role picked from its pop-up list.
        AddMembersActivity addMember = Robolectric.buildActivity(AddMembersActivity.class,
                new Intent().putExtra("homeId", homeId)).setup().get();
        ((EditText) addMember.findViewById(R.id.et_member_name)).setText("Grandma");
        ((EditText) addMember.findViewById(R.id.et_phone)).setText("13800000020");
        // Opens the role pop-up, which Robolectric records as the application's latest popup
        // window.
        addMember.findViewById(R.id.tv_home_role).performClick();
        RecyclerView roles = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_data);
        // The pop-up's list is measured and laid out by hand so that it creates child rows;
        // otherwise getChildAt(0) would have nothing to click.
        roles.measure(0, 0);
        roles.layout(0, 0, 1000, 1000);
        // Picks the first role in the list; the isAdmin assertion below expects that role to be
        // admin.
        roles.getChildAt(0).performClick();
        addMember.findViewById(R.id.tv_more).performClick();
        // Drains the main looper on each poll, so that posted work can run and the screen can
        // finish after submitting.
        Backend.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return addMember.isFinishing();
        });
        AddShareViewModel share = new AddShareViewModel(RuntimeEnvironment.getApplication());
        share.queryMemberList(homeId);
        List<MemberBean> members = changed(Backend.await(share.getQueryMemberListLiveData()));
        // get() throws if no member has that nickname, which fails the test at this point.
        MemberBean grandma = members.stream().filter(m -> "Grandma".equals(m.getNickName())).findFirst().get();
        assertTrue(grandma.isAdmin());
        // The family's settings list the member by name, with the account.
        FamilySettingActivity setting = Robolectric.buildActivity(FamilySettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FamilySettingActivity.class).putExtra("home_id", homeId)).setup().get();
        // Polls until the member list, once laid out, shows both the nickname and the account
        // number.
        Backend.waitUntil(() -> Screen.shownTexts(Screen.laidOut(setting.findViewById(R.id.rv_member))).containsAll(List.of("Grandma", "13800000020")));
        // Its rows rename the family on the name screen and lead to the family's rooms.
        Screen.tap(setting.findViewById(R.id.cl_family_name));
        // Builds the name screen from the intent that the settings screen started, so it gets the
        // same extras a real tap would pass.
        ModifyNameActivity rename = Robolectric.buildActivity(ModifyNameActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        ((EditText) rename.findViewById(R.id.et_input)).setText("Seaside house");
        Screen.tap(rename.findViewById(R.id.tv_more));
        // The rename is checked in the store through home(), and polled because the save completes
        // asynchronously.
        Backend.waitUntil(() -> "Seaside house".equals(home(homeId).getName()));
        Screen.tap(setting.findViewById(R.id.cl_room_manager));
        // The room screen is also built from the started intent, then polled until its list shows
        // the kitchen.
        RoomManagerActivity roomScreen = Robolectric.buildActivity(RoomManagerActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        Backend.waitUntil(() -> Screen.shownTexts(Screen.laidOut(roomScreen.findViewById(R.id.rv_room_manager))).contains("Kitchen"));

        MemberManagerViewModel manage = new MemberManagerViewModel(RuntimeEnvironment.getApplication());
        // Removes the member by the member id read from the earlier list.
        manage.removeMember(homeId, grandma.getMemberId());
        Backend.await(manage.getRemoveMemberLiveData());
        // A fresh view model is used for the second query, because the earlier one's LiveData
        // already holds the first list.
        share = new AddShareViewModel(RuntimeEnvironment.getApplication());
        share.queryMemberList(homeId);
        List<MemberBean> left = changed(Backend.await(share.getQueryMemberListLiveData()));
        assertTrue(left.stream().noneMatch(m -> "Grandma".equals(m.getNickName())));

        RoomManagerViewModel rooms = new RoomManagerViewModel(RuntimeEnvironment.getApplication());
        rooms.removeRoom(homeId, kitchen.getRoomId());
        Backend.await(rooms.getRemoveRoomLiveData());
        // After the kitchen is removed, the home must have no rooms left.
        assertTrue(home(homeId).getRooms().isEmpty());

        FamilySettingViewModel familySettings = new FamilySettingViewModel(RuntimeEnvironment.getApplication());
        familySettings.dismissHome(homeId);
        Backend.await(familySettings.getDismissHomeLiveData());
        // Dismissing removes the home from the platform store entirely, so the lookup returns
        // null.
        assertNull(PlatformStore.get().getHomeBean(homeId));
    }

    /** Taps the view as a user can: shown, with a size on the laid-out screen. */
    /**
     * A family is created from the family list (no house to bind: the name is typed on the name
     * screen), the list shows it by name, and its row opens the family's settings.
     */
    @Test
    public void aFamilyCreatedFromTheListShowsThereByName() {
        // Signs in a separate account so the new family belongs to it; the finally block undoes
        // this.
        Backend.signIn(server, "13800000022");
        try {
            FamilyManagerActivity families = Robolectric.buildActivity(FamilyManagerActivity.class).setup().get();
            Screen.tap(families.findViewById(R.id.btn_family_manager));
            // The tap may start the next screen asynchronously, so the test waits until an intent
            // is queued before taking it.
            Backend.waitUntil(() -> shadowOf(families).peekNextStartedActivity() != null);
            CreateFamilySettingActivity create = Robolectric.buildActivity(CreateFamilySettingActivity.class,
                    shadowOf(families).getNextStartedActivity()).setup().get();
            Screen.tap(create.findViewById(R.id.cl_family_name));
            // The name screen is started for a result. Its intent is taken from the result queue
            // and reused below to deliver the answer.
            Intent nameScreen = shadowOf(create).getNextStartedActivityForResult().intent;
            ModifyNameActivity name = Robolectric.buildActivity(ModifyNameActivity.class, nameScreen).setup().get();
            ((EditText) name.findViewById(R.id.et_input)).setText("Hill house");
            Screen.tap(name.findViewById(R.id.tv_more));
            // The two activities are built separately, so the name screen's result code and intent
            // are handed back to the create screen by hand.
            shadowOf(create).receiveResult(nameScreen, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
            assertEquals("Hill house", ((TextView) create.findViewById(R.id.tv_house_name)).getText().toString());
            Screen.tap(create.findViewById(R.id.btn_finish_create_family));
            // The create screen finishing marks the family as saved.
            Backend.waitUntil(create::isFinishing);

            // A new list screen is built so that it loads the family list afresh.
            FamilyManagerActivity list = Robolectric.buildActivity(FamilyManagerActivity.class).setup().get();
            Backend.waitUntil(() -> Screen.shownTexts(Screen.laidOut(list.findViewById(R.id.rv_family_manager))).contains("Hill house"));
            // The expected id is read from the store by name; get() fails if no family has that
            // name.
            long homeId = PlatformStore.get().getHomeList().stream().filter(h -> "Hill house".equals(h.getName())).findFirst().get().getHomeId();
            RecyclerView rows = list.findViewById(R.id.rv_family_manager);
            // Clicks every row that shows the name. If there were duplicate rows, the check below
            // would read only the first started intent.
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (Screen.shownTexts(rows.getChildAt(i)).contains("Hill house")) {
                    rows.getChildAt(i).findViewById(R.id.cl_main).performClick();
                }
            }
            // The row must open the settings screen with home_id set to the family's id; -1 is the
            // value read when the extra is absent.
            assertEquals(homeId, shadowOf(list).getNextStartedActivity().getLongExtra("home_id", -1));
        } finally {
            // Runs even after a failed assertion, logging out and resetting the server so that
            // later tests do not see this user.
            AuthRetrofit.getInstance().logout();
            server.reset();
        }
    }

    /** A family is bound to one of the user's passed houses, switched to the other, and unbound. */
    @Test
    public void aFamilyIsBoundToAPassedHouseSwitchedAndUnbound() {
        Backend.signIn(server, "13800000021");
        // The signed-in user's server id, used to link the seeded houses to this user.
        Object me = server.auth.user("13800000021").get("id");
        // Seeds one project and a frame tree: a building at level 3 with puid "0", a unit at level
        // 2 under it, and two houses at level 1 under the unit.
        server.insert("project", Map.of("projectId", 21, "projectName", "Lake View"));
        server.insert("frame", Map.of("id", "b21", "name", "Building 2", "puid", "0", "level", 3));
        server.insert("frame", Map.of("id", "u21", "name", "Unit 1", "puid", "b21", "level", 2));
        for (String house : new String[]{"h2101", "h2102"}) {
            server.insert("frame", Map.of("id", house, "name", "Room " + house.substring(1), "puid", "u21", "level", 1));
            // Links each house to the user, using the householdType and auditStatus values that
            // the listing below expects for the user's houses.
            server.insert("house_person", Map.of("houseId", house, "userId", me, "projectId", 21, "householdType", 1, "auditStatus", 2));
        }
        try {
            FamilySettingViewModel settings = new FamilySettingViewModel(RuntimeEnvironment.getApplication());
            settings.getAllProjectAndHouseList();
            // The payload is a Response wrapping a Page, and records[0] is the only seeded
            // project.
            BindProjectDTO project = this.<Response<Page<BindProjectDTO>>>changed(Backend.await(settings.getAllProjectAndHouseLiveData())).getData().getRecords()[0];
            assertEquals("Lake View", project.getProjectName());
            // The full house name joins the building, unit and room names with no separator:
            // "Building 2" + "Unit 1" + "Room 2101", where "Room " + "h2101".substring(1) gives
            // "Room 2101".
            assertEquals("Building 2Unit 1Room 2101", project.getRoomDTOList().get(0).getTotalHouseName());

            // Binding is keyed on this home id alone; the test creates no family with it.
            long homeId = 9000000001L;
            BindRoomViewModel bind = new BindRoomViewModel(RuntimeEnvironment.getApplication());
            bind.requestBindMiyaAndRoom(homeId, "h2101", 21);
            assertTrue(this.<Response<Boolean>>changed(Backend.await(bind.getBindMiyaAndRoomLiveData())).getData());
            // Each step uses a new BindRoomViewModel because bind, switch and unbind all report on
            // the same getBindMiyaAndRoomLiveData.
            BindRoomViewModel move = new BindRoomViewModel(RuntimeEnvironment.getApplication());
            move.requestSwitchBindMiyaAndRoom(homeId, "h2102", 21);
            Backend.await(move.getBindMiyaAndRoomLiveData());
            // The settings model is reused here because its bind-info LiveData has had no value
            // yet in this test.
            settings.getMiyaBindRoomInfo(homeId);
            assertEquals("h2102", this.<Response<BindProjectDTO>>changed(Backend.await(settings.getMiyaBindRoomInfoLiveData())).getData().getRoomDTOList().get(0).getHouseId());

            BindRoomViewModel unbind = new BindRoomViewModel(RuntimeEnvironment.getApplication());
            unbind.requestUnBindMiyaAndRoom(homeId);
            Backend.await(unbind.getBindMiyaAndRoomLiveData());
            // A new model is used for the second info query, because the first one's LiveData
            // already holds h2102.
            FamilySettingViewModel after = new FamilySettingViewModel(RuntimeEnvironment.getApplication());
            after.getMiyaBindRoomInfo(homeId);
            // After unbinding, the bind-info response carries null data.
            assertNull(this.<Response<BindProjectDTO>>changed(Backend.await(after.getMiyaBindRoomInfoLiveData())).getData());
        } finally {
            AuthRetrofit.getInstance().logout();
            server.reset();
        }
    }
}
