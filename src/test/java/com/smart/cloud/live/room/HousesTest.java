package com.smart.cloud.live.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.Screens;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.identity.view.HouseholdAuditActivity;
import com.smart.cloud.live.room.view.HousesActivity;
import com.smart.cloud.live.base.livedata.Action;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.identity.viewmodel.HouseholdAuditViewModel;
import com.smart.cloud.live.room.viewmodel.AddHousesMemberViewModel;
import com.smart.cloud.live.room.viewmodel.AddHousesViewModel;
import com.smart.cloud.live.room.viewmodel.HouseMemberViewModel;
import com.smart.cloud.live.room.viewmodel.HousesViewModel;
import com.smart.cloud.live.room.viewmodel.SelectHousesViewModel;
import com.smart.sdk.iowner.entity.BindHouseDTO;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.HouseResidentDTO;
import com.smart.sdk.iowner.entity.HouseholdAuditQuery;
import com.smart.sdk.iowner.entity.HouseholdAuditRecordDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.PersonVerifyQuery;
import com.smart.sdk.iowner.entity.ProjectFrameDTO;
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

import retrofit2.HttpException;

/**
 * Applying to live in a house (picked from the project frame), my houses (listed on the houses
 * screen) once the property passes it, the owner adding and removing a member with the member's SMS
 * code, and the owner's audit of another application (listed on the audit screen).
 */
@RunWith(RobolectricTestRunner.class)
public class HousesTest {

    private static final String OWNER = "13800000010";
    private static final String MEMBER = "13800000011";
    private static final String TENANT = "13800000012";
    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @Before
    public void projectFrame() {
        frame("b1", "Building 1", "0", 2);
        frame("u1", "Unit 1", "b1", 3);
        frame("h101", "Room 101", "u1", 4);
        frame("h102", "Room 102", "u1", 4);
    }

