/*
 * Runs the visitor screens and view models against the in-process ICloudServer, signing a fixed
 * phone in before each test and resetting the server after it, so each test seeds only the rows it
 * needs. Rows go into server tables with insert, screens are built with Robolectric and driven by
 * clicks, and results are read from view-model LiveData through Backend.await or from views and
 * server rows through Backend.waitUntil. The form is opened from the intent the invitations list
 * started, and its result is fed back to the list by hand.
 */
package com.smart.cloud.live.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.Screen;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.opendoor.view.QRCodeActivity;
import com.smart.cloud.live.opendoor.viewmodel.QRCodeViewModel;
import com.smart.cloud.live.visitor.view.VisitorAuditActivity;
import com.smart.cloud.live.visitor.view.VisitorInvitationActivity;
import com.smart.cloud.live.visitor.view.VisitorRegisterActivity;
import com.smart.cloud.live.visitor.viewmodel.VisitorRegisterViewModel;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.entity.CarParkingDTO;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.QRCodeDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserDetailDTO;
import com.smart.sdk.iowner.entity.VistorRecordDetailDTO;
import com.smart.sdk.iowner.entity.VistorRegisterDTO;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Visitors: an invitation (with the visitor's face photo, found again by phone; the car parks) is
 * listed on the invitations screen and gets a pass QR code, and one made on the form from there is
 * listed with the visited house and resident and its times; on the audit screen a resident with a
 * pass permission passes one application and refuses another.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class VisitorTest {

    /**
     * One server serves the whole class, taken in startBackend; every test shares it and depends
     * on tearDown's reset to clear what it inserted.
     */
    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @Before
    public void signIn() {
        // Runs before each test, after the previous reset: the phone is signed in again and
        // project 10 becomes current, which is the projectId that the car park row must carry to
        // be listed.
        Backend.signIn(server, "13800000010");
        ProjectDTO project = new ProjectDTO();
        project.setProjectId(10);
        ICloudCache.getInstance().setProject(project);
    }

    @After
    public void tearDown() {
        // Later tests rely on this, for example when a test reads the first visit row as its own.
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    /**
     * Unwraps a recorded action's data; any action that is not a ChangedAction, such as an error,
     * fails here with a ClassCastException.
     */
    private static <T> T data(Object action) {
        return ((ChangedAction<T>) action).getData();
    }

    @Test
    public void anInvitedVisitorIsListedWithAPassCode() {
        // The view model is created directly on the application, with no screen, and its results
        // are awaited from its LiveData.
        VisitorRegisterViewModel register = new VisitorRegisterViewModel(RuntimeEnvironment.getApplication());
        VistorRegisterDTO visitor = new VistorRegisterDTO();
        visitor.setPersonName("Li Lei");
        visitor.setMobileNo("13900000001");
        visitor.setTimeRange(new String[]{"2026-12-16 09:00:00", "2026-12-16 18:00:00"});
        visitor.setVisitorType(1);
        visitor.setFaceUrl("/9j/4AAQSkZJRg");
        register.requestInviteVisitor(visitor);
        // The invite must report success before the face picture is asked for by the same phone,
        // whose stored path is expected to end in .jpg.
        assertTrue(this.<Result>data(Backend.await(register.getRegisterResult())).isSuccess());
        register.requestVisitorPic("13900000001");
        assertTrue(this.<Response<VistorRecordDetailDTO>>data(Backend.await(register.getVisitorPicLiveData())).getData().getFullPathPicUrl().endsWith(".jpg"));
        // The car park row carries projectId 10, the project set in signIn, and the list is
        // expected to show it by name.
        server.insert("car_park", Map.of("projectId", 10, "parkId", "k1", "parkName", "North park", "hasPublic", true));
        register.requestCarParkList();
        assertEquals("North park", this.<Response<List<CarParkingDTO>>>data(Backend.await(register.getCarParkingList())).getData().get(0).getParkName());

        VisitorInvitationActivity list = Robolectric.buildActivity(VisitorInvitationActivity.class).setup().get();
        // rows waits until the list holds exactly one invitation, the one made above.
        assertEquals(List.of("Li Lei"), texts(rows(list, R.id.rv_visit, 1), R.id.tv_visit_name));

        // Invited on the form from the list's button, for the user's house and the form's times: the
        // new row shows the house with the user's name and the two times to the minute.
        Object userId = server.select("user", u -> "13800000010".equals(u.get("phone"))).get(0).get("id");
        // The three frame rows chain by puid from building to unit to house, and house_person ties
        // h10 to the signed-in user; the names end in spaces, so joining them gives Building 10
        // Unit 1 Room 1001.
        server.insert("frame", Map.of("id", "b10", "name", "Building 10 ", "puid", "0", "level", 3));
        server.insert("frame", Map.of("id", "u10", "name", "Unit 1 ", "puid", "b10", "level", 2));
        server.insert("frame", Map.of("id", "h10", "name", "Room 1001", "puid", "u10", "level", 1));
        server.insert("house_person", Map.of("houseId", "h10", "userId", userId, "telephone", "13800000010", "personName", "Zhang San", "householdType", 1, "auditStatus", 2));
        list.findViewById(R.id.btn_visit).performClick();
        // The button starts the form for a result, but Robolectric only records that start, so the
        // intent is taken from the shadow and the form is built from it.
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        VisitorRegisterActivity form = Robolectric.buildActivity(VisitorRegisterActivity.class, open).setup().get();
        // Waiting for the joined name confirms that the form found the seeded house before the
        // fields are filled.
        Backend.waitUntil(() -> text(form.findViewById(R.id.tv_select_room)).equals("Building 10 Unit 1 Room 1001"));
        ((EditText) form.findViewById(R.id.et_name)).setText("Han Meimei");
        ((EditText) form.findViewById(R.id.et_photo)).setText("13900000002");
        // The expected time cell is built from the form's own start and end labels joined by " ~ "
        // and a line break, so the check does not fix the times.
        String times = text(form.findViewById(R.id.tv_start_time)) + " ~ \n" + text(form.findViewById(R.id.tv_end_time));
        form.findViewById(R.id.btn_complete).performClick();
        Backend.waitUntil(form::isFinishing);
        // The form's result code is handed to the list by hand, after which the list is expected
        // to show two rows, newest first.
        shadowOf(list).receiveResult(open, shadowOf(form).getResultCode(), null);
        RecyclerView shown = rows(list, R.id.rv_visit, 2);
        assertEquals(List.of("Han Meimei", "Li Lei"), texts(shown, R.id.tv_visit_name));
        assertEquals("Building 10 Unit 1 Room 1001 Zhang San", text(shown.getChildAt(0).findViewById(R.id.tv_interviewee)));
        assertEquals(times, text(shown.getChildAt(0).findViewById(R.id.tv_visit_time)));

        // The first visit row the server returns is used, and the code's end time is expected to
        // be Li Lei's 2026-12-16 18:00:00.
        String visitId = String.valueOf(server.select("visit", v -> true).get(0).get("visitId"));
        QRCodeViewModel pass = new QRCodeViewModel(RuntimeEnvironment.getApplication());
        pass.getVisitorQRCode(visitId);
        QRCodeDTO code = this.<Response<QRCodeDTO>>data(Backend.await(pass.getQRCode())).getData();
        // The code's image text must embed the visit id.
        assertTrue(code.getImgQrCode().contains(visitId));
        assertEquals("2026-12-16 18:00:00", code.getEndTime());
    }

    /** A visitor is invited through the form that the invitations screen opens: the house is the user's, name, phone, no face pass, Complete. */
    @Test
    public void aVisitorIsInvitedThroughTheForm() {
        Object owner = server.select("user", u -> "13800000010".equals(u.get("phone"))).get(0).get("id");
        server.insert("frame", new LinkedHashMap<>(Map.of("id", "b10", "name", "Building 10 ", "puid", "0", "level", 2)));
        server.insert("frame", new LinkedHashMap<>(Map.of("id", "u10", "name", "Unit 1 ", "puid", "b10", "level", 3)));
        server.insert("frame", new LinkedHashMap<>(Map.of("id", "h10", "name", "Room 1001", "puid", "u10", "level", 4)));
        server.insert("house_person", new LinkedHashMap<>(Map.of("houseId", "h10", "userId", owner, "telephone", "13800000010", "personName", "Owner", "householdType", 1, "auditStatus", 2)));
        VisitorInvitationActivity list = Robolectric.buildActivity(VisitorInvitationActivity.class).setup().get();
        list.findViewById(R.id.btn_visit).performClick();
        VisitorRegisterActivity form = Robolectric.buildActivity(VisitorRegisterActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        TextView room = form.findViewById(R.id.tv_select_room);
        // Only the end of the room text is checked here.
        Backend.waitUntil(() -> room.getText().toString().endsWith("Room 1001"));
        ((EditText) form.findViewById(R.id.et_name)).setText("Han Meimei");
        ((EditText) form.findViewById(R.id.et_photo)).setText("13900000002");
        form.findViewById(R.id.rb_select_no).performClick();
        form.findViewById(R.id.btn_complete).performClick();
        Backend.waitUntil(form::isFinishing);
        // This test inserts no other visit and the server is reset between tests, so the first
        // visit row is the one the form made.
        Map<String, Object> visit = server.select("visit", v -> true).get(0);
        assertEquals("Han Meimei", visit.get("personName"));
        assertEquals("13900000002", visit.get("mobileNo"));
    }

    /** A refused ten-day invitation is reapplied from its row; confirming the shown start keeps the ten days. */
    @Test
    public void aReappliedVisitKeepsItsDaysWhenTheStartIsConfirmed() {
        // The visit is seeded with auditStatus 9, the value the audit test reaches by refusing,
        // and with times ten days apart, from the 16th to the 26th.
        Map<String, Object> visit = new LinkedHashMap<>();
        visit.put("invitedByUserId", server.select("user", u -> "13800000010".equals(u.get("phone"))).get(0).get("id"));
        visit.put("personName", "Han Meimei");
        visit.put("mobileNo", "13900000002");
        visit.put("visitorType", 1);
        visit.put("auditStatus", 9);
        visit.put("startTime", "2026-12-16 09:00:00");
        visit.put("endTime", "2026-12-26 09:00:00");
        server.insert("visit", visit);
        VisitorInvitationActivity list = Robolectric.buildActivity(VisitorInvitationActivity.class).setup().get();
        // The reapply link on the only row starts the form for a result, and the form is built
        // from that recorded intent.
        rows(list, R.id.rv_visit, 1).getChildAt(0).findViewById(R.id.tv_reapply).performClick();
        VisitorRegisterActivity form = Robolectric.buildActivity(VisitorRegisterActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        // The duration label reads 10天 because the seeded end is 26 − 16 = 10 days after the
        // start, at the same hour.
        assertEquals("10天", text(form.findViewById(R.id.tv_select_visit_time)));
        form.findViewById(R.id.cl_start_time).performClick();
        // The start picker opens as a dialog, and confirming it unchanged must leave the duration
        // untouched.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("10天", text(form.findViewById(R.id.tv_select_visit_time)));
    }

    /** Waits for the screen's list to show n rows, and lays it out. */
    private static RecyclerView rows(Activity screen, int id, int n) {
        // measure with 0, 0 passes UNSPECIFIED specs, and layout at 720 by 1280 makes the adapter
        // bind rows, so getChildAt and findViewById work on them afterwards.
        RecyclerView rows = screen.findViewById(id);
        Backend.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == n);
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        return rows;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Reads the given TextView from each laid-out child in child order, so only rows that the
     * layout produced are counted.
     */
    private static List<String> texts(RecyclerView rows, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void anApplicationIsPassedOrRefusedOnItsRow() {
        Object userId = server.select("user", u -> "13800000010".equals(u.get("phone"))).get(0).get("id");
        for (String name : new String[]{"Han Meimei", "Wang Wu"}) {
            Map<String, Object> visit = new LinkedHashMap<>();
            visit.put("beVisitedUserId", userId);
            visit.put("personName", name);
            visit.put("auditStatus", 0);
            visit.put("startTime", "2026-12-16 09:00:00");
            visit.put("endTime", "2026-12-16 18:00:00");
            // insert returns a map on which visitId is set to the person's name, so each visit can
            // later be found by name.
            server.insert("visit", visit).put("visitId", name);
        }
        server.insert("house_person", Map.of("houseId", "h10", "userId", userId, "auditStatus", 2));
        UserDetailDTO person = new UserDetailDTO();
        person.setPersonId("p10");
        UserCache.setCurProjectUserInfo(person);

        VisitorAuditActivity audit = Robolectric.buildActivity(VisitorAuditActivity.class).setup().get();
        RecyclerView rows = rows(audit, R.id.rv_audit, 2);
        // Rows come in reverse insertion order, so Wang Wu, inserted last, is first.
        assertEquals(List.of("Wang Wu", "Han Meimei"), texts(rows, R.id.tv_audit_name));
        // The phone number's label stands left of the number, on its row.
        View phoneHint = rows.getChildAt(0).findViewById(R.id.tv_visit_phone_hint), phone = rows.getChildAt(0).findViewById(R.id.tv_visit_phone);
        // Same parent, same top and the label's right edge not past the number's left edge
        // together mean that label and number share a line with the label first.
        assertTrue(phoneHint.getParent() == phone.getParent() && phoneHint.getTop() == phone.getTop() && phoneHint.getRight() <= phone.getLeft());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.tv_refuse).getVisibility());
        // The row's buttons are tapped on their words.
        Screen.tap(rows.getChildAt(1), audit.getString(R.string.pass));
        Backend.waitUntil(() -> Integer.valueOf(2).equals(server.select("visit", v -> "Han Meimei".equals(v.get("visitId"))).get(0).get("auditStatus")));
        Screen.tap(rows.getChildAt(0), audit.getString(R.string.refuse));
        Backend.waitUntil(() -> Integer.valueOf(9).equals(server.select("visit", v -> "Wang Wu".equals(v.get("visitId"))).get(0).get("auditStatus")));

        String passed = audit.getString(R.string.pass);
        String refused = audit.getString(R.string.not_pass);
        // rows is called again so the refreshed list is laid out anew, and the labels follow row
        // order: refused for Wang Wu, then passed for Han Meimei.
        Backend.waitUntil(() -> texts(rows(audit, R.id.rv_audit, 2), R.id.label_visitor).equals(List.of(refused, passed)));
        // A passed row no longer shows its pass button.
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.tv_pass).getVisibility());
    }

    @Test
    public void aPassShownAgainByRetryIsStillRefreshedEveryHour() {
        // The same immutable row is inserted twice, once now and again after the pass is
        // withdrawn.
        Map<String, Object> visit = Map.of("visitId", "v7", "mobileNo", "13900000007",
                "startTime", "2026-12-16 09:00:00", "endTime", "2026-12-16 18:00:00");
        server.insert("visit", visit);
        // The activity is opened with the visit id and a display range as extras, and no list
        // screen in between.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QRCodeActivity.class)
                .putExtra("visitId", "v7").putExtra("validTime", "2026-12-16 09:00 ~ 2026-12-16 18:00");
        QRCodeActivity pass = Robolectric.buildActivity(QRCodeActivity.class, open).setup().get();
        View share = pass.findViewById(R.id.btn_share);
        // The share button turns visible once a code has loaded.
        Backend.waitUntil(() -> share.getVisibility() == View.VISIBLE);
        // The pass is withdrawn: the hourly refresh takes the code off; then it is back and Retry shows it.
        server.delete("visit", v -> true);
        // idleFor advances the main looper's clock by one hour and runs whatever falls due, which
        // includes the pass refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        Backend.waitUntil(() -> share.getVisibility() == View.GONE);
        server.insert("visit", visit);
        pass.findViewById(R.id.tv_retry).performClick();
        Backend.waitUntil(() -> share.getVisibility() == View.VISIBLE);

        // Withdrawn again: the next hourly refresh still takes the code off.
        server.delete("visit", v -> true);
        // If no refresh were still scheduled after Retry, the share button would stay visible and
        // never turn GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        Backend.waitUntil(() -> share.getVisibility() == View.GONE);
    }
}
