/*
 * Runs two Robolectric checks against the app database: the parameter DAO's defaults and later
 * writes, and the user DAO wrapper's record of the last auto-login user. Each query is read with
 * blockingGet, so its value is in hand before the next assertion.
 */
package com.smart.cloud.live.db;

import com.smart.cloud.live.db.dao.AppParamDao;
import com.smart.cloud.live.db.dao.UserDaoWrapper;
import com.smart.cloud.live.db.entity.UserEntity;
import com.smart.sdk.iowner.entity.UserInfoDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Test
    public void consentVersionIsZeroUntilAgreedAndHintsStayShownUntilSaved() {
        AppParamDao params = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).appParamDao();
        assertEquals(Integer.valueOf(0), params.queryLawInfoVersion().blockingGet());
        assertFalse(params.queryHideGuidePage().blockingGet());

        params.updateLawInfoVersion(3);
        params.saveHideGuidePage(true);
        // Of two version writes in a row, the later one, 4, is kept. Saving the guide-page flag
        // sets only that flag, since the main guide-page query still reads false.
        params.updateLawInfoVersion(4);
        assertEquals(Integer.valueOf(4), params.queryLawInfoVersion().blockingGet());
        assertTrue(params.queryHideGuidePage().blockingGet());
        assertFalse(params.queryHideMainGuidePage().blockingGet());
    }

    @Test
    public void lastSignedInUserSignsInAgainUntilCancelled() {
        UserDaoWrapper users = new UserDaoWrapper(RuntimeEnvironment.getApplication());
        UserInfoDTO info = new UserInfoDTO();
        info.setPhone("13800000001");
        info.setTrueName("Li");
        users.insertOrUpdate(new UserEntity(info, true));
        UserEntity last = users.rxQueryLastLogin().blockingGet();
        assertEquals("13800000001", last.getUserPhone());
        assertTrue(last.isAutoLogin());

        // Turning auto-login off for the phone makes the last-login query return null. The row
        // itself stays, so a lookup by phone still gives the name Li.
        users.updateUserInfo("13800000001", false);
        assertNull(users.rxQueryLastLogin().blockingGet());
        assertEquals("Li", users.queryByPhone("13800000001").blockingGet().getTrueName());
    }
}
