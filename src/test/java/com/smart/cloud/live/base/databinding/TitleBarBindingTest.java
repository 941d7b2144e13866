/*
 * Inflates the generated title-bar binding on a bare activity and sets its variables directly,
 * then reads the bound views. The title shows, and the more text is hidden when it is empty and
 * shown when it is set. Laid out 720 px wide, the title sits right of the back arrow in a colour
 * with at least 4.5 contrast against the bar. Bindings are flushed by idling the main looper or by
 * executePendingBindings before each read.
 */
package com.smart.cloud.live.base.databinding;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TitleBarBindingTest {

    @Test
    public void titleBarShowsItsTitleAndTheMoreTextOnlyWhenGiven() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutTitleBarBindingBinding bar = LayoutTitleBarBindingBinding.inflate(activity.getLayoutInflater());
        bar.setTitleName("Rooms");
        // An empty string counts as not given: the more text must end up GONE.
        bar.setTvMore("");
        // Data binding applies variable changes later rather than at once, so the looper is idled
        // before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rooms", bar.tvTitle.getText().toString());
        assertEquals(View.GONE, bar.tvMore.getVisibility());

        // On a phone-wide bar with its back arrow, the title stands beside the arrow, in a colour
        // that reads on the bar's own (default) colour.
        bar.setImageBack(new ColorDrawable(Color.BLACK));
        bar.executePendingBindings();
        View root = bar.getRoot();
        // Exactly 720 px wide with an unspecified height, so the bar picks its own height before
        // positions are compared.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, 720, root.getMeasuredHeight());
        assertTrue(bar.ivBack.getWidth() > 0 && bar.tvTitle.getWidth() > 0);
        assertTrue(bar.tvTitle.getLeft() >= bar.ivBack.getRight());
        // The cast requires the root's background to be a plain ColorDrawable.
        int background = ((ColorDrawable) root.getBackground()).getColor();
        double[] light = {Color.luminance(background), Color.luminance(bar.tvTitle.getCurrentTextColor())};
        // Contrast ratio of the two relative luminances, (lighter + 0.05) / (darker + 0.05), which
        // must reach 4.5. Black text on a white bar gives (1 + 0.05) / (0 + 0.05) = 21.
        assertTrue((Math.max(light[0], light[1]) + 0.05) / (Math.min(light[0], light[1]) + 0.05) >= 4.5);

        bar.setTvMore("Edit");
        bar.executePendingBindings();
        assertEquals(View.VISIBLE, bar.tvMore.getVisibility());
        assertEquals("Edit", bar.tvMore.getText().toString());
    }
}
