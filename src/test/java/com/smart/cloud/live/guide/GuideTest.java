package com.smart.cloud.live.guide;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.guide.viewmodel.GuideViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main and set-password guides show until they have been seen once; each keeps its own flag.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class GuideTest {

    private static boolean hidden(ActionCall call) {
        GuideViewModel guide = new GuideViewModel(RuntimeEnvironment.getApplication());
        return ((ChangedAction<Boolean>) Backend.await(call.run(guide))).getData();
    }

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
        assertFalse(hidden(setPassword));
        new GuideViewModel(RuntimeEnvironment.getApplication()).hideSetPwdPage();
        assertTrue(hidden(setPassword));
    }
}
