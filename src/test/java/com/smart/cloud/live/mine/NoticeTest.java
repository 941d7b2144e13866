/*
 * Tests notices against the shared ICloudServer. Before each test a user is signed in and three
 * unread notices are stored: two on one day and one on an earlier day. After each test the session
 * is logged out and the server is reset. Some tests call the view models and await their LiveData,
 * while others build NoticeDetailActivity or NoticeActivity and read what the screen shows or
 * starts. firstPage is the common way to read the grouped list back, both for order checks and for
 * read flags.
 */
package com.smart.cloud.live.mine;

import androidx.recyclerview.widget.RecyclerView;
import com.smart.cloud.live.R;
import com.smart.cloud.live.Screen;
import com.smart.cloud.live.mine.view.NoticeActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.view.PushNoticeActivity;
import com.smart.cloud.live.mine.view.NoticeDetailActivity;
import com.smart.cloud.live.mine.viewmodel.NoticeDetailViewModel;
import com.smart.cloud.live.mine.viewmodel.NoticeViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.MessageDTO;
import com.smart.sdk.iowner.entity.MessageQuery;
import com.smart.sdk.iowner.entity.NoticeDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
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

/**
 * Notices: the list grouped by day, a notice's detail, and marking all as read.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    /**
     * The phone number is the key into server.auth.user, which ties every inserted row to the same
     * signed-in user.
     */
    private static final String PHONE = "13800000003";
    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @Before
    public void signInWithNotices() {
        // Sign-in comes first because notice() reads the user's id from the server.
        Backend.signIn(server, PHONE);
        notice("n1", "Water off on Friday", "2026-12-01 09:00:00");
        notice("n2", "Lift service", "2026-12-03 08:00:00");
        notice("n3", "Fee reminder", "2026-12-03 10:30:00");
    }

    private void notice(String id, String title, String pubTime) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", server.auth.user(PHONE).get("id"));
        row.put("noticeId", id);
        row.put("noticeTitle", title);
        // The body wraps the title, which lets the detail test check the content with contains.
        row.put("content", "<p>" + title + "</p>");
        row.put("pubTime", pubTime);
        // Every notice starts unread, so any read flag seen later is the effect under test.
        row.put("read", false);
        server.insert("notice", row);
    }

    @After
    public void tearDown() {
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    /**
     * The cast is unchecked because the LiveData value type is not known statically. Each record
     * is a map from a day string to that day's notices, newest first.
     */
    @SuppressWarnings("unchecked")
    private Map<String, List<NoticeDTO>>[] firstPage() {
        NoticeViewModel notices = new NoticeViewModel(RuntimeEnvironment.getApplication());
        // A page of size 10 holds all three notices, so page 1 covers the whole set.
        notices.queryNoticeList(new MessageQuery().setCurrent(1).setSize(10));
        return ((ChangedAction<Response<Page<Map<String, List<NoticeDTO>>>>>) Backend.await(notices.getNoticeListLiveData()))
                .getData().getData().getRecords();
    }

    @Test
    public void noticesComeGroupedByDayNewestFirst() {
        Map<String, List<NoticeDTO>>[] days = firstPage();

        // There are two days, and the day with two notices comes first; within it the 10:30 notice
        // comes before the 08:00 one.
        assertEquals(2, days.length);
        List<NoticeDTO> third = days[0].get("2026-12-03");
        assertEquals("Fee reminder", third.get(0).getNoticeTitle());
        assertEquals("Lift service", third.get(1).getNoticeTitle());
        assertEquals("Water off on Friday", days[1].get("2026-12-01").get(0).getNoticeTitle());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void openingANoticeShowsItAndMarksItRead() {
        NoticeDetailViewModel detail = new NoticeDetailViewModel(RuntimeEnvironment.getApplication());
        // Requesting n2's detail is what marks that notice read.
        detail.requestMessageDetail("n2");
        MessageDTO message = ((ChangedAction<Response<MessageDTO>>) Backend.await(detail.getNoticeDetailResult())).getData().getData();

        assertEquals("Lift service", message.getNoticeTitle());
        assertTrue(message.getContent().contains("Lift service"));
        // Because each day is ordered newest first, index 1 of the later day is n2 and index 0 is
        // n3. n3 must stay unread, so only the opened notice changes.
        assertTrue(firstPage()[0].get("2026-12-03").get(1).isRead());
        assertFalse(firstPage()[0].get("2026-12-03").get(0).isRead());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void markingAllReadLeavesNoUnreadNotice() {
        NoticeViewModel notices = new NoticeViewModel(RuntimeEnvironment.getApplication());
        notices.checkedAllNotice();
        assertTrue(((ChangedAction<Result>) Backend.await(notices.getCheckedAllLiveData())).getData().isSuccess());

        // The list is read again after the mark-all call, so every notice on every day must now
        // come back read.
        for (Map<String, List<NoticeDTO>> day : firstPage()) {
            for (List<NoticeDTO> list : day.values()) {
                for (NoticeDTO notice : list) {
                    assertTrue(notice.isRead());
                }
            }
        }
    }

    @Test
    public void aPushForAMenuTheProjectLacksReloadsTheProjectAndOpensTheNoticeList() {
        Application app = RuntimeEnvironment.getApplication();
        // A passed house and project 31 are set up with a service row and a single top-level
        // Community menu, which is the project the push is checked against.
        server.insert("house_person", Map.of("houseId", "h1", "userId", server.auth.user(PHONE).get("id"), "auditStatus", 2));
        server.insert("project", Map.of("projectId", 31, "projectName", "Garden Court"));
        server.insert("project_service", Map.of("projectId", 31, "serviceType", "YZ", "expire", false));
        server.insert("menu", Map.of("projectId", 31, "id", 1, "parentId", 0, "name", "Community"));
        // The project id and business type travel as string extras, the way a push delivers them,
        // not as numbers.
        Intent push = new Intent(app, NoticeDetailActivity.class).putExtra(PushNoticeActivity.EXTRA_PROJECT_ID, "31")
                .putExtra(PushNoticeActivity.EXTRA_BUSINESS_TYPE, "2").putExtra("extra_notice_id", "n1");
        Robolectric.buildActivity(NoticeDetailActivity.class, push).setup();

        // Waiting for the current project's name shows that the reload reached project 31 before
        // the started activity is checked.
        Backend.waitUntil(() -> "Garden Court".equals(ICloudSdk.getProjectClient().getCurrentProject().getProjectName()));
        assertEquals("com.smart.cloud.live.mine.view.NoticeActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNoticeScreenListsEveryNoticeUnderItsDay() {
        NoticeActivity screen = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        // Three rows means one row per notice; a day header is part of a row, not a row of its
        // own.
        Backend.waitUntil(() -> Screen.laidOut(screen.findViewById(R.id.rv_message)).getChildCount() == 3);
        RecyclerView rows = screen.findViewById(R.id.rv_message);

        assertTrue(Screen.shownTexts(rows.getChildAt(0)).containsAll(List.of("2026-12-03", "Fee reminder")));
        assertTrue(Screen.shownTexts(rows.getChildAt(1)).contains("Lift service"));
        // The second row shares the first row's day, so its day header is hidden; only the first
        // row of each day shows the day.
        assertFalse(Screen.shownTexts(rows.getChildAt(1)).contains("2026-12-03"));
        assertTrue(Screen.shownTexts(rows.getChildAt(2)).containsAll(List.of("2026-12-01", "Water off on Friday")));
        assertFalse(Screen.shownTexts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.no_data)));

        // A resident taps a notice to read it.
        Object user = server.auth.user(PHONE).get("id");
        // A room linked to the user is added before the tap, so opening a notice is tested for a
        // resident with a house.
        server.insert("frame", new LinkedHashMap<>(Map.of("id", "h31", "name", "Room 301", "puid", "0", "level", 1)));
        server.insert("house_person", new LinkedHashMap<>(Map.of("houseId", "h31", "userId", user, "telephone", PHONE, "personName", "Resident", "householdType", 1, "auditStatus", 2)));
        Screen.tap(rows, "Water off on Friday");
        // The tap may start the detail screen later. peekNextStartedActivity waits without
        // consuming the intent, so getNextStartedActivity still returns it.
        Backend.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("n1", detail.getStringExtra("extra_notice_id"));
    }
}
