/*
 * Calls ElderMineViewModel directly against the shared test backend, with no screen. Before each
 * test a user signs in and project 14 is set; after each one the user logs out and the server is
 * reset. Each result is taken from a LiveData by Backend.await and unwrapped from ChangedAction
 * and then from Response. Rows are written straight into the server's tables to add notices or
 * change the user record.
 */
package com.smart.cloud.live.elder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.elder.main.viewmodel.ElderMineViewModel;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.UserInfoDTO;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The elder "mine" tab's calls: the user's info, the unread notice count, and switching elder
 * mode, which the user info then reports.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class ElderMineTest {

    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @Before
    public void signIn() {
        Backend.signIn(server, "13800000014");
        ProjectDTO project = new ProjectDTO();
        project.setProjectId(14);
        ICloudCache.getInstance().setProject(project);
    }

    @After
    public void tearDown() {
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    /**
     * The cast is unchecked: the caller names T, and a wrong choice fails only where the data is
     * used.
     */
    private static <T> T data(Object action) {
        return ((ChangedAction<T>) action).getData();
    }

    private UserInfoDTO userInfo() {
        // A fresh view model for each call, so every read asks the server again instead of reusing
        // an earlier result.
        ElderMineViewModel mine = new ElderMineViewModel(RuntimeEnvironment.getApplication());
        mine.queryUserCenterInfo();
        return this.<Response<UserInfoDTO>>data(Backend.await(mine.getUserInfoResult())).getData();
    }

    @Test
    public void unreadCountAndElderModeSwitch() {
        // The signed-in user's id is looked up by phone in the server's user table so that the
        // notices can point at that user.
        Object userId = server.select("user", u -> "13800000014".equals(u.get("phone"))).get(0).get("id");
        // One read notice and one unread notice, so the unread count expected is 1.
        for (boolean read : new boolean[]{true, false}) {
            Map<String, Object> notice = new LinkedHashMap<>();
            notice.put("userId", userId);
            notice.put("read", read);
            server.insert("notice", notice);
        }
        ElderMineViewModel mine = new ElderMineViewModel(RuntimeEnvironment.getApplication());
        mine.requestUnreadNoticeCount();
        assertEquals(Integer.valueOf(1), this.<Response<Integer>>data(Backend.await(mine.getUnreadCountResult())).getData());

        assertFalse(userInfo().isAgingUi());
        mine.modifyUserElderType(true);
        assertTrue(this.<Response<Boolean>>data(Backend.await(mine.getModifyUserElderType())).getData());
        // This second read must come after the await above, which confirmed the switch.
        assertTrue(userInfo().isAgingUi());
    }

    @Test
    public void elderModeSentAsTheNumberOneShowsOn() {
        // The stored isAgingUi is the number 1 rather than a boolean, and the user info must still
        // read it as on.
        server.select("user", u -> "13800000014".equals(u.get("phone"))).get(0).put("isAgingUi", 1);
        assertTrue(userInfo().isAgingUi());
    }
}
