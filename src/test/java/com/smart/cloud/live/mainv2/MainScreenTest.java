package com.smart.cloud.live.mainv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.db.dao.ProjectDaoWrapper;
import com.smart.cloud.live.main.MainAccessRepository;
import com.smart.cloud.live.main.MainAccessViewModel;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.cloud.live.mainv2.repository.MainRepository;
import com.smart.cloud.live.mainv2.utils.MenuUtils;
import com.smart.cloud.live.mainv2.viewmodel.MainViewModel;
import com.smart.cloud.live.opendoor.view.OpenDoorActivity;
import com.smart.cloud.live.repairs.view.RepairsActivity;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.QRCodeDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen: the menu grid of the project's owner service (menus the app knows, each with
 * its screen; an expired service blocks them), and the access tab's door QR code.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static ICloudServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @Before
    public void signIn() {
        Backend.signIn(server, "13800000071");
        ProjectDTO project = new ProjectDTO();
        project.setProjectId(31);
        ICloudCache.getInstance().setProject(project);
    }

    @After
    public void tearDown() {
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    private List<MenuVO> menusWhenServiceExpired(boolean expired) {
        server.insert("project_service", Map.of("projectId", 31, "serviceType", "YZ", "expire", expired));
        server.insert("menu", Map.of("projectId", 31, "id", 1, "parentId", 0, "name", "Community"));
        server.insert("menu", Map.of("projectId", 31, "id", 25, "parentId", 1, "name", "Open door"));
        server.insert("menu", Map.of("projectId", 31, "id", 31, "parentId", 1, "name", "Repairs"));
        server.insert("menu", Map.of("projectId", 31, "id", 9999, "parentId", 1, "name", "Unknown"));
        MainViewModel main = new MainViewModel(app, new MainRepository(app, new ProjectDaoWrapper(app)));
        main.queryOwnerServerExpire();
        return Backend.await(main.getMenuVOList());
    }

    @Test
    public void theMenuGridHoldsTheMenusTheAppKnows() {
        List<MenuVO> menus = menusWhenServiceExpired(false);
        assertEquals(List.of(1, 25, 31), menus.stream().map(MenuVO::getId).collect(Collectors.toList()));
        assertEquals(OpenDoorActivity.class.getName(), MenuUtils.getInstance().getMenuVO(25).getActivityName());
        assertEquals(RepairsActivity.class.getName(), MenuUtils.getInstance().getMenuVO(31).getActivityName());
        assertFalse(MenuUtils.getInstance().noServiceOrServiceExpire());
    }

    @Test
    public void anExpiredServiceBlocksTheMenus() {
        menusWhenServiceExpired(true);
        assertTrue(MenuUtils.getInstance().noServiceOrServiceExpire());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theDoorQrCodeIsDrawnAndRenewedOnEachRequest() {
        MainAccessViewModel access = new MainAccessViewModel(app, new MainAccessRepository(app));
        access.queryQrCodeData();
        QRCodeDTO first = ((ChangedAction<Response<QRCodeDTO>>) Backend.await(access.getQrCodeLiveData())).getData().getData();
        assertNotNull(first.getQrBitmap());

        MainAccessViewModel again = new MainAccessViewModel(app, new MainAccessRepository(app));
        again.queryQrCodeData();
        QRCodeDTO second = ((ChangedAction<Response<QRCodeDTO>>) Backend.await(again.getQrCodeLiveData())).getData().getData();
        assertNotEquals(first.getImgQrCode(), second.getImgQrCode());
        assertEquals(2, server.select("door_qr_code", r -> true).size());
    }
}
