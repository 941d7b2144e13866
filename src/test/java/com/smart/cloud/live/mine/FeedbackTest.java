/*
 * Sends feedback through FeedbackViewModel as a signed-in user and reads it back as the first page
 * of HistoryFeedbackRecordViewModel. It then walks from settings to the feedback form to the
 * history screen. Each activity is built from the intent its predecessor started, as
 * shadowOf(...).getNextStartedActivity returns it. A send without sign-in comes back as a 401
 * HttpException inside an ExceptionAction. Each test logs out and resets the shared server
 * afterwards.
 */
package com.smart.cloud.live.mine;

import static org.robolectric.Shadows.shadowOf;
import androidx.recyclerview.widget.RecyclerView;
import com.smart.cloud.live.R;
import com.smart.cloud.live.Screen;
import com.smart.cloud.live.mine.view.FeedbackActivity;
import com.smart.cloud.live.mine.view.HistoryFeedbackRecordActivity;
import org.robolectric.Robolectric;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.base.livedata.Action;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.mine.view.SettingActivity;
import com.smart.cloud.live.mine.viewmodel.FeedbackViewModel;
import com.smart.cloud.live.mine.viewmodel.HistoryFeedbackRecordViewModel;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserFeedback;
import com.smart.sdk.iowner.entity.UserFeedbackDTO;
import com.smart.sdk.iowner.entity.UserFeedbackQuery;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;

/**
 * Feedback and its history: what the feedback screen sends comes back in the history list.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @After
    public void tearDown() {
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void sentFeedbackShowsInTheHistoryNewestFirst() {
        Backend.signIn(server, "13800000002");
        FeedbackViewModel feedback = new FeedbackViewModel(RuntimeEnvironment.getApplication());
        // The first send includes contact info; the second sends only content.
        feedback.userFeedback(new UserFeedback().setContent("The lift is slow").setContactInfo("13800000002"));
        Action<Result> sent = Backend.await(feedback.getUserFeedBackLiveData());
        assertTrue(((ChangedAction<Result>) sent).getData().isSuccess());
        // A new view model carries the second send.
        feedback = new FeedbackViewModel(RuntimeEnvironment.getApplication());
        feedback.userFeedback(new UserFeedback().setContent("Gate light is out"));
        Backend.await(feedback.getUserFeedBackLiveData());

        HistoryFeedbackRecordViewModel history = new HistoryFeedbackRecordViewModel(RuntimeEnvironment.getApplication());
        // Page 1 with size 10 has room for both records.
        history.queryUserFeedback(new UserFeedbackQuery().setCurrent(1).setSize(10));
        Response<Page<UserFeedbackDTO>> page = ((ChangedAction<Response<Page<UserFeedbackDTO>>>) Backend.await(history.getQueryUserFeedbackLiveData())).getData();

        assertEquals(2, page.getData().getRecords().length);
        // The later send comes first, so records are ordered newest first.
        assertEquals("Gate light is out", page.getData().getRecords()[0].getContent());
        assertEquals("The lift is slow", page.getData().getRecords()[1].getContent());

        // The history screen, opened from the feedback screen (settings' feedback row), lists both.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Taps the row whose text is setting_feedback; the form is then built from the intent
        // settings started.
        Screen.tap(settings.getWindow().getDecorView(), settings.getString(R.string.setting_feedback));
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        form.findViewById(R.id.tv_history_feedback_record).performClick();
        HistoryFeedbackRecordActivity screen = Robolectric.buildActivity(HistoryFeedbackRecordActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        // Polls until the laid-out list holds both rows.
        Backend.waitUntil(() -> Screen.laidOut(screen.findViewById(R.id.rv_feedback)).getChildCount() == 2);
        RecyclerView rows = screen.findViewById(R.id.rv_feedback);
        // Rows number records from 1, with "、" before the content, in the same newest-first order.
        assertTrue(Screen.shownTexts(rows).containsAll(java.util.List.of("1、Gate light is out", "2、The lift is slow")));
        // With records present, the no_data empty-state text must not be shown.
        assertFalse(Screen.shownTexts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.no_data)));
    }

    @Test
    public void feedbackWithoutSignInComesBackAsTheServersRefusal() {
        // No signIn in this test, so the request is sent without a session.
        FeedbackViewModel feedback = new FeedbackViewModel(RuntimeEnvironment.getApplication());
        feedback.userFeedback(new UserFeedback().setContent("Anyone there?"));
        Action<Result> sent = Backend.await(feedback.getUserFeedBackLiveData());
        // The server's 401 reaches the live data as an ExceptionAction whose throwable is
        // Retrofit's HttpException.
        assertEquals(401, ((HttpException) ((ExceptionAction<Result>) sent).getThrowable()).code());
    }
}
