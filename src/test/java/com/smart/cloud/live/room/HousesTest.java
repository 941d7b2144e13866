/*
 * Robolectric tests drive the household screens and their view models against an in-process
 * backend from ICloudServer.shared(). Before each test a project frame (a region, a building, a
 * unit and two rooms) is inserted. After each test the session is logged out and the server reset,
 * so no rows carry over between tests. The started() helper chains screens opened for a result and
 * returns a Runnable that passes each result back; a test must run those Runnables innermost
 * screen first. The rows() helper waits for a list to reach a row count and lays it out before its
 * children are read.
 */
package com.smart.cloud.live.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.Screen;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.identity.view.HouseholdAuditActivity;
import com.smart.cloud.live.room.view.HousesActivity;
import com.smart.cloud.live.base.livedata.Action;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.identity.viewmodel.HouseholdAuditViewModel;
import com.smart.cloud.live.room.view.AddHousesActivity;
import com.smart.cloud.live.room.view.AddHousesMemberActivity;
import com.smart.cloud.live.room.view.HousesActivity;
import com.smart.cloud.live.room.view.HousesMemberActivity;
import com.smart.cloud.live.room.view.SelectBuildingActivity;
import com.smart.cloud.live.room.view.SelectHousesActivity;
import com.smart.cloud.live.room.viewmodel.AddHousesMemberViewModel;
import com.smart.cloud.live.room.viewmodel.AddHousesViewModel;
import com.smart.cloud.live.room.viewmodel.HouseMemberViewModel;
import com.smart.cloud.live.room.viewmodel.HousesViewModel;
import com.smart.sdk.iowner.entity.BindHouseDTO;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.HouseResidentDTO;
import com.smart.sdk.iowner.entity.HouseholdAuditQuery;
import com.smart.sdk.iowner.entity.HouseholdAuditRecordDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.PersonVerifyQuery;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserDetailDTO;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.HttpException;

/**
 * Applying to live in a house (picked from the project frame), my houses (listed on the houses
 * screen) once the property passes it, the owner adding and removing a member with the member's SMS
 * code, and the owner's audit of another application (listed on the audit screen).
 */
@RunWith(RobolectricTestRunner.class)
public class HousesTest {

    /**
     * Each phone number serves both as the sign-in identity and as the telephone column, so
     * house_person rows can be told apart by telephone.
     */
    private static final String OWNER = "13800000010";
    private static final String MEMBER = "13800000011";
    private static final String TENANT = "13800000012";
    /**
     * Static and set once per class, so every test uses the same server instance; tearDown resets
     * its tables instead of replacing it.
     */
    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @Before
    public void projectFrame() {
        // The frame is a tree linked by puid: level 4 region (parent "0"), level 3 building, level
        // 2 unit, level 1 rooms; tests add more rows with the same helper to extend it.
        frame("r1", "North", "0", 4);
        frame("b1", "Building 1", "r1", 3);
        frame("u1", "Unit 1", "b1", 2);
        frame("h101", "Room 101", "u1", 1);
        frame("h102", "Room 102", "u1", 1);
    }

    private void frame(String id, String name, String puid, int level) {
        // A LinkedHashMap keeps the columns in insertion order in the row handed to the server.
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("name", name);
        row.put("puid", puid);
        row.put("level", level);
        server.insert("frame", row);
    }

    @After
    public void tearDown() {
        // The shared AuthRetrofit session would otherwise carry the last signed-in user into the
        // next test; reset then empties every table, so projectFrame re-inserts the frame before
        // each test.
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    /** Waits for the screen's list to show n rows, and lays it out. */
    private static RecyclerView rows(Activity screen, int id, int n) {
        RecyclerView rows = screen.findViewById(id);
        // The wait needs the adapter to exist and to report exactly n items, so a list that is
        // still loading or shows a different count keeps it waiting.
        Backend.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == n);
        // The measure and layout pass makes the RecyclerView create its child views; without it
        // getChildAt would have no views to return.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        return rows;
    }