    private void frame(String id, String name, String puid, int level) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("name", name);
        row.put("puid", puid);
        row.put("level", level);
        server.insert("frame", row);
    }

    @After
    public void tearDown() {
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    @SuppressWarnings("unchecked")
    private HouseDTO[] myHouses() {
        HousesViewModel houses = new HousesViewModel(RuntimeEnvironment.getApplication());
        houses.queryHouseList(new HouseQuery());
        return ((ChangedAction<Response<Page<HouseDTO>>>) Backend.await(houses.getHouseListResult())).getData().getData().getRecords();
    }

    @SuppressWarnings("unchecked")
    private List<HouseResidentDTO> residents(String houseId) {
        HouseMemberViewModel members = new HouseMemberViewModel(RuntimeEnvironment.getApplication());
        members.queryHousesMemberMessage(houseId);
        return ((ChangedAction<Response<List<HouseResidentDTO>>>) Backend.await(members.getHousesMemberResult())).getData().getData();
    }

    /** The owner picks Room 101 under Unit 1, applies as owner, and the property passes it. */
    @SuppressWarnings("unchecked")
    private void ownerLivesInRoom101() {
        Backend.signIn(server, OWNER);
        SelectHousesViewModel select = new SelectHousesViewModel(RuntimeEnvironment.getApplication());
        select.queryProjectByPid("u1");
        List<ProjectFrameDTO> rooms = ((ChangedAction<Response<List<ProjectFrameDTO>>>) Backend.await(select.getProjectTreeResult())).getData().getData();
        assertEquals("Room 101", rooms.get(0).getEntityName());

        BindHouseDTO apply = new BindHouseDTO();
        apply.setHouseId(rooms.get(0).getEntityId());
        apply.setHouseholdType(1);
        apply.setPersonName("Li Owner");
        AddHousesViewModel add = new AddHousesViewModel(RuntimeEnvironment.getApplication());
        add.addHouses(apply);
        assertTrue(((ChangedAction<Result>) Backend.await(add.getAddHouseResult())).getData().isSuccess());
        assertEquals(0, myHouses()[0].getAuditStatus());

        server.select("house_person", r -> OWNER.equals(r.get("telephone"))).get(0).put("auditStatus", 2);
    }

    @Test
    public void anApplicationShowsInMyHousesWithItsBuildingOncePassed() {
        ownerLivesInRoom101();

        HouseDTO house = myHouses()[0];
        assertEquals(2, house.getAuditStatus());
        assertEquals("Building 1", house.getBuildingName());
        assertEquals("Unit 1", house.getUnitName());
        assertEquals("Room 101", house.getHouseName());

        HousesActivity screen = Robolectric.buildActivity(HousesActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_houses);
        Backend.waitUntil(() -> rows.getChildCount() == 1);
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.tv_community_houses_name)).getText().toString().contains("Room 101"));
        assertFalse(screen.findViewById(R.id.layout_no_data_bind).isShown());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theOwnerAddsAMemberWithTheMembersCodeAndRemovesThem() {
        ownerLivesInRoom101();
        AddHousesMemberViewModel add = new AddHousesMemberViewModel(RuntimeEnvironment.getApplication());
        add.sendMemberVerifyCode(MEMBER);
        Backend.await(add.getSendVerifyCodeResult());

        BindHouseDTO member = new BindHouseDTO();
        member.setHouseId("h101");
        member.setHouseholdType(2);
        member.setTelephone(MEMBER);
        member.setPersonName("Li Member");
        member.setCode("000000x");
        add.addHousesMember(member);
        Action<Result> wrong = Backend.await(add.getAddMemberResult());
        assertEquals(400, ((HttpException) ((ExceptionAction<Result>) wrong).getThrowable()).code());

        member.setCode(server.auth.sentCode(MEMBER));
        add = new AddHousesMemberViewModel(RuntimeEnvironment.getApplication());
        add.addHousesMember(member);
        assertTrue(((ChangedAction<Result>) Backend.await(add.getAddMemberResult())).getData().isSuccess());
        List<HouseResidentDTO> residents = residents("h101");
        assertEquals(2, residents.size());
        assertEquals("Li Member", residents.get(1).getPersonName());
        assertEquals(2, residents.get(1).getAuditStatus());
        add.queryUserInfoByPhone(MEMBER);
        assertEquals("Li Member", ((ChangedAction<Response<UserDetailDTO>>) Backend.await(add.getUserInfoResult())).getData().getData().getPersonName());

        HouseMemberViewModel members = new HouseMemberViewModel(RuntimeEnvironment.getApplication());
        members.deleteMember(residents.get(1).getRelaId());
        assertTrue(((ChangedAction<Result>) Backend.await(members.getDelMemberResult())).getData().isSuccess());
        assertEquals(1, residents("h101").size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theOwnerRefusesATenantsApplicationWithAReason() {
        ownerLivesInRoom101();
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
        audit.queryIdentityList(new HouseholdAuditQuery().setStatus("0").setCurrent(1).setSize(10));
        HouseholdAuditRecordDTO[] waiting = ((ChangedAction<Response<Page<HouseholdAuditRecordDTO>>>) Backend.await(audit.getResponseIdentityRecord()))
                .getData().getData().getRecords();
        assertEquals(1, waiting.length);
        assertEquals("Wang Tenant", waiting[0].getPersonName());
        assertEquals("Room 101", waiting[0].getHouseName());
        HouseholdAuditActivity screen = Robolectric.buildActivity(HouseholdAuditActivity.class).setup().get();
        Backend.waitUntil(() -> Screens.shows(screen.getWindow().getDecorView(), "Wang Tenant"));
        assertFalse(Screens.shows(screen.getWindow().getDecorView(), screen.getString(R.string.no_data)));

        audit.personVerify(new PersonVerifyQuery().setRelaId(waiting[0].getRelaId()).setAuditStatus(9).setAuditReason("Not my tenant"));
        assertTrue(((ChangedAction<Response<String>>) Backend.await(audit.getPersonVerify())).getData().isSuccess());
        AuthRetrofit.getInstance().logout();

        Backend.signIn(server, TENANT);
        HouseDTO refused = myHouses()[0];
        assertEquals(9, refused.getAuditStatus());
        assertEquals("Not my tenant", refused.getAuditReason());
    }
}
