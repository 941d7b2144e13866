/*
 * Walks the device reset guide fragment through its steps inside a host fragment on a bare
 * activity. The pairing settings go into an activity-scoped view model, and the cloud guide into
 * one scoped to the host. The guide fragment leaves its result in that host-scoped model too. The
 * tests click through steps and read the shown texts, the confirm row and the next button's state.
 */
package com.calverex.smart.activator.device.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calverex.smart.activator.core.kit.bean.ThingPidGuideInfoBean;
import com.calverex.smart.activator.core.kit.constant.ConfigModeEnum;
import com.calverex.smart.activator.device.guide.ui.fragment.DeviceResetStepModeFragment;
import com.calverex.smart.activator.device.guide.viewmodel.ActivatorResetViewModel;
import com.calverex.smart.activator.device.guide.viewmodel.DeviceResetViewModel;
import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceResetStepsTest {

    /** The pairing page that hosts the reset guide. */
    public static class Host extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle state) {
            // A FrameLayout with a generated id gives the child transaction a container id to add
            // into.
            FrameLayout frame = new FrameLayout(inflater.getContext());
            frame.setId(View.generateViewId());
            return frame;
        }
    }

    private Host host;
    private View steps;

    private void open(int linkmode, ThingPidGuideInfoBean guide) {
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        // Link mode, Wi-Fi name and password go on the activity-scoped model before the guide
        // opens.
        ActivatorResetViewModel pairing = new ViewModelProvider(activity).get(ActivatorResetViewModel.class);
        pairing.setLinkmode(linkmode);
        pairing.setSsid("HomeNet");
        pairing.setPass("secret");
        host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        // The guide, or null for none, is set before the step fragment is added, so it is there
        // when the fragment starts.
        new ViewModelProvider(host).get(DeviceResetViewModel.class).setGuideInfoBean(guide);
        // commitNow adds the fragment at once, inside the host's frame.
        host.getChildFragmentManager().beginTransaction()
                .add(host.requireView().getId(), DeviceResetStepModeFragment.Companion.getFragment()).commitNow();
        settle();
        steps = host.requireView();
    }

    private static void settle() {
        // Advances the looper clock 500 ms so delayed posts run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private String shown(int id) {
        return ((TextView) steps.findViewById(id)).getText().toString();
    }

    private View view(int id) {
        return steps.findViewById(id);
    }

    @Test
    public void ezResetGoesThroughItsStepsAndAsksToConfirmTheQuickBlink() {
        // With no cloud guide, the EZ mode's own steps are shown.
        open(ConfigModeEnum.EZ.type, null);
        assertEquals("Power on the device.", shown(R.id.tv_content));
        assertEquals(View.GONE, view(R.id.tv_back).getVisibility());

        view(R.id.tv_next).performClick();
        settle();
        assertEquals(View.VISIBLE, view(R.id.ll_cb).getVisibility());
        assertEquals("The indicator blinks quickly", shown(R.id.tv_cb_tip));
        // The last step keeps next disabled until the quick-blink box is ticked.
        assertFalse(view(R.id.tv_next).isEnabled());

        // Clicking the row ticks the box and enables next.
        view(R.id.ll_cb).performClick();
        assertTrue(view(R.id.tv_next).isEnabled());
        view(R.id.tv_next).performClick();
        DeviceResetViewModel reset = new ViewModelProvider(host).get(DeviceResetViewModel.class);
        // The final next posts a triple to the host-scoped model, with the link mode first and the
        // pairing password third.
        assertEquals(ConfigModeEnum.EZ.type, (int) reset.getNext().getValue().getFirst());
        assertEquals("secret", reset.getNext().getValue().getThird());
    }

    @Test
    public void productGuideFromTheCloudReplacesTheModeSteps() {
        ThingPidGuideInfoBean guide = new ThingPidGuideInfoBean();
        guide.guideInfo = List.of(new ThingPidGuideInfoBean.GuideInfo("Unplug", "Unplug it for 10 s.", null),
                new ThingPidGuideInfoBean.GuideInfo("Hold", "Hold the button.", null));
        // In AP mode, the two cloud steps stand in for the mode's steps.
        open(ConfigModeEnum.AP.type, guide);
        assertEquals("Unplug", shown(R.id.tv_title));
        view(R.id.tv_next).performClick();
        settle();
        assertEquals("Hold the button.", shown(R.id.tv_content));
        // Cloud steps show no confirm row and keep next enabled.
        assertEquals(View.GONE, view(R.id.ll_cb).getVisibility());
        assertTrue(view(R.id.tv_next).isEnabled());
    }
}