    /** Taps the view as a user can: shown, with a size on the laid-out screen. */
    @SuppressWarnings("unchecked")
    private HouseDTO[] myHouses() {
        // An empty HouseQuery asks for the signed-in user's houses; the awaited action is cast to
        // ChangedAction, so a failed call ends in a ClassCastException here rather than an empty
        // array.
        HousesViewModel houses = new HousesViewModel(RuntimeEnvironment.getApplication());
        houses.queryHouseList(new HouseQuery());
        return ((ChangedAction<Response<Page<HouseDTO>>>) Backend.await(houses.getHouseListResult())).getData().getData().getRecords();
    }

    @SuppressWarnings("unchecked")
    private List<HouseResidentDTO> residents(String houseId) {
        // Works like myHouses: the member list LiveData is awaited and the resident list is
        // unwrapped from the Response, with the same cast failing on an error action.
        HouseMemberViewModel members = new HouseMemberViewModel(RuntimeEnvironment.getApplication());
        members.queryHousesMemberMessage(houseId);
        return ((ChangedAction<Response<List<HouseResidentDTO>>>) Backend.await(members.getHousesMemberResult())).getData().getData();
    }

    /** The screen that {@code from} started for a result; {@code back} hands its result to {@code from}. */
    private static <T extends Activity> T started(Activity from, Class<T> screen, Runnable[] back) {
        // peek leaves the pending intent in place, and the get on the next line consumes it, so a
        // later call on the same activity sees the next launched screen.
        Backend.waitUntil(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built with the launching intent so it receives the extras that from put in
        // it.
        T started = Robolectric.buildActivity(screen, intent).setup().get();
        // The array is an out-parameter: the caller gets the screen as the return value and the
        // result hand-back through back[0]. The Runnable waits until the screen finishes and then
        // delivers its result code and data to from, under the original intent.
        back[0] = () -> {
            Backend.waitUntil(started::isFinishing);
            shadowOf(from).receiveResult(intent, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        };
        return started;
    }

    /**
     * The owner applies from the houses screen, picking region, building, unit and Room 101; the
     * screen shows it under review, and the property passes it.
     */
    private void ownerLivesInRoom101() {
        // Signing in first matters, because the houses screen and every later request run as the
        // signed-in user.
        Backend.signIn(server, OWNER);
        HousesActivity houses = Robolectric.buildActivity(HousesActivity.class).setup().get();
        houses.findViewById(R.id.btn_add_houses).performClick();
        // One hand-back per screen: add to houses, building picker to add, house picker to
        // building picker.
        Runnable[] toHouses = new Runnable[1];
        Runnable[] toAdd = new Runnable[1];
        Runnable[] toBuilding = new Runnable[1];
        AddHousesActivity add = started(houses, AddHousesActivity.class, toHouses);
        Screen.tap(add.findViewById(R.id.ll_houses_name));
        SelectBuildingActivity building = started(add, SelectBuildingActivity.class, toAdd);
        // The building list shows one row whose label joins the region and building names with a
        // dash.
        View north = rows(building, R.id.rv_select_building, 1).getChildAt(0);
        assertEquals("North-Building 1", ((TextView) north.findViewById(R.id.tv_building_name)).getText().toString());
        north.findViewById(R.id.cl_building_item).performClick();
        SelectHousesActivity select = started(building, SelectHousesActivity.class, toBuilding);
        assertEquals("Unit 1", ((TextView) rows(select, R.id.rv_unit, 1).getChildAt(0).findViewById(R.id.tv_houses_unit)).getText().toString());
        // Unit 1 holds both rooms, so the house list has two rows and row 0 is Room 101.
        View room = rows(select, R.id.rv_houses, 2).getChildAt(0);
        assertEquals("Room 101", ((TextView) room.findViewById(R.id.tv_houses_name)).getText().toString());
        room.findViewById(R.id.ll_houses_name).performClick();
        // The house picker's result must reach the building picker first, which then finishes and
        // passes its own result to the form; the reverse order would wait on a screen that never
        // finishes.
        toBuilding[0].run();
        toAdd[0].run();
        assertTrue(Screen.shownTexts(add.findViewById(R.id.ll_houses_name)).get(0).contains("Room 101"));
        EditText name = add.findViewById(R.id.et_user_name);
        Screen.tap(name);
        name.setText("Li Owner");
        Screen.tap(add.findViewById(R.id.btn_add_houses_complete));
        // Completing the form finishes it; passing its result to the houses screen makes that
        // screen show the new application.
        toHouses[0].run();
        String underReview = houses.getString(R.string.under_review);
        // rows() is called inside the condition so each retry rereads the current first row until
        // its status label reads under review.
        Backend.waitUntil(() -> underReview.equals(((TextView) rows(houses, R.id.rv_houses, 1).getChildAt(0).findViewById(R.id.label_houses_status)).getText().toString()));

        // Writing auditStatus 2 straight into the owner's house_person row stands in for the
        // property passing the application; myHouses later reports this same value.
        server.select("house_person", r -> OWNER.equals(r.get("telephone"))).get(0).put("auditStatus", 2);
    }

    /** The owner's application form, opened from the houses screen, once it has started the building picker. */
    private AddHousesActivity applicationPickingABuilding() {
        Backend.signIn(server, OWNER);
        HousesActivity houses = Robolectric.buildActivity(HousesActivity.class).setup().get();
        houses.findViewById(R.id.btn_add_houses).performClick();
        AddHousesActivity add = started(houses, AddHousesActivity.class, new Runnable[1]);
        Screen.tap(add.findViewById(R.id.ll_houses_name));
        // Only peeks, so the building picker's intent stays pending for the caller to take with
        // started() or getNextStartedActivityForResult().
        Backend.waitUntil(() -> shadowOf(add).peekNextStartedActivityForResult() != null);
        return add;
    }

    /** The system ends the app while the house picker is open; back on the building screen it is made anew from its saved state. */
    @Test
    public void aHousePickedAfterTheBuildingScreenWasRestoredFillsTheApplication() {
        AddHousesActivity add = applicationPickingABuilding();
        // The intent is taken by hand instead of through started(), because this test needs the
        // controller to save and restore the building screen.
        Intent toBuilding = shadowOf(add).getNextStartedActivityForResult().intent;
        ActivityController<SelectBuildingActivity> building = Robolectric.buildActivity(SelectBuildingActivity.class, toBuilding).setup();
        rows(building.get(), R.id.rv_select_building, 1).getChildAt(0).findViewById(R.id.cl_building_item).performClick();
        SelectHousesActivity select = started(building.get(), SelectHousesActivity.class, new Runnable[1]);
        Bundle saved = new Bundle();
        // Pausing and stopping the building screen and saving its state into the bundle mirrors
        // the system ending the app while the house picker sits on top.
        building.pause().stop().saveInstanceState(saved);
        rows(select, R.id.rv_houses, 2).getChildAt(0).findViewById(R.id.ll_houses_name).performClick();
        Backend.waitUntil(select::isFinishing);
        // A new building screen is built from the same intent plus the saved bundle; it must still
        // forward the picked house, although it never launched the picker itself.
        SelectBuildingActivity restored = Robolectric.buildActivity(SelectBuildingActivity.class, toBuilding).setup(saved).get();
        // The house picker's result goes to the restored screen, not the stopped one, and its
        // result then goes on to the form.
        shadowOf(restored).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        Backend.waitUntil(restored::isFinishing);
        shadowOf(add).receiveResult(toBuilding, shadowOf(restored).getResultCode(), shadowOf(restored).getResultIntent());
        assertTrue(Screen.shownTexts(add.findViewById(R.id.ll_houses_name)).get(0).contains("Room 101"));
    }

    @Test
    public void aHouseOfTheNextUnitCanBePickedAfterASearchFoundNone() {
        // Unit 2 with Room 201 gives the building a second unit whose one room is reached only by
        // switching units.
        frame("u2", "Unit 2", "b1", 2);
        frame("h201", "Room 201", "u2", 1);
        AddHousesActivity add = applicationPickingABuilding();
        SelectBuildingActivity building = started(add, SelectBuildingActivity.class, new Runnable[1]);
        rows(building, R.id.rv_select_building, 1).getChildAt(0).findViewById(R.id.cl_building_item).performClick();
        SelectHousesActivity select = started(building, SelectHousesActivity.class, new Runnable[1]);
        // Waiting for the two rooms of Unit 1 makes sure the list has loaded before the search
        // replaces it.
        rows(select, R.id.rv_houses, 2);
        EditText search = select.findViewById(R.id.et_search_houses);
        Screen.tap(search);
        // No room name in the frame contains Room 3, so the search finds nothing; the test checks
        // that picking a unit afterwards still lists that unit's rooms.
        search.setText("Room 3");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Both units are listed; row 1 is Unit 2, whose only room is Room 201.
        rows(select, R.id.rv_unit, 2).getChildAt(1).findViewById(R.id.ll_houses_unit).performClick();
        View room = rows(select, R.id.rv_houses, 1).getChildAt(0);
        assertEquals("Room 201", ((TextView) room.findViewById(R.id.tv_houses_name)).getText().toString());
        Screen.tap(room.findViewById(R.id.ll_houses_name));
        // The picker finishing shows that the tap on Room 201 was accepted as a choice.
        Backend.waitUntil(select::isFinishing);
    }

    /** A building whose rooms stand in it directly, with no unit between. */
    @Test
    public void aHouseOfABuildingWithoutUnitsFillsTheApplication() {
        // Room 301's parent is the building itself, so this building has no unit level.
        frame("b2", "Building 2", "r1", 3);
        frame("h301", "Room 301", "b2", 1);
        AddHousesActivity add = applicationPickingABuilding();
        Runnable[] toAdd = new Runnable[1];
        Runnable[] toBuilding = new Runnable[1];
        SelectBuildingActivity building = started(add, SelectBuildingActivity.class, toAdd);
        // With Building 2 added, the region lists two buildings and row 1 is the new one.
        View second = rows(building, R.id.rv_select_building, 2).getChildAt(1);
        assertEquals("North-Building 2", ((TextView) second.findViewById(R.id.tv_building_name)).getText().toString());
        second.findViewById(R.id.cl_building_item).performClick();
        SelectHousesActivity select = started(building, SelectHousesActivity.class, toBuilding);
        View room = rows(select, R.id.rv_houses, 1).getChildAt(0);
        assertEquals("Room 301", ((TextView) room.findViewById(R.id.tv_houses_name)).getText().toString());
        Screen.tap(room.findViewById(R.id.ll_houses_name));
        toBuilding[0].run();
        toAdd[0].run();
        // The form looks up the house's owner; its reply closes the loading dialog.
        Backend.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The form shows the building label and the room name joined with no separator.
        assertEquals("North-Building 2Room 301", Screen.shownTexts(add.findViewById(R.id.ll_houses_name)).get(0));
    }

    @Test
    public void anApplicationShowsInMyHousesWithItsBuildingOncePassed() {
        ownerLivesInRoom101();

        // The owner's only house is first; its status is the 2 written at the end of
        // ownerLivesInRoom101.
        HouseDTO house = myHouses()[0];
        assertEquals(2, house.getAuditStatus());
        assertEquals("Building 1", house.getBuildingName());
        assertEquals("Unit 1", house.getUnitName());
        assertEquals("Room 101", house.getHouseName());

        HousesActivity screen = Robolectric.buildActivity(HousesActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_houses);
        // Waits on the laid-out child count, so the row view exists before its text is read.
        Backend.waitUntil(() -> rows.getChildCount() == 1);
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.tv_community_houses_name)).getText().toString().contains("Room 101"));
        // With a house listed, the empty-state layout must be hidden.
        assertFalse(screen.findViewById(R.id.layout_no_data_bind).isShown());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theOwnerAddsAMemberWithTheMembersCodeAndRemovesThem() {
        ownerLivesInRoom101();
        AddHousesMemberViewModel add = new AddHousesMemberViewModel(RuntimeEnvironment.getApplication());
        // Sending the code first makes the server hold a code for this number.
        add.sendMemberVerifyCode(MEMBER);
        Backend.await(add.getSendVerifyCodeResult());

        BindHouseDTO member = new BindHouseDTO();
        member.setHouseId("h101");
        member.setHouseholdType(2);
        member.setTelephone(MEMBER);
        member.setPersonName("Li Member");
        // The assertion below expects this code to be rejected with HTTP 400, returned as an
        // ExceptionAction that wraps an HttpException.
        member.setCode("000000x");
        add.addHousesMember(member);
        Action<Result> wrong = Backend.await(add.getAddMemberResult());
        assertEquals(400, ((HttpException) ((ExceptionAction<Result>) wrong).getThrowable()).code());

        // With the right code, on the house's members screen: phone, code, name and relation.
        HousesActivity myHouses = Robolectric.buildActivity(HousesActivity.class).setup().get();
        // The member link opens the members screen with a plain start, not for a result, so
        // getNextStartedActivity supplies its intent.
        Screen.tap(rows(myHouses, R.id.rv_houses, 1).getChildAt(0).findViewById(R.id.tv_view_member));
        HousesMemberActivity membersScreen = Robolectric.buildActivity(HousesMemberActivity.class, shadowOf(myHouses).getNextStartedActivity()).setup().get();
        Screen.tap(membersScreen.findViewById(R.id.btn_add_houses_member));
        Runnable[] toMembers = new Runnable[1];
        AddHousesMemberActivity form = started(membersScreen, AddHousesMemberActivity.class, toMembers);
        EditText phone = form.findViewById(R.id.et_member_phone_number);
        Screen.tap(phone);
        phone.setText(MEMBER);
        Screen.tap(form.findViewById(R.id.tv_send_verify_code));
        EditText code = form.findViewById(R.id.et_member_phone_verify_code);
        Screen.tap(code);
        // The send button turning unclickable is taken as the sign that the send request went out,
        // so the code the server recorded can be read.
        Backend.waitUntil(() -> !form.findViewById(R.id.tv_send_verify_code).isClickable());
        code.setText(server.auth.sentCode(MEMBER));
        EditText memberName = form.findViewById(R.id.et_member_name);
        Screen.tap(memberName);
        memberName.setText("Li Member");
        Screen.tap(form.findViewById(R.id.ll_relation));
        Dialog relation = ShadowDialog.getLatestDialog();
        // The relation dialog may show either of two confirm buttons; whichever is shown is
        // tapped.
        View confirm = relation.findViewById(R.id.btn_positive).isShown() ? relation.findViewById(R.id.btn_positive) : relation.findViewById(R.id.btn_new_positive);
        Screen.tap(confirm);
        Screen.tap(form.findViewById(R.id.btn_add_member_complete));
        toMembers[0].run();
        // The house now has two residents, owner first; the added member is second and already has
        // audit status 2.
        List<HouseResidentDTO> residents = residents("h101");
        assertEquals(2, residents.size());
        assertEquals("Li Member", residents.get(1).getPersonName());
        assertEquals(2, residents.get(1).getAuditStatus());
        // The member's account now exists and holds the name the owner gave.
        add.queryUserInfoByPhone(MEMBER);
        assertEquals("Li Member", ((ChangedAction<Response<UserDetailDTO>>) Backend.await(add.getUserInfoResult())).getData().getData().getPersonName());

        // The houses screen leads to the house's members: the passed member's row shows the
        // name, phone and type, face management and moving out.
        HousesActivity houses = Robolectric.buildActivity(HousesActivity.class).setup().get();
        rows(houses, R.id.rv_houses, 1).getChildAt(0).findViewById(R.id.tv_view_member).performClick();
        Intent memberScreen = shadowOf(houses).getNextStartedActivity();
        // The members screen lists exactly one row here, although the house has two residents.
        RecyclerView memberRows = rows(Robolectric.buildActivity(HousesMemberActivity.class, memberScreen).setup().get(), R.id.rv_houses_member, 1);
        List<String> shown = Screen.texts(memberRows.getChildAt(0));
        // The row's first three texts are name, phone and the family relation label; its last text
        // is the move-out action.
        assertEquals(List.of("Li Member", MEMBER, houses.getString(R.string.family)), shown.subList(0, 3));
        assertEquals(houses.getString(R.string.move_out), shown.get(shown.size() - 1));

        HouseMemberViewModel members = new HouseMemberViewModel(RuntimeEnvironment.getApplication());
        // Removal goes by the resident's relaId; afterwards only the owner remains.
        members.deleteMember(residents.get(1).getRelaId());
        assertTrue(((ChangedAction<Result>) Backend.await(members.getDelMemberResult())).getData().isSuccess());
        assertEquals(1, residents("h101").size());
    }

