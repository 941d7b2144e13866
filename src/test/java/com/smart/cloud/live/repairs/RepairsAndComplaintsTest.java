/*
 * Runs the repairs and complaints screens and view models against one shared ICloudServer. Before
 * each test the same phone user is signed in with project 7 cached, and after each test the user
 * is logged out and the server reset. Tests register records through view models or by driving the
 * register screens, then read them back through list and detail view models, RecyclerView rows and
 * the server's stored rows. Loads and dialogs are asynchronous, so steps wait with
 * Backend.waitUntil or Backend.await and idle the main looper. Helpers open pickers, file a repair
 * through the UI, read a detail's room and seed the user's house tree.
 */
package com.smart.cloud.live.repairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.Screen;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.repairs.view.GradeActivity;
import com.smart.cloud.live.repairs.view.RepairDetailActivity;
import com.smart.cloud.live.repairs.view.RepairsActivity;
import com.smart.cloud.live.repairs.view.RepairsRegisterActivity;
import com.smart.cloud.live.elder.repairs.view.ElderRepairsRegisterActivity;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.complain.viewmodel.ComplainDetailViewModel;
import com.smart.cloud.live.complain.view.ComplainActivity;
import com.smart.cloud.live.complain.view.ComplainDetailActivity;
import com.smart.cloud.live.complain.view.ComplainRegisterActivity;
import com.smart.cloud.live.complain.viewmodel.ComplainViewModel;
import com.smart.cloud.live.repairs.viewmodel.GradeViewModel;
import com.smart.cloud.live.repairs.viewmodel.RepairDetailViewModel;
import com.smart.cloud.live.repairs.viewmodel.RepairRegisterViewModel;
import com.smart.cloud.live.repairs.viewmodel.RepairsViewModel;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.entity.ComplainQuery;
import com.smart.sdk.iowner.entity.ComplainRecordDTO;
import com.smart.sdk.iowner.entity.ComplainRecordDetailDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.RepairQuery;
import com.smart.sdk.iowner.entity.RepairRecordDTO;
import com.smart.sdk.iowner.entity.RepairRecordDetailDTO;
import com.smart.sdk.iowner.entity.RepairRegisterDTO;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Repairs and complaints: a request registered on the register screen shows in the repairs screen's
 * list and the detail, and the grade screen's score is kept; the elder repair screen takes the
 * user's house and sends nothing without a picture.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class RepairsAndComplaintsTest {

    /**
     * Created once for the class; every test shares it, and the tear-down resets it.
     */
    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @Before
    public void signIn() {
        // Each test signs in the same phone user, whose user row the seeding helpers look up by
        // that number.
        Backend.signIn(server, "13800000007");
        ProjectDTO project = new ProjectDTO();
        project.setProjectId(7);
        ICloudCache.getInstance().setProject(project);
    }

    @After
    public void tearDown() {
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    /**
     * Unwraps the payload of a ChangedAction, with T named at the call site, for example
     * this.<Result>data(...). Because the cast is unchecked, a wrong T fails only where the result
     * is used.
     */
    private static <T> T data(Object action) {
        return ((ChangedAction<T>) action).getData();
    }

    @Test
    public void registeredRepairIsListedShownAndGraded() {
        RepairRegisterViewModel register = new RepairRegisterViewModel(RuntimeEnvironment.getApplication());
        RepairRegisterDTO repair = new RepairRegisterDTO();
        repair.setContent("Kitchen tap leaks");
        repair.setRepairType(1);
        repair.setIsASAP(true);
        register.registerRepairRecord(repair);
        // The register result must report success before the list is checked.
        assertTrue(this.<Result>data(Backend.await(register.getRegisterResult())).isSuccess());

        // The repairs screen lists it.
        RecyclerView rows = Robolectric.buildActivity(RepairsActivity.class).setup().get().findViewById(R.id.rv_repairs);
        // The list loads asynchronously, so the wait covers both the adapter being set and its one
        // row.
        Backend.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt(0) would be null.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        // An accepted repair shows the start of its content, and no grade button until it is completed.
        assertTrue(Screen.texts(rows.getChildAt(0)).contains("Kitchen ta..."));
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.tv_grade).getVisibility());

        RepairsViewModel list = new RepairsViewModel(RuntimeEnvironment.getApplication());
        // Asks for page 1, size 10, with an empty status filter; the single registered repair is
        // expected back.
        list.queryRepairRecordList(new RepairQuery().setCurrent(1).setSize(10).setStatus(""));
        Page<RepairRecordDTO> page = this.<Response<Page<RepairRecordDTO>>>data(Backend.await(list.getRepairRecordList())).getData();
        assertEquals(1, page.getRecords().length);
        // The server's repair id links the grade and detail calls below.
        String repairId = page.getRecords()[0].getRepairId();

        GradeViewModel grade = new GradeViewModel(RuntimeEnvironment.getApplication());
        grade.appraiseRepairRecord(repairId, 4);
        assertTrue(this.<Result>data(Backend.await(grade.getAppraiseResult())).isSuccess());

        RepairDetailViewModel detail = new RepairDetailViewModel(RuntimeEnvironment.getApplication());
        detail.queryRepairRecordDetail(repairId);
        RepairRecordDetailDTO shown = this.<Response<RepairRecordDetailDTO>>data(Backend.await(detail.getRepairDetailList())).getData();
        assertEquals("Kitchen tap leaks", shown.getContent());
        // The score read back is the 4 sent by appraiseRepairRecord.
        assertEquals(4, shown.getScore());
        assertTrue(shown.getPicPathList().isEmpty());
    }

    /**
     * With 25 repairs (20 a page), "Report a repair" stays on screen under the list, and swipes up
     * to the list's end and once more there load the second page, whose last row is the oldest.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aLongListKeepsItsButtonAndASwipeAtItsEndLoadsTheNextPage() {
        // Content is zero-padded, so "Repair 01: a tap leaks" cut to ten characters becomes
        // "Repair 01:...", which tells the rows apart on screen.
        for (int i = 1; i <= 25; i++) {
            RepairRegisterViewModel register = new RepairRegisterViewModel(RuntimeEnvironment.getApplication());
            RepairRegisterDTO repair = new RepairRegisterDTO();
            repair.setContent(String.format("Repair %02d: a tap leaks", i));
            repair.setRepairType(1);
            repair.setIsASAP(true);
            register.registerRepairRecord(repair);
            assertTrue(this.<Result>data(Backend.await(register.getRegisterResult())).isSuccess());
        }
        // On the small screen set by the qualifiers, 20 rows are taller than the window, so the
        // list has to scroll.
        RepairsActivity screen = Robolectric.buildActivity(RepairsActivity.class).setup().get();
        View window = screen.getWindow().getDecorView();
        RecyclerView rows = screen.findViewById(R.id.rv_repairs);
        // The newest first, 20 of them, and the button under the list, inside the window.
        Backend.waitUntil(() -> Screen.onScreen(window, "Repair 25:..."));
        // Newest first, so the first page holds repairs 25 down to 6.
        assertEquals(20, rows.getAdapter().getItemCount());
        assertTrue(Screen.onScreen(window, "Report a repair"));

        // Swiped up to the list's end and once more there, it loads page 2 and shows it on.
        for (int i = 0; i < 20 && rows.canScrollVertically(1); i++) {
            Screen.swipeUp(window, rows);
        }
        // One more swipe at the end is what loads the second page.
        Screen.swipeUp(window, rows);
        // Page 2 adds the remaining 5, repairs 5 down to 1, for 25 rows.
        Backend.waitUntil(() -> rows.getAdapter().getItemCount() == 25);
        for (int i = 0; i < 20 && rows.canScrollVertically(1); i++) {
            Screen.swipeUp(window, rows);
        }
        assertTrue(Screen.onScreen(window, "Repair 01:..."));
        assertTrue(Screen.onScreen(window, "Report a repair"));

        // Back at the top, a pull down asks for page 1 again, which replaces the list.
        for (int i = 0; i < 20 && rows.canScrollVertically(-1); i++) {
            Screen.pullDown(window, rows);
        }
        // The extra pull at the top refreshes. The count falling from 25 to 20 shows that page 1
        // replaced the list rather than being added to it.
        Screen.pullDown(window, rows);
        Backend.waitUntil(() -> rows.getAdapter().getItemCount() == 20);
    }

    /** A completed repair graded while the repairs screen was recreated (turned, say) is rated, and the list stays. */
    @Test
    public void aRepairGradedWhileTheListWasRecreatedIsRated() {
        RepairRegisterViewModel register = new RepairRegisterViewModel(RuntimeEnvironment.getApplication());
        RepairRegisterDTO repair = new RepairRegisterDTO();
        repair.setContent("Kitchen tap leaks");
        repair.setIsASAP(true);
        register.registerRepairRecord(repair);
        assertTrue(this.<Result>data(Backend.await(register.getRegisterResult())).isSuccess());
        // The stored row's status is changed directly on the server, so the list shows this repair
        // with its grade button.
        server.select("repair-record", r -> true).get(0).put("status", 2);

        ActivityController<RepairsActivity> repairs = Robolectric.buildActivity(RepairsActivity.class).setup();
        RecyclerView rows = repairs.get().findViewById(R.id.rv_repairs);
        Backend.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        Screen.tap(Screen.laidOut(rows).getChildAt(0).findViewById(R.id.tv_grade));
        // The grade tap starts GradeActivity for a result; its intent and request code are kept
        // before the list screen is recreated.
        ShadowActivity.IntentForResult open = shadowOf(repairs.get()).getNextStartedActivityForResult();
        // Recreating destroys this activity instance and builds a new one. The result below goes
        // to the new instance, and the old rows view is no longer the one on screen.
        repairs.recreate();
        GradeActivity grade = Robolectric.buildActivity(GradeActivity.class, open.intent).setup().get();
        grade.findViewById(R.id.iv_star4).performClick();
        grade.findViewById(R.id.btn_submit).performClick();
        Backend.waitUntil(grade::isFinishing);
        // Delivers the grade screen's result code and intent with the original request code, as
        // the system does on return.
        shadowOf(repairs.get()).callOnActivityResult(open.requestCode, shadowOf(grade).getResultCode(), shadowOf(grade).getResultIntent());
        RecyclerView again = repairs.get().findViewById(R.id.rv_repairs);
        Backend.waitUntil(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 1);
        // The server row holds the score; reading it as a Number lets the check hold whatever
        // numeric type is stored.
        assertEquals(4, ((Number) server.select("repair-record", r -> true).get(0).get("score")).intValue());
    }

    /** A repair registered on the screen, as soon as possible and then at an appointed time, shows in the repairs list. */
    @Test
    public void theRegisterScreenSendsARepairAsSoonAsPossibleOrAtAnAppointedTime() {
        ownsRoom701();
        ActivityController<RepairsActivity> repairs = Robolectric.buildActivity(RepairsActivity.class).setup();

        // Rows are filed in this order, so the server's first row is the as-soon-as-possible one
        // and the second is the appointed one.
        register(repairs.get(), R.id.rb_select_time1, "Tap leaks");
        register(repairs.get(), R.id.rb_select_time2, "Door lock");
        List<Map<String, Object>> sent = server.select("repair-record", r -> true);
        assertEquals(Boolean.TRUE, sent.get(0).get("ASAP"));
        assertEquals(Boolean.FALSE, sent.get(1).get("ASAP"));
        assertTrue(sent.get(1).get("reserveTimeBegin") != null);

        RecyclerView rows = repairs.get().findViewById(R.id.rv_repairs);
        // Waits for two child views as well as two items, since the checks below read the row
        // views.
        Backend.waitUntil(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        // Newest first: the door lock, filed second, is row 0.
        assertEquals("Door lock", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_repairs_content)).getText().toString());
        assertEquals("Tap leaks", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_repairs_content)).getText().toString());
        // A row's location: the building, unit and house names of the room picked, joined by spaces.
        assertEquals("Building 7  Unit 1  Room 701", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_room_location)).getText().toString());
        // Its detail, opened from the row, names the room it was filed for.
        assertEquals("Building 7 Unit 1 Room 701", roomOnDetail(repairs.get(), rows.getChildAt(0), RepairDetailActivity.class));
    }

    /**
     * A time slot picked at 8 o'clock has passed by 17 o'clock: reopening the picker and backing
     * out of it leaves no time, so Submit asks for one and sends nothing.
     */
    @Test
    public void aPassedAppointmentTimeIsAskedForAgain() {
        ownsRoom701();
        // hourIsNow changes the JVM-wide default zone, so the original is saved here and restored
        // in the finally block; otherwise later tests would run with a moved clock.
        TimeZone zone = TimeZone.getDefault();
        try {
            hourIsNow(8);
            ActivityController<RepairsActivity> repairs = Robolectric.buildActivity(RepairsActivity.class).setup();
            repairs.get().findViewById(R.id.btn_repair).performClick();
            RepairsRegisterActivity screen = Robolectric.buildActivity(RepairsRegisterActivity.class, shadowOf(repairs.get()).getNextStartedActivityForResult().intent).setup().get();
            // The register screen shows a dialog as it opens; picking starts only once that dialog
            // is closed.
            Backend.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            pick(screen, R.id.cl_select_room);
            pick(screen, R.id.cl_select_repairs_type);
            screen.findViewById(R.id.rb_select_time2).performClick();
            pick(screen, R.id.cl_appointment_time);
            // Jumping to 17 o'clock without touching the screen makes the slot picked at 8 o'clock
            // lie in the past.
            hourIsNow(17);
            screen.findViewById(R.id.cl_appointment_time).performClick();
            ShadowDialog.getLatestDialog().cancel();
            ((EditText) screen.findViewById(R.id.et_repair_content)).setText("Door lock");
            screen.findViewById(R.id.btn_submit).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("", ((TextView) screen.findViewById(R.id.tv_appointment_time2)).getText().toString());
            assertTrue(server.select("repair-record", r -> true).isEmpty());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** Moves the default time zone so that the local hour of day is now the given one. */
    private static void hourIsNow(int hour) {
        // The offset is ((hour - utcHour + 12) mod 24) - 12, which falls in -12..11. For hour 17
        // at 03 UTC: (17 - 3 + 12) mod 24 = 2, minus 12 gives -10, and 03 minus 10 hours is 17 on
        // the previous day. floorMod keeps negative sums in range.
        int offset = Math.floorMod(hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 12, 24) - 12;
        // "%+03d" always writes a sign and two digits, so -10 gives "GMT-10:00" and 5 gives
        // "GMT+05:00".
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    /** Taps the list row's detail word and returns the room location that the detail screen shows. */
    private static String roomOnDetail(android.app.Activity list, View row, Class<? extends android.app.Activity> detailScreen) {
        // The detail word starts the detail screen for a result, and that intent builds the
        // screen.
        Screen.tap(row.findViewById(R.id.tv_detail));
        android.app.Activity detail = Robolectric.buildActivity(detailScreen, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        TextView room = detail.findViewById(R.id.tv_room_location);
        // The room loads asynchronously, so it is read only once it is non-empty.
        Backend.waitUntil(() -> !room.getText().toString().isEmpty());
        // The room value and its hint share a top edge, so they sit on one line.
        assertEquals(room.getTop(), detail.findViewById(R.id.tv_room_location_hint).getTop());
        return room.getText().toString();
    }

    /** Opens the register screen from the repairs screen, picks the room, the type and the time choice, and submits. */
    private static void register(RepairsActivity repairs, int timeChoice, String content) {
        // The repairs screen starts the register screen for a result; the intent is kept so the
        // result can be handed back.
        repairs.findViewById(R.id.btn_repair).performClick();
        Intent open = shadowOf(repairs).getNextStartedActivityForResult().intent;
        ActivityController<RepairsRegisterActivity> controller = Robolectric.buildActivity(RepairsRegisterActivity.class, open).setup();
        RepairsRegisterActivity screen = controller.get();
        Backend.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        pick(screen, R.id.cl_select_room);
        // The names seeded by ownsRoom701 end in a space. This form is their plain concatenation,
        // "Building 7 " + "Unit 1 " + "Room 701", while the list row's double-spaced form joins
        // the same names with one more space.
        assertEquals("Building 7 Unit 1 Room 701", ((TextView) screen.findViewById(R.id.tv_select_room)).getText().toString());
        pick(screen, R.id.cl_select_repairs_type);
        assertEquals("As soon as possible", ((TextView) screen.findViewById(R.id.rb_select_time1)).getText().toString());
        screen.findViewById(timeChoice).performClick();
        // Only an appointed time needs the time picker, whose confirmed slot must fill the time
        // field.
        if (timeChoice == R.id.rb_select_time2) {
            pick(screen, R.id.cl_appointment_time);
            assertFalse(((TextView) screen.findViewById(R.id.tv_appointment_time2)).getText().toString().isEmpty());
        }
        ((EditText) screen.findViewById(R.id.et_repair_content)).setText(content);
        screen.findViewById(R.id.btn_submit).performClick();
        // The screen finishing marks the submission as done; its result code is then handed back.
        Backend.waitUntil(screen::isFinishing);
        // Passes the result, with no data, to the repairs screen as on return; the caller relies
        // on the list then showing the new rows.
        shadowOf(repairs).receiveResult(open, shadowOf(screen).getResultCode(), null);
    }

    /**
     * Opens the picker behind a field and confirms its current choice. The first idle lets the
     * dialog show, the positive button is the base module's, and the second idle lets the choice
     * reach the screen. Each field must open a dialog, since getLatestDialog reads the newest one.
     */
    private static void pick(android.app.Activity screen, int field) {
        screen.findViewById(field).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(com.smart.cloud.live.base.R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theElderRepairScreenTakesTheUsersHouseAndWantsAPicture() {
        // Seeds its own frame rows instead of calling ownsRoom701, with different level values.
        Object owner = server.select("user", u -> "13800000007".equals(u.get("phone"))).get(0).get("id");
        server.insert("frame", row("id", "b7", "name", "Building 7 ", "puid", "0", "level", 3));
        server.insert("frame", row("id", "u7", "name", "Unit 1 ", "puid", "b7", "level", 2));
        server.insert("frame", row("id", "h7", "name", "Room 701", "puid", "u7", "level", 1));
        // This row ties the signed-in user to house h7; the screen fills in the room by itself,
        // with no picker.
        server.insert("house_person", row("houseId", "h7", "userId", owner, "telephone", "13800000007", "personName", "Owner", "householdType", 1, "auditStatus", 2));

        ElderRepairsRegisterActivity screen = Robolectric.buildActivity(ElderRepairsRegisterActivity.class).setup().get();
        TextView room = screen.findViewById(com.smart.cloud.live.elder.R.id.tv_select_room);
        // endsWith leaves the screen free in how it joins the building and unit names before the
        // room.
        Backend.waitUntil(() -> room.getText().toString().endsWith("Room 701"));
        // A request needs a repair type and a picture; without them nothing is sent.
        screen.findViewById(com.smart.cloud.live.elder.R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.select("repair-record", r -> true).isEmpty());
    }

    /** The signed-in user owns Room 701 of Unit 1, Building 7. */
    private static void ownsRoom701() {
        // The user row is looked up by the phone number signIn used, to get its id.
        Object owner = server.select("user", u -> "13800000007".equals(u.get("phone"))).get(0).get("id");
        // Each frame row's puid names its parent's id: room h7 under unit u7 under building b7.
        server.insert("frame", row("id", "b7", "name", "Building 7 ", "puid", "0", "level", 2));
        server.insert("frame", row("id", "u7", "name", "Unit 1 ", "puid", "b7", "level", 3));
        server.insert("frame", row("id", "h7", "name", "Room 701", "puid", "u7", "level", 4));
        server.insert("house_person", row("houseId", "h7", "userId", owner, "telephone", "13800000007", "personName", "Owner", "householdType", 1, "auditStatus", 2));
    }

    private static java.util.Map<String, Object> row(Object... kv) {
        // Arguments alternate key, value, and LinkedHashMap keeps their order. An odd count throws
        // at kv[i + 1], and a key that is not a String fails the cast.
        java.util.Map<String, Object> row = new java.util.LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            row.put((String) kv[i], kv[i + 1]);
        }
        return row;
    }

    @Test
    public void complaintsAreListedByStatus() {
        // Registered on the screen that the complaints screen opens: room, type, content, Submit.
        ownsRoom701();
        ComplainActivity complaints = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        // The register screen is reached by tapping the visible "File a complaint" text, which
        // starts it for a result.
        Screen.tap(complaints.getWindow().getDecorView(), "File a complaint");
        Intent open = shadowOf(complaints).getNextStartedActivityForResult().intent;
        ComplainRegisterActivity screen = Robolectric.buildActivity(ComplainRegisterActivity.class, open).setup().get();
        Backend.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        pick(screen, R.id.cl_select_room);
        assertEquals("Building 7 Unit 1 Room 701", ((TextView) screen.findViewById(R.id.tv_select_room)).getText().toString());
        pick(screen, R.id.cl_select_complain_type);
        ((EditText) screen.findViewById(R.id.et_complain_content)).setText("Noise at night");
        screen.findViewById(R.id.btn_submit).performClick();
        Backend.waitUntil(screen::isFinishing);
        // String.valueOf lets the stored houseId be compared whatever its type.
        assertEquals("h7", String.valueOf(server.select("complain", c -> true).get(0).get("houseId")));
        // Back on the complaints screen, its row's detail names the room it was filed for.
        shadowOf(complaints).receiveResult(open, shadowOf(screen).getResultCode(), null);
        RecyclerView rows = complaints.findViewById(R.id.rv_complain);
        // Only the child count is awaited, because roomOnDetail taps the row's view.
        Backend.waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("Building 7 Unit 1 Room 701", roomOnDetail(complaints, rows.getChildAt(0), ComplainDetailActivity.class));

        ComplainViewModel accepted = new ComplainViewModel(RuntimeEnvironment.getApplication());
        // The new complaint is expected under status "0" and not under "2".
        accepted.queryComplainRecordList(new ComplainQuery().setCurrent(1).setSize(10).setStatus("0"));
        ComplainRecordDTO[] records = this.<Response<Page<ComplainRecordDTO>>>data(Backend.await(accepted.getComplainRecordList())).getData().getRecords();
        assertEquals(1, records.length);
        ComplainViewModel done = new ComplainViewModel(RuntimeEnvironment.getApplication());
        done.queryComplainRecordList(new ComplainQuery().setCurrent(1).setSize(10).setStatus("2"));
        assertEquals(0, this.<Response<Page<ComplainRecordDTO>>>data(Backend.await(done.getComplainRecordList())).getData().getRecords().length);

        ComplainDetailViewModel detail = new ComplainDetailViewModel(RuntimeEnvironment.getApplication());
        // The list record's complaint id opens its detail.
        detail.queryComplainRecordDetail(records[0].getComplaintId());
        ComplainRecordDetailDTO shown = this.<Response<ComplainRecordDetailDTO>>data(Backend.await(detail.getComplainDetailList())).getData();
        assertEquals("Noise at night", shown.getContent());
    }
}
