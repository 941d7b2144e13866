/*
 * Robolectric tests cover the guide screens: the stored hidden flags of the main and set-password
 * guides, the main guide that the open-door screen starts, and the three steps of the set-password
 * guide. Flags are read by running a query on a fresh GuideViewModel and awaiting it through
 * Backend.await. Screens are checked with isShown, so only views that are actually visible count.
 */
package com.smart.cloud.live.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.guide.view.MainGuideActivity;
import com.smart.cloud.live.guide.view.SetPasswordGuideActivity;
import com.smart.cloud.live.guide.viewmodel.GuideViewModel;
import com.smart.cloud.live.opendoor.view.OpenDoorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main and set-password guides show until they have been seen once; each keeps its own flag.
 * The door guide opens with the open-door screen and, unlike the main guide, closes with an icon; the set-password guide
 * shows one step at a time.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class GuideTest {

    /**
     * Runs one query on a new GuideViewModel and unwraps its Boolean, so each read issues its own
     * query rather than reusing an earlier LiveData value.
     */
    private static boolean hidden(ActionCall call) {
        GuideViewModel guide = new GuideViewModel(RuntimeEnvironment.getApplication());
        return ((ChangedAction<Boolean>) Backend.await(call.run(guide))).getData();
    }

    /**
     * Pairs a query call with the LiveData it fills, so that hidden() can read either guide's
     * flag.
     */
    private interface ActionCall {
        androidx.lifecycle.LiveData<?> run(GuideViewModel guide);
    }

    @Test
    public void aGuideSeenOnceStaysHidden() {
        ActionCall main = guide -> {
            guide.queryHideMainGuidePage();
            return guide.getQueryMainGuidePageLiveData();
        };
        ActionCall setPassword = guide -> {
            guide.queryHideSetPwdGuidePage();
            return guide.getQueryHideSetPwdLiveData();
        };
        assertFalse(hidden(main));
        new GuideViewModel(RuntimeEnvironment.getApplication()).hideMainGuidePage();
        assertTrue(hidden(main));
        // Hiding the main guide must leave the set-password flag false, which shows the two flags
        // are stored separately.
        assertFalse(hidden(setPassword));
        new GuideViewModel(RuntimeEnvironment.getApplication()).hideSetPwdPage();
        assertTrue(hidden(setPassword));
    }

    @Test
    public void theDoorGuideOpensWithTheOpenDoorScreenAndAloneClosesWithAnIcon() {
        Activity doors = Robolectric.buildActivity(OpenDoorActivity.class).setup().get();
        // The open-door screen starts the guide by itself, without a tap, possibly after a delay.
        Backend.waitUntil(() -> shadowOf(doors).peekNextStartedActivity() != null);
        Intent next = shadowOf(doors).getNextStartedActivity();
        assertEquals(MainGuideActivity.class.getName(), next.getComponent().getClassName());
        MainGuideActivity guide = Robolectric.buildActivity(MainGuideActivity.class, next).setup().get();
        View close = guide.findViewById(R.id.iv_close);
        assertTrue(close.isShown());
        close.performClick();
        // Clicking the close icon finishes the guide.
        assertTrue(guide.isFinishing());

        // When the guide is started with MAIN_GUIDE_TYPE, it must show skip and hide the close
        // icon.
        MainGuideActivity.gotoMainGuideActivity(doors, MainGuideActivity.MAIN_GUIDE_TYPE);
        MainGuideActivity main = Robolectric.buildActivity(MainGuideActivity.class, shadowOf(doors).getNextStartedActivity()).setup().get();
        assertShown(main, R.id.tv_skip, R.id.iv_close);
    }

    @Test
    public void theSetPasswordGuideShowsOneStepAtATime() {
        // Built from the activity's own newIntent, so its extras match real use.
        SetPasswordGuideActivity guide = Robolectric.buildActivity(SetPasswordGuideActivity.class,
                SetPasswordGuideActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        assertShown(guide, R.id.iv_guide1, R.id.iv_guide2, R.id.iv_guide3);
        guide.findViewById(R.id.tv_next_step1).performClick();
        // The step change may show up asynchronously, so the test waits for the next image before
        // it checks visibility.
        Backend.waitUntil(() -> guide.findViewById(R.id.iv_guide2).isShown());
        assertShown(guide, R.id.iv_guide2, R.id.iv_guide1, R.id.iv_guide3);
        guide.findViewById(R.id.tv_next_step2).performClick();
        Backend.waitUntil(() -> guide.findViewById(R.id.tv_finish).isShown());
        assertShown(guide, R.id.iv_guide3, R.id.iv_guide1, R.id.iv_guide2);
    }

    /**
     * Asserts that one view is shown and that each listed view is not; isShown also requires every
     * ancestor to be visible.
     */
    private static void assertShown(Activity screen, int shown, int... hidden) {
        assertTrue(screen.findViewById(shown).isShown());
        for (int id : hidden) {
            assertFalse(screen.findViewById(id).isShown());
        }
    }
}
