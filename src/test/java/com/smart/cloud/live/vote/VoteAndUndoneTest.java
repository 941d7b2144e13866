/*
 * Checks voting and the to-do list end to end against the shared ICloudServer, using both view
 * models and the real screens. Each test inserts its own rows, for a vote or a to-do, into the
 * server's tables. The rows carry project "8", the project that signIn caches, and the to-do rows
 * carry the signed-in user's id. The test then drives a view model or an activity and reads the
 * outcome back, either from LiveData through Backend.await or from on-screen text through Screen.
 * The server and the signed-in session are shared state, so each test is signed in before it runs
 * and signed out and reset after it.
 */
package com.smart.cloud.live.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.Screen;
import com.smart.cloud.live.undone.view.UndoneActivity;
import com.smart.cloud.live.viewcommunity.R;
import com.smart.cloud.live.vote.view.VoteActivity;
import com.smart.cloud.live.vote.view.VoteFinishedActivity;
import com.smart.cloud.live.vote.view.VoteRegisterActivity;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.undone.UndoneVideModel;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UndoneDTO;
import com.smart.sdk.iowner.entity.VoteDTO;
import com.smart.sdk.iowner.entity.VoteListQuery;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Voting (list, detail, one ballot per user) and the to-do list (ignoring an item).
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class VoteAndUndoneTest {

    /**
     * One server for the whole class. It is fetched once, and tearDown resets it after every test,
     * so no test depends on rows another test inserted.
     */
    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    /**
     * Runs before each test. It signs in as the fixed phone number and caches project 8, the
     * project id that every inserted vote and to-do row below uses.
     */
    @Before
    public void signIn() {
        Backend.signIn(server, "13800000008");
        ProjectDTO project = new ProjectDTO();
        project.setProjectId(8);
        ICloudCache.getInstance().setProject(project);
    }

    /**
     * Logs the session out, then resets the server, so the next test starts signed out.
     */
    @After
    public void tearDown() {
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    private static <T> T data(Object action) {
        return ((ChangedAction<T>) action).getData();
    }

    /**
     * Builds an insertion-ordered row from alternating key/value arguments. For example,
     * row("itemId", "a", "content", "Yes") gives {itemId=a, content=Yes}. Every key must be a
     * String. With an odd count, reading pairs[i + 1] throws, and a repeated key keeps its last
     * value.
     */
    private static Map<String, Object> row(Object... pairs) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        return row;
    }

    /**
     * One vote with two options and chooseNum 1. The first ballot succeeds and a second ballot
     * with the other option is refused. The detail then counts only the first ballot: option "a"
     * has 1 vote and "b" has 0.
     */
    @Test
    public void aBallotIsCountedOnceAndShownInTheDetail() {
        server.insert("vote", row("voteId", "v1", "projectId", "8", "title", "New gate", "status", 1, "chooseNum", 1,
                "items", Arrays.asList(row("itemId", "a", "content", "Yes"), row("itemId", "b", "content", "No"))));

        VoteViewModel list = new VoteViewModel(RuntimeEnvironment.getApplication());
        list.queryVoteList(new VoteListQuery().setCurrent(1).setSize(10));
        // The list reply nests three levels deep: ChangedAction, then Response, then Page. The
        // vote must start unvoted, so the later isVoted check shows a change.
        VoteDTO[] votes = this.<Response<Page<VoteDTO>>>data(Backend.await(list.getQueryVoteListLiveData())).getData().getRecords();
        assertEquals(1, votes.length);
        assertFalse(votes[0].isVoted());

        VoteDetailViewModel detail = new VoteDetailViewModel(RuntimeEnvironment.getApplication());
        detail.vote("v1", new String[]{"a"});
        assertTrue(this.<Result>data(Backend.await(detail.getQueryVote())).isSuccess());
        // A separate view model casts the second ballot, so the refusal cannot come from state
        // kept in the first one.
        VoteDetailViewModel again = new VoteDetailViewModel(RuntimeEnvironment.getApplication());
        again.vote("v1", new String[]{"b"});
        assertFalse(this.<Result>data(Backend.await(again.getQueryVote())).isSuccess());

        // A third view model reads the detail fresh, so the vote counts come from the server.
        VoteDetailViewModel shown = new VoteDetailViewModel(RuntimeEnvironment.getApplication());
        shown.queryVoteDetail("v1");
        VoteDTO vote = this.<Response<VoteDTO>>data(Backend.await(shown.getQueryVoteDetailLiveData())).getData();
        assertTrue(vote.isVoted());
        assertEquals(1, vote.getItems().get(0).getVoteNum());
        assertTrue(vote.getItems().get(0).isItemVoted());
        assertEquals(0, vote.getItems().get(1).getVoteNum());
    }

    @Test
    public void anIgnoredToDoStaysListedAsIgnored() {
        // Looks up the signed-in user's id by phone, because the to-do row must belong to that
        // user to be listed.
        Object userId = server.select("user", u -> "13800000008".equals(u.get("phone"))).get(0).get("id");
        server.insert("undone", row("userId", userId, "projectId", "8", "businessId", "b7", "itemType", "house_pay",
                "personType", "1", "content", "Property fee", "num", "2", "ignore", false));

        UndoneVideModel undone = new UndoneVideModel(RuntimeEnvironment.getApplication());
        undone.queryUndoneList();
        List<UndoneDTO> items = this.<Response<List<UndoneDTO>>>data(Backend.await(undone.getUndoneListLiveData())).getData();
        assertEquals(1, items.size());
        UndoneDTO item = items.get(0);
        // The ignore flag is set on the listed item, and the whole item is sent back through
        // setUndoneStatus.
        item.setIgnore(true);
        undone.setUndoneStatus(item);
        assertTrue(this.<Result>data(Backend.await(undone.getSetUndoneStatusLiveData())).isSuccess());

        // A fresh view model lists again, so the ignore flag it sees comes from the server and not
        // from the edited object.
        UndoneVideModel again = new UndoneVideModel(RuntimeEnvironment.getApplication());
        again.queryUndoneList();
        assertTrue(this.<Response<List<UndoneDTO>>>data(Backend.await(again.getUndoneListLiveData())).getData().get(0).isIgnore());
    }

    /**
     * Drives the real screens: the vote list, then the ballot screen from the tapped row, then the
     * result screen after submitting. It also checks the ballot the server recorded.
     */
    @Test
    public void theBallotScreenOpenedFromTheListShowsTheVoteAndLeadsToItsResult() {
        server.insert("vote", row("voteId", "v2", "projectId", "8", "title", "Bike shed", "voteDesc", "One by the north gate?",
                "status", 1, "chooseNum", 1, "voteType", "1", "voteWay", "1",
                "items", Arrays.asList(row("itemId", "a", "content", "Yes"), row("itemId", "b", "content", "No"))));
        VoteActivity list = Robolectric.buildActivity(VoteActivity.class).setup().get();
        // The list fills asynchronously, so the tap waits until the RecyclerView shows its single
        // row.
        Backend.waitUntil(() -> Screen.laidOut(list.findViewById(R.id.rv_vote)).getChildCount() == 1);
        ((RecyclerView) list.findViewById(R.id.rv_vote)).getChildAt(0).performClick();
        // Robolectric records a started activity but doesn't launch it, so the test takes the
        // intent and builds the ballot screen from it.
        Intent ballot = shadowOf(list).getNextStartedActivity();

        VoteRegisterActivity screen = Robolectric.buildActivity(VoteRegisterActivity.class, ballot).setup().get();
        Backend.waitUntil(() -> Screen.shownTexts(screen.getWindow().getDecorView()).contains("Bike shed"));
        assertTrue(Screen.shownTexts(screen.getWindow().getDecorView()).containsAll(Arrays.asList("One by the north gate?", "0 people voted")));
        RecyclerView options = Screen.laidOut(screen.findViewById(R.id.rv_single));
        // Options are shown with a letter before them and two spaces, as in "A  Yes".
        assertTrue(String.join(" ", Screen.shownTexts(options.getChildAt(0))).contains("A  Yes"));
        assertTrue(String.join(" ", Screen.shownTexts(options.getChildAt(1))).contains("No"));
        options.getChildAt(0).performClick();
        screen.findViewById(R.id.btn_submit).performClick();
        Backend.waitUntil(() -> {
            // peek leaves the intent queued, so the result screen can still be built from
            // getNextStartedActivity once the wait is over.
            Intent next = shadowOf(screen).peekNextStartedActivity();
            return next != null && VoteFinishedActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // Exactly the tapped first option, "a", is stored in the server's ballot table.
        assertEquals("a", server.select("ballot", b -> "v2".equals(b.get("voteId"))).get(0).get("itemId"));

        // The result screen shows the vote and each option's tally.
        VoteFinishedActivity result = Robolectric.buildActivity(VoteFinishedActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        Backend.waitUntil(() -> Screen.shownTexts(result.getWindow().getDecorView()).contains("Bike shed"));
        RecyclerView tally = Screen.laidOut(result.findViewById(R.id.rv_vote));
        assertEquals(2, tally.getChildCount());
        // Each tally shows the option's letter and text and its count joined to the
        // R.string.tivket text: 1 for Yes and 0 for No.
        assertTrue(Screen.shownTexts(tally.getChildAt(0)).containsAll(Arrays.asList("A  Yes", "1" + result.getString(R.string.tivket))));
        assertTrue(Screen.shownTexts(tally.getChildAt(1)).containsAll(Arrays.asList("B  No", "0" + result.getString(R.string.tivket))));
    }

    /**
     * The vote is deleted after its row is tapped but before the ballot screen opens, so loading
     * the screen finds no vote. Tapping the rules label and then Submit must still leave the
     * screen open.
     */
    @Test
    public void theRulesLabelOfAVoteWithdrawnBeforeItOpensLeavesTheBallotScreenOpen() {
        server.insert("vote", row("voteId", "v3", "projectId", "8", "title", "Bike shed", "status", 1, "chooseNum", 1,
                "voteType", "1", "voteWay", "1", "items", Arrays.asList(row("itemId", "a", "content", "Yes"))));
        VoteActivity list = Robolectric.buildActivity(VoteActivity.class).setup().get();
        Backend.waitUntil(() -> Screen.laidOut(list.findViewById(R.id.rv_vote)).getChildCount() == 1);
        ((RecyclerView) list.findViewById(R.id.rv_vote)).getChildAt(0).performClick();
        // The vote is removed after the tap, so the intent still names "v3" but the server no
        // longer has it.
        server.delete("vote", v -> "v3".equals(v.get("voteId")));

        VoteRegisterActivity screen = Robolectric.buildActivity(VoteRegisterActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Waits for any toast as the sign that the failed load has finished, before the taps.
        Backend.waitUntil(() -> ShadowToast.getLatestToast() != null);
        Screen.tap(screen.getWindow().getDecorView(), "Voting rules");
        Screen.tap(screen.getWindow().getDecorView(), "Submit");
        assertFalse(screen.isFinishing());
    }

    /**
     * Two to-dos of different itemType values. Each row must show its content and count, plus its
     * unit when one is given ("yuan" for 320).
     */
    @Test
    public void theToDoListShowsEachItemsContentAndCount() {
        Object userId = server.select("user", u -> "13800000008".equals(u.get("phone"))).get(0).get("id");
        server.insert("undone", row("userId", userId, "projectId", "8", "businessId", "b8", "itemType", "17",
                "personType", "1", "content", "Room 101 property fee", "num", "320", "unit", "yuan", "ignore", false));
        server.insert("undone", row("userId", userId, "projectId", "8", "businessId", "b9", "itemType", "16",
                "personType", "1", "content", "Visitors today", "num", "2", "ignore", false));

        UndoneActivity screen = Robolectric.buildActivity(UndoneActivity.class).setup().get();
        Backend.waitUntil(() -> Screen.laidOut(screen.findViewById(R.id.rv_undone)).getChildCount() == 2);
        RecyclerView rows = screen.findViewById(R.id.rv_undone);
        assertTrue(Screen.shownTexts(rows.getChildAt(0)).containsAll(Arrays.asList("Room 101 property fee", "320", "yuan")));
        assertTrue(Screen.shownTexts(rows.getChildAt(1)).containsAll(Arrays.asList("Visitors today", "2")));
    }

    /**
     * A to-do with no content must still show as a row, with its count and unit.
     */
    @Test
    public void aParkingToDoWithoutContentIsListed() {
        Object userId = server.select("user", u -> "13800000008".equals(u.get("phone"))).get(0).get("id");
        server.insert("undone", row("userId", userId, "projectId", "8", "businessId", "b10", "itemType", "13",
                "personType", "1", "num", "30", "unit", "days", "ignore", false));

        UndoneActivity screen = Robolectric.buildActivity(UndoneActivity.class).setup().get();
        Backend.waitUntil(() -> Screen.laidOut(screen.findViewById(R.id.rv_undone)).getChildCount() == 1);
        // Moves the main looper on by one second, so tasks the row posted with a delay run before
        // its text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Screen.shownTexts(((RecyclerView) screen.findViewById(R.id.rv_undone)).getChildAt(0)).containsAll(Arrays.asList("30", "days")));
    }
}
