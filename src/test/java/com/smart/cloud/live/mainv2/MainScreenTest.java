/*
 * Drives the main screen's view models, repositories and activity against the shared in-process
 * ICloudServer. Each test seeds server tables with insert and reads the result back with
 * Backend.await on a view model's live data. Every test starts signed in as the same phone with
 * project 31 cached. Rows seeded for project 31 are the ones the screen should pick up, and rows
 * for any other project must be filtered out. The server is fetched once per class, and after each
 * test the session is logged out and the server reset, so seeded rows never carry over.
 */
package com.smart.cloud.live.mainv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.SDKManager;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.db.dao.ProjectDaoWrapper;
import com.smart.cloud.live.main.CarouselRepository;
import com.smart.cloud.live.main.CarouselViewModel;
import com.smart.cloud.live.main.MainMineRepository;
import com.smart.cloud.live.main.MainMineViewModel;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.cloud.live.mainv2.repository.MainRepository;
import com.smart.cloud.live.mainv2.utils.MenuUtils;
import com.smart.cloud.live.mainv2.viewmodel.MainViewModel;
import com.smart.cloud.live.mp.manager.MpBusinessManager;
import com.smart.cloud.live.opendoor.view.OpenDoorActivity;
import com.smart.cloud.live.repairs.view.RepairsActivity;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.base.ICloudConfig;
import com.smart.sdk.iowner.entity.CarouselDTO;
import com.smart.sdk.iowner.entity.HealthIndexDTO;
import com.smart.sdk.iowner.entity.NewsDTO;
import com.smart.sdk.iowner.entity.NoticeDTO;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.UserHouseInfoDTO;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen: the menu grid of the project's owner service (menus the app knows, each with
 * its screen; an expired service blocks them), the community tab's banners, the mine
 * tab's house cards and unread notice, and the mini-program update the main screen checks for.
 * The tabs themselves and the access tab's door QR code: MainTabsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Shared by all tests of the class; reset in tearDown empties its tables after each one.
     */
    private static ICloudServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @Before
    public void signIn() {
        // Signs in before caching the project; 31 matches the projectId on every row the tests
        // seed.
        Backend.signIn(server, "13800000071");
        ProjectDTO project = new ProjectDTO();
        project.setProjectId(31);
        ICloudCache.getInstance().setProject(project);
    }

    @After
    public void tearDown() {
        // Logout comes before reset, so the next test's signIn starts with no session on an empty
        // server.
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    /**
     * Seeds one YZ owner service for project 31 with the given expiry flag, a root menu 1 and
     * three children of it. It then starts the service query and returns the menu list the main
     * view model publishes.
     */
    private List<MenuVO> menusWhenServiceExpired(boolean expired) {
        server.insert("project_service", Map.of("projectId", 31, "serviceType", "YZ", "expire", expired));
        server.insert("menu", Map.of("projectId", 31, "id", 1, "parentId", 0, "name", "Community"));
        server.insert("menu", Map.of("projectId", 31, "id", 25, "parentId", 1, "name", "Open door"));
        server.insert("menu", Map.of("projectId", 31, "id", 31, "parentId", 1, "name", "Repairs"));
        // Id 9999 is expected to be dropped from the grid, unlike ids 25 and 31.
        server.insert("menu", Map.of("projectId", 31, "id", 9999, "parentId", 1, "name", "Unknown"));
        MainViewModel main = new MainViewModel(app, new MainRepository(app, new ProjectDaoWrapper(app)));
        // Starts the lookup whose result getMenuVOList carries and the return line awaits.
        main.queryOwnerServerExpire();
        return Backend.await(main.getMenuVOList());
    }

    @Test
    public void theMenuGridHoldsTheMenusTheAppKnows() {
        List<MenuVO> menus = menusWhenServiceExpired(false);
        // Of the four seeded ids 1, 25, 31 and 9999, only 1, 25 and 31 remain, in that order.
        assertEquals(List.of(1, 25, 31), menus.stream().map(MenuVO::getId).collect(Collectors.toList()));
        // MenuUtils is a singleton read after the query; ids 25 and 31 map to the open-door and
        // repairs screens.
        assertEquals(OpenDoorActivity.class.getName(), MenuUtils.getInstance().getMenuVO(25).getActivityName());
        assertEquals(RepairsActivity.class.getName(), MenuUtils.getInstance().getMenuVO(31).getActivityName());
        assertFalse(MenuUtils.getInstance().noServiceOrServiceExpire());
    }

    @Test
    public void anExpiredServiceBlocksTheMenus() {
        // Only the expiry flag differs from the previous test; the returned grid is ignored and
        // only the blocked flag is checked.
        menusWhenServiceExpired(true);
        assertTrue(MenuUtils.getInstance().noServiceOrServiceExpire());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theCommunityTabShowsTheProjectsBannersFromTheFileHost() {
        // The generated news id links the banner to its detail, which is fetched later through
        // getInfoId.
        Object newsId = server.insert("news", Map.of("projectId", 31, "title", "Spring fair")).get("id");
        server.insert("carousel", Map.of("projectId", 31, "type", 1, "coverPic", "/banner/spring.png", "origin", 2, "outLink", "https://example.org/spring", "infoId", newsId));
        server.insert("environmental", Map.of("projectId", 31, "value", "Good"));
        // A banner for project 32, which the cached project 31 must not see, hence the single
        // banner expected.
        server.insert("carousel", Map.of("projectId", 32, "type", 1, "coverPic", "/banner/other.png", "origin", 2));
        CarouselViewModel carousel = new CarouselViewModel(app, new CarouselRepository(app));

        carousel.queryCarouselList();
        List<CarouselDTO> banners = ((ChangedAction<Response<List<CarouselDTO>>>) Backend.await(carousel.getCarouselLiveData())).getData().getData();
        assertEquals(1, banners.size());
        // The stored path "/banner/spring.png" comes back as the file host followed by
        // "banner/spring.png", with no leading slash.
        assertEquals(ICloudConfig.getFileHost() + "banner/spring.png", banners.get(0).getCoverPic());
        carousel.queryNewsDetailById(banners.get(0).getInfoId());
        assertEquals("Spring fair", ((ChangedAction<Response<NewsDTO>>) Backend.await(carousel.getNewsDetailLiveData())).getData().getData().getTitle());
        // The health index comes from project 31's environmental row, whose value "Good" is
        // expected back.
        carousel.getHealthIndexInfo();
        assertEquals("Good", ((ChangedAction<Response<HealthIndexDTO>>) Backend.await(carousel.getHealthIndexInfoLiveData())).getData().getData().getValue());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theMineTabShowsTheHouseCardsAndTheNewestUnreadNotice() {
        // Id of the signed-in account; it owns the notices and is the value the phone-only house
        // row must receive.
        Object me = server.auth.user("13800000071").get("id");
        server.insert("frame", Map.of("id", "u1", "name", "Unit 1", "puid", "0", "level", 2));
        server.insert("frame", Map.of("id", "h101", "name", "Room 101", "puid", "u1", "level", 1));
        // Added by phone before the account was: the start-up links it to the account.
        server.insert("house_person", Map.of("houseId", "h101", "telephone", "13800000071", "householdType", 1, "auditStatus", 2));
        // Two more rows for h101, keyed by user id; only the first shares the owner row's
        // auditStatus 2.
        server.insert("house_person", Map.of("houseId", "h101", "userId", 999, "householdType", 2, "auditStatus", 2));
        server.insert("house_person", Map.of("houseId", "h101", "userId", 998, "householdType", 3, "auditStatus", 1));
        // n1 and n2 are unread and n3 is read; n3 is the newest, so the newest unread notice is
        // n2.
        server.insert("notice", Map.of("userId", me, "noticeId", "n1", "pubTime", "2026-12-01 08:00:00", "read", false));
        server.insert("notice", Map.of("userId", me, "noticeId", "n2", "pubTime", "2026-12-02 08:00:00", "read", false));
        server.insert("notice", Map.of("userId", me, "noticeId", "n3", "pubTime", "2026-12-03 08:00:00", "read", true));
        // Start-up request; the wait after it polls the server until the row added by phone
        // carries the account's id, so the cards are queried only after that link.
        new MainRepository(app, new ProjectDaoWrapper(app)).requestCurrentProjectUserInfo();
        Backend.waitUntil(() -> me.equals(server.select("house_person", r -> "13800000071".equals(r.get("telephone"))).get(0).get("userId")));
        MainMineViewModel mine = new MainMineViewModel(app, new MainMineRepository(app));

        mine.requestUserHouseInfo();
        List<UserHouseInfoDTO> cards = ((ChangedAction<Response<List<UserHouseInfoDTO>>>) Backend.await(mine.getUserHouseInfoLiveData())).getData().getData();
        // The account belongs to one house, h101, so one card is expected, named by its frame
        // "Room 101".
        assertEquals(1, cards.size());
        assertEquals("Room 101", cards.get(0).getHouseName());
        // h101 has three person rows, yet the expected count is the string "2".
        assertEquals("2", cards.get(0).getHousePersonNum());

        mine.queryUnreadNotice();
        // n3 is newer but already read, so n2 wins over n1 on publish time.
        assertEquals("n2", ((ChangedAction<Response<NoticeDTO>>) Backend.await(mine.getUnreadNoticeLiveData())).getData().getData().getNoticeId());
    }

    /** Installed 4, published 9: the main screen downloads the published package and installs it. */
    @Test
    public void theMainScreenInstallsTheNewerMiniProgramPackage() throws Exception {
        // The phone and SDK are set before the activity. The manifest written under the
        // mini-program base path records version 4 as installed.
        UserCache.setUserPhone("13800000071");
        SDKManager.initSDK().blockingAwait();
        File installed = new File(MpBusinessManager.getInstance().getMpSdkManager().getMpAppBasePath(), "YOUR_UNI_APP_ID/www/manifest.json");
        installed.getParentFile().mkdirs();
        Files.write(installed.toPath(), "{\"version\":{\"name\":\"4\",\"code\":4}}".getBytes(StandardCharsets.UTF_8));
        // The smart_config row sets wgt versionCode 9, above the installed 4. The law document and
        // empty banner list fill the rest of the config.
        server.insert("smart_config", Map.of("law_document", Map.of("version", 1, "use_agreement", "smartlive/use-agreement.html",
                "privacy_policy", "smartlive/privacy-policy.html"), "banners", List.of(), "wgt", Map.of("versionCode", 9)));

        // Setting up the activity starts the update check; the wait passes once the installed
        // version info reports code 9.
        Robolectric.buildActivity(MainActivityV2.class).setup();
        Backend.waitUntil(() -> MpBusinessManager.getInstance().getMpSdkManager().getMpVersionInfo().optInt("code") == 9);
    }
}
