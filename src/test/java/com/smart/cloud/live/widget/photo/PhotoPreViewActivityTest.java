/*
 * Opens the photo preview through its static launcher with a list of four paths, one of them
 * empty, and starting index 1. The test checks the pager position and the "n/total" counter, whose
 * total is three, one less than the list holds. Tapping a photo must close the preview.
 */
package com.smart.cloud.live.widget.photo;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.smart.cloud.live.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoPreViewActivityTest {

    @Test
    public void pagerOpensAtTheChosenPhotoCountsPagesAndClosesOnTap() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // A drawable resource id written as a string, used as the path for three entries.
        String picture = String.valueOf(android.R.drawable.ic_menu_camera);
        PhotoPreViewActivity.gotoPhotoPreViewActivity(caller,
                new ArrayList<>(Arrays.asList(picture, "", picture, picture)), 1, true);
        Intent open = shadowOf(caller).getNextStartedActivity();

        PhotoPreViewActivity preview = Robolectric.buildActivity(PhotoPreViewActivity.class, open).setup().get();
        ViewPager pager = preview.findViewById(R.id.vp_photo);
        TextView sum = preview.findViewById(R.id.tv_sum);
        assertEquals(1, pager.getCurrentItem());
        // The counter is one-based, so item 1 shows as "2".
        assertEquals("2/3", sum.getText().toString());

        // Changing the page updates the counter straight away, with no looper idling needed.
        pager.setCurrentItem(2);
        assertEquals("3/3", sum.getText().toString());
        pager.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        assertTrue(preview.isFinishing());
    }
}
