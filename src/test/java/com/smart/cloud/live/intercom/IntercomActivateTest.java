/*
 * Runs intercom activation against the shared in-process ICloudServer. Before each test the
 * owner's phone is signed in and project 16 is cached, each test seeds its own house, member and
 * quota rows, and after each test the client logs out and the server is reset. The first test
 * drives the screens: the activation screen starts the check screen for a result, that result is
 * handed back by hand, and the same button then leads to applying for a place with a reason. The
 * second test calls the view model directly, using a fresh instance per request, and reads each
 * answer by awaiting its LiveData.
 */
package com.smart.cloud.live.intercom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Rect;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.Screen;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.house.trtc.IntercomActivateRepository;
import com.smart.cloud.live.intercom.rtc.view.IntercomActivateActivity;
import com.smart.cloud.live.main.MainCommunityRepository;
import com.smart.cloud.live.main.MainCommunityViewModel;
import com.smart.cloud.live.intercom.rtc.view.IntercomActivateCheckActivity;
import com.smart.cloud.live.intercom.rtc.viewmodel.IntercomActivateViewModel;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.HouseTrtcDTO;
import com.smart.sdk.iowner.entity.HouseTrtcPersonDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Intercom activation: on the activation screen the owner opens intercom at once for a member
 * within the project's free places, and with none left starts applying for one with a reason;
 * through the view model, members are applied for within the free places, and the application is
 * listed and can be revoked, which frees its places.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class IntercomActivateTest {

    /**
     * Obtained once for the class, but tearDown resets it after every test, so each test inserts
     * every row it relies on.
     */
    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    /**
     * Each test starts signed in as the owner with project 16 cached; the quota rows the tests
     * insert carry the same project id.
     */
    @Before
    public void signIn() {
        Backend.signIn(server, "13800000016");
        ProjectDTO project = new ProjectDTO();
        project.setProjectId(16);
        ICloudCache.getInstance().setProject(project);
    }

    @After
    public void tearDown() {
        // Logs out before emptying the server, so no session from one test carries into the next.
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    /**
     * Builds one table row from alternating keys and values and keeps their order; row("id",
     * "h16", "level", 1) gives {id=h16, level=1}. An odd number of arguments fails on the missing
     * value, and a key that is not a String fails its cast.
     */
    private static Map<String, Object> row(Object... pairs) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        return row;
    }

    /**
     * Unwraps the payload of the ChangedAction that Backend.await returns. The cast is unchecked
     * and T comes from the call site, so a wrong type argument fails only where the payload is
     * used.
     */
    private static <T> T data(Object action) {
        return ((ChangedAction<T>) action).getData();
    }

    /**
     * Each request in the second test goes to a new instance, so the LiveData it awaits holds no
     * answer left by an earlier request.
     */
    private IntercomActivateViewModel viewModel() {
        Application app = RuntimeEnvironment.getApplication();
        return new IntercomActivateViewModel(app, new IntercomActivateRepository(app));
    }

    /**
     * Waits until the member list's adapter holds exactly n rows. It then measures the list and
     * lays it out on a 720 by 1280 frame, so that getChildAt returns its row views.
     */
    private static RecyclerView rows(Activity screen, int n) {
        RecyclerView rows = screen.findViewById(R.id.rv_member);
        Backend.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == n);
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        return rows;
    }

    @Test
    public void theOwnerOpensIntercomForAMemberWithinTheFreePlaces() {
        // The signed-in user's id on the server, used as the owner member's userId.
        Object owner = server.select("user", u -> "13800000016".equals(u.get("phone"))).get(0).get("id");
        // The house whose name the activation screen shows.
        server.insert("frame", row("id", "h16", "name", "Room 1601", "puid", "0", "level", 1));
        // Owner and son rows, both with audit status 2; these are the two members both screens
        // list.
        server.insert("house_person", row("houseId", "h16", "userId", owner, "telephone", "13800000016", "personName", "Owner", "householdType", 1, "auditStatus", 2));
        server.insert("house_person", row("houseId", "h16", "userId", 99, "telephone", "13900000099", "personName", "Son", "householdType", 2, "auditStatus", 2));
        // One place for project 16: enough for one member, so none is left once the son's intercom
        // is opened.
        server.insert("trtc_quota", row("projectId", "16", "quota", 1));

        // setup() takes the screen through create, start and resume before the list is read.
        IntercomActivateActivity screen = Robolectric.buildActivity(IntercomActivateActivity.class).setup().get();
        // The house's members show their names and phones, with nothing to tick until the check screen.
        assertEquals(List.of("Owner", "13800000016"), Screen.texts(rows(screen, 2).getChildAt(0)));
        assertEquals(List.of("Son", "13900000099"), Screen.texts(rows(screen, 2).getChildAt(1)));
        assertEquals("Room 1601", ((TextView) screen.findViewById(R.id.tv_house_name)).getText().toString());
        Button enable = screen.findViewById(R.id.btn_enable_intercom);
        assertEquals(screen.getString(R.string.enable_intercom), enable.getText().toString());
        // The button must have text and also be visible with a height, not just be present in the
        // layout.
        assertTrue(enable.isShown() && enable.getHeight() > 0 && enable.getGlobalVisibleRect(new Rect()));
        enable.performClick();
        // The tap starts the check screen for a result. Its intent is captured to build that
        // screen and later to hand the result back.
        ShadowActivity.IntentForResult check = shadowOf(screen).getNextStartedActivityForResult();

        IntercomActivateCheckActivity checkScreen = Robolectric.buildActivity(IntercomActivateCheckActivity.class, check.intent).setup().get();
        // On the check screen each row has a third text after the name and phone, empty here.
        assertEquals(List.of("Son", "13900000099", ""), Screen.texts(rows(checkScreen, 2).getChildAt(1)));
        ((CompoundButton) rows(checkScreen, 2).getChildAt(1).findViewById(R.id.rb_check_member)).setChecked(true);
        assertEquals(screen.getString(R.string.enable_intercom), ((TextView) checkScreen.findViewById(R.id.btn_enable_intercom)).getText().toString());
        // The one free place from the quota row.
        assertEquals("1", ((TextView) checkScreen.findViewById(R.id.tv_last_count)).getText().toString());
        checkScreen.findViewById(R.id.btn_enable_intercom).performClick();
        // Confirms in the dialog; its positive button id comes from the base module's resources.
        ShadowDialog.getLatestDialog().findViewById(com.smart.cloud.live.base.R.id.tv_positive).performClick();
        Backend.waitUntil(checkScreen::isFinishing);

        // The check screen's result code is passed to the activation screen by hand, with no data.
        // The test then waits until the button reads as applying for a place, since none is left.
        shadowOf(screen).receiveResult(check.intent, shadowOf(checkScreen).getResultCode(), null);
        Backend.waitUntil(() -> screen.getString(R.string.apply_for_quota).equals(enable.getText().toString()));
        // With no place left, the owner applies for one for the other member, giving a reason.
        enable.performClick();
        IntercomActivateCheckActivity applyScreen = Robolectric.buildActivity(IntercomActivateCheckActivity.class,
                shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        // The row count is not fixed here, so the list is waited for until it has any row and then
        // laid out as in rows().
        RecyclerView members = applyScreen.findViewById(R.id.rv_member);
        Backend.waitUntil(() -> members.getAdapter() != null && members.getAdapter().getItemCount() > 0);
        members.measure(0, 0);
        members.layout(0, 0, 720, 1280);
        // The same check screen now offers to apply, and the first listed member is ticked for it.
        assertEquals(screen.getString(R.string.apply_for_quota), ((TextView) applyScreen.findViewById(R.id.btn_enable_intercom)).getText().toString());
        ((CompoundButton) members.getChildAt(0).findViewById(R.id.rb_check_member)).setChecked(true);
        applyScreen.findViewById(R.id.btn_enable_intercom).performClick();
        Dialog request = ShadowDialog.getLatestDialog();
        ((EditText) request.findViewById(R.id.et_reason)).setText("Nanny");
        // "Nanny" is 5 characters, so the dialog's counter reads 5/100 once the text is taken.
        Backend.waitUntil(() -> Screen.shows(request.getWindow().getDecorView(), "5/100"));
        // The intercom opened on the check screen is stored as a trtc_apply row with audit status
        // "2", whose person list holds the son's phone.
        List<Map<String, Object>> opened = server.select("trtc_apply", a -> "2".equals(a.get("auditStatus")));
        assertEquals("13900000099", ((Map<?, ?>) ((List<?>) opened.get(0).get("applyPersonList")).get(0)).get("phone"));
        // Switches to the son, whose intercom was just opened.
        AuthRetrofit.getInstance().logout();
        Backend.signIn(server, "13900000099");
        MainCommunityViewModel community = new MainCommunityViewModel(RuntimeEnvironment.getApplication(), new MainCommunityRepository(RuntimeEnvironment.getApplication()), null);
        // For the son, the main screen's view model answers true when asked whether to show the
        // intercom dialog.
        community.requestHouseTrtcShowDialog();
        assertTrue(this.<Response<Boolean>>data(Backend.await(community.getShowTrtcDialogLiveData())).getData());
    }

    @Test
    public void membersAreAppliedForWithinTheFreePlacesAndRevoked() {
        Object owner = server.select("user", u -> "13800000016".equals(u.get("phone"))).get(0).get("id");
        server.insert("frame", row("id", "h16", "name", "Room 1601", "puid", "0", "level", 1));
        server.insert("house_person", row("houseId", "h16", "userId", owner, "telephone", "13800000016", "personName", "Owner", "householdType", 1, "auditStatus", 2));
        server.insert("house_person", row("houseId", "h16", "userId", 99, "telephone", "13900000099", "personName", "Son", "householdType", 2, "auditStatus", 2));
        server.insert("trtc_quota", row("projectId", "16", "quota", 1));

        IntercomActivateViewModel view = viewModel();
        // The answer carries the house's free places and its members as the list to tick.
        view.requestHouseTrtcView("h16", null);
        HouseTrtcDTO house = this.<Response<HouseTrtcDTO>>data(Backend.await(view.getHouseTrtcViewLiveData())).getData();
        assertEquals(1, house.getSurplusQuota());
        List<HouseTrtcPersonDTO> members = house.getApplyPersonList();
        assertEquals(2, members.size());

        // Two ticked members against one free place, so the application is refused.
        for (HouseTrtcPersonDTO member : members) {
            member.setCheck(true);
        }
        house.setHouseId("h16");
        IntercomActivateViewModel tooMany = viewModel();
        tooMany.requestHouseTrtcApply(house);
        assertFalse(this.<Result>data(Backend.await(tooMany.getHouseTrtcApplyLiveData())).isSuccess());
        // With only the first member ticked, one member fits the one place and the application
        // succeeds.
        members.get(1).setCheck(false);
        IntercomActivateViewModel apply = viewModel();
        apply.requestHouseTrtcApply(house);
        assertTrue(this.<Result>data(Backend.await(apply.getHouseTrtcApplyLiveData())).isSuccess());

        IntercomActivateViewModel records = viewModel();
        // The first page of up to ten applications. The one just made is listed with audit status
        // "1", not the "2" of an intercom opened directly.
        records.requestHouseTrtcList(new HouseQuery().setCurrent(1L).setSize(10L));
        HouseTrtcDTO[] applications = this.<Response<Page<HouseTrtcDTO>>>data(Backend.await(records.getHouseTrtcListLiveData())).getData().getRecords();
        assertEquals("1", applications[0].getAuditStatus());

        IntercomActivateViewModel revoke = viewModel();
        // Revokes by house id; afterwards the house again shows one free place.
        revoke.requestHouseTrtcRevoke(List.of("h16"));
        assertTrue(this.<Result>data(Backend.await(revoke.getHouseTrtcRevokeLiveData())).isSuccess());
        IntercomActivateViewModel after = viewModel();
        after.requestHouseTrtcView("h16", null);
        assertEquals(1, this.<Response<HouseTrtcDTO>>data(Backend.await(after.getHouseTrtcViewLiveData())).getData().getSurplusQuota());
    }
}
