package com.smart.cloud.live.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.smart.cloud.live.identity.view.HouseholdAuditActivity;
import com.smart.cloud.live.mine.util.NoticeJumpHelper;
import com.smart.cloud.live.mine.view.NoticeDetailActivity;
import com.smart.cloud.live.repairs.view.RepairDetailActivity;
import com.smart.sdk.iowner.entity.NoticeDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Notice routing: a notice of a known business opens its screen (an unread one carries its id
 * so that screen marks it read); any other opens the notice's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeRoutingTest {

    /** Taps the notice in a screen of the app, as the notice list does. */
    private static Intent open(String json) {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        NoticeJumpHelper.starActivityByNotice(list, new Gson().fromJson(json, NoticeDTO.class), null);
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void eachBusinessOpensItsOwnScreen() {
        Intent repair = open("{noticeId:'n1',read:false,businessType:'5',businessId:'r9'}");
        assertEquals(RepairDetailActivity.class.getName(), repair.getComponent().getClassName());
        assertEquals("r9", repair.getStringExtra("repair"));
        assertEquals("n1", repair.getStringExtra("extra_parent_notice_id"));

        Intent audit = open("{noticeId:'n2',read:true,businessType:'16'}");
        assertEquals(HouseholdAuditActivity.class.getName(), audit.getComponent().getClassName());
        assertEquals(null, audit.getStringExtra("extra_parent_notice_id"));

        Intent detail = open("{noticeId:'n3',read:false,businessType:'99'}");
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("n3", detail.getStringExtra("extra_notice_id"));
    }
}
