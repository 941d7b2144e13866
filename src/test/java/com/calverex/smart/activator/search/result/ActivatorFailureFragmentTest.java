/*
 * Checks what the pairing failure page shows for a given failure code, link mode, and flag for a
 * Matter device shared from a third party. fail() hosts the fragment in a fresh activity and sets
 * the link mode on the activity's SearchActiveViewModel before the fragment is added. It passes
 * the code and flag as arguments and returns the fragment's view so texts can be read.
 */
package com.calverex.smart.activator.search.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.activator.core.kit.constant.ConfigModeEnum;
import com.calverex.smart.activator.search.result.ui.fragment.ActivatorFailureFragment;
import com.calverex.smart.activator.search.result.viewmodel.SearchActiveViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivatorFailureFragmentTest {

    /**
     * The host from the latest fail() call, kept so a test can check that retry finishes it.
     */
    private AppCompatActivity activity;

    private View fail(String code, int linkmode, boolean thirdPartyShared) {
        activity = Robolectric.setupActivity(AppCompatActivity.class);
        // Set before the fragment is added, so the mode is already in place when the fragment is
        // created.
        new ViewModelProvider(activity).get(SearchActiveViewModel.class).setLinkmode(linkmode);
        ActivatorFailureFragment page = new ActivatorFailureFragment();
        Bundle args = new Bundle();
        args.putString("failure_code", code);
        args.putBoolean("config_matter_third_party_shared", thirdPartyShared);
        page.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // commitNow means the view exists on return, so requireView can return it.
        return page.requireView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void knownCodeShowsItsMeaningAndTheReasonsThenRetryEndsThePage() {
        // 207302 is a code the page knows, so it shows a message instead of the number and lists
        // three reasons to check.
        View page = fail("207302", ConfigModeEnum.EZ.type, false);
        assertEquals("The device is already added to another account", text(page, R.id.error_code_tv));
        assertEquals("Check the following and try again:", text(page, R.id.error_title_tv));
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.error_content_rv)).getAdapter().getItemCount());
        // Retry finishes the host activity.
        page.findViewById(R.id.active_again_tv).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherCodesShowTheCodeNoCodeHidesItAndSharedMatterCannotRetry() {
        // An unknown code is shown as "Error" followed by the code.
        assertEquals("Error 1004", text(fail("1004", ConfigModeEnum.EZ.type, false), R.id.error_code_tv));

        // With a null code the code line is hidden and a generic title is shown.
        View none = fail(null, ConfigModeEnum.EZ.type, false);
        assertEquals(View.GONE, none.findViewById(R.id.error_code_tv).getVisibility());
        assertEquals("The device could not be added", text(none, R.id.error_title_tv));

        // In MATTER mode with the shared flag, the retry control is hidden but keeps its space
        // (INVISIBLE, not GONE).
        View shared = fail("1004", ConfigModeEnum.MATTER.type, true);
        assertEquals(View.INVISIBLE, shared.findViewById(R.id.active_again_tv).getVisibility());
    }
}
