package com.smart.cloud.live.base.databinding;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TitleBarBindingTest {

    @Test
    public void titleBarShowsItsTitleAndTheMoreTextOnlyWhenGiven() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutTitleBarBindingBinding bar = LayoutTitleBarBindingBinding.inflate(activity.getLayoutInflater());
        bar.setTitleName("Rooms");
        bar.setTvMore("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rooms", bar.tvTitle.getText().toString());
        assertEquals(View.GONE, bar.tvMore.getVisibility());

        bar.setTvMore("Edit");
        bar.executePendingBindings();
        assertEquals(View.VISIBLE, bar.tvMore.getVisibility());
        assertEquals("Edit", bar.tvMore.getText().toString());
    }
}