    /** The audit screen, with a tenant's application waiting, comes back after a rotation and still lists it. */
    @Test
    public void theAuditScreenComesBackAfterARotation() {
        Backend.signIn(server, OWNER);
        // Rows go straight into house_person rather than through the UI; copying Map.of, which is
        // immutable, gives the server a mutable row. The owner's row is passed (2) and the
        // tenant's has status 1, type 3.
        server.insert("house_person", new LinkedHashMap<>(Map.of("houseId", "h101", "userId", server.auth.user(OWNER).get("id"),
                "telephone", OWNER, "personName", "Li Owner", "householdType", 1, "auditStatus", 2)));
        server.insert("house_person", new LinkedHashMap<>(Map.of("houseId", "h101", "userId", "t12",
                "telephone", TENANT, "personName", "Wang Tenant", "householdType", 3, "auditStatus", 1)));
        ActivityController<HouseholdAuditActivity> screen = Robolectric.buildActivity(HouseholdAuditActivity.class).setup();
        Backend.waitUntil(() -> Screen.shows(screen.get().getWindow().getDecorView(), "Wang Tenant"));
        // recreate destroys and rebuilds the activity as a rotation does, and the second wait
        // checks that the rebuilt screen lists the application again.
        screen.recreate();
        Backend.waitUntil(() -> Screen.shows(screen.get().getWindow().getDecorView(), "Wang Tenant"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theOwnerRefusesATenantsApplicationWithAReason() {
        ownerLivesInRoom101();
        // The tenant applies in its own session, so the owner is logged out first.
        AuthRetrofit.getInstance().logout();
        Backend.signIn(server, TENANT);
        BindHouseDTO apply = new BindHouseDTO();
        apply.setHouseId("h101");
        apply.setHouseholdType(3);
        apply.setPersonName("Wang Tenant");
        AddHousesViewModel add = new AddHousesViewModel(RuntimeEnvironment.getApplication());
        add.addHouses(apply);
        Backend.await(add.getAddHouseResult());
        AuthRetrofit.getInstance().logout();

        Backend.signIn(server, OWNER);
        HouseholdAuditViewModel audit = new HouseholdAuditViewModel(RuntimeEnvironment.getApplication());
        // Status filter "0", first page of ten; the tenant's application must be the only record
        // returned.
        audit.queryIdentityList(new HouseholdAuditQuery().setStatus("0").setCurrent(1).setSize(10));
        HouseholdAuditRecordDTO[] waiting = ((ChangedAction<Response<Page<HouseholdAuditRecordDTO>>>) Backend.await(audit.getResponseIdentityRecord()))
                .getData().getData().getRecords();
        assertEquals(1, waiting.length);
        assertEquals("Wang Tenant", waiting[0].getPersonName());
        assertEquals("Room 101", waiting[0].getHouseName());
        HouseholdAuditActivity screen = Robolectric.buildActivity(HouseholdAuditActivity.class).setup().get();
        Backend.waitUntil(() -> Screen.shows(screen.getWindow().getDecorView(), "Wang Tenant"));
        // The list shows the tenant, so the no-data text must not appear.
        assertFalse(Screen.shows(screen.getWindow().getDecorView(), screen.getString(R.string.no_data)));

        // Audit status 9 with a reason refuses the application; the tenant later reads back both
        // values.
        audit.personVerify(new PersonVerifyQuery().setRelaId(waiting[0].getRelaId()).setAuditStatus(9).setAuditReason("Not my tenant"));
        assertTrue(((ChangedAction<Response<String>>) Backend.await(audit.getPersonVerify())).getData().isSuccess());
        AuthRetrofit.getInstance().logout();

        Backend.signIn(server, TENANT);
        // The tenant's only house is the refused application, with its status and the owner's
        // reason.
        HouseDTO refused = myHouses()[0];
        assertEquals(9, refused.getAuditStatus());
        assertEquals("Not my tenant", refused.getAuditReason());
    }
}
