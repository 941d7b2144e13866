package com.smart.cloud.live.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.opendoor.viewmodel.QRCodeViewModel;
import com.smart.cloud.live.visitor.viewmodel.VisitorAuditViewModel;
import com.smart.cloud.live.visitor.viewmodel.VisitorInvitationViewModel;
import com.smart.cloud.live.visitor.viewmodel.VisitorRegisterViewModel;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.entity.CarParkingDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.QRCodeDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserDetailDTO;
import com.smart.sdk.iowner.entity.VistorAuditQuery;
import com.smart.sdk.iowner.entity.VistorInvitationQuery;
import com.smart.sdk.iowner.entity.VistorRecordDTO;
import com.smart.sdk.iowner.entity.VistorRecordDetailDTO;
import com.smart.sdk.iowner.entity.VistorRegisterDTO;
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
import java.util.List;
import java.util.Map;

/**
 * Visitors: an invitation (with the visitor's face photo, found again by phone; the car parks) is
 * listed and gets a pass QR code; an application is audited once, by a resident with a pass permission.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class VisitorTest {

    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @Before
    public void signIn() {
        Backend.signIn(server, "13800000010");
        ProjectDTO project = new ProjectDTO();
        project.setProjectId(10);
        ICloudCache.getInstance().setProject(project);
    }

    @After
    public void tearDown() {
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    private static <T> T data(Object action) {
        return ((ChangedAction<T>) action).getData();
    }

    @Test
    public void anInvitedVisitorIsListedWithAPassCode() {
        VisitorRegisterViewModel register = new VisitorRegisterViewModel(RuntimeEnvironment.getApplication());
        VistorRegisterDTO visitor = new VistorRegisterDTO();
        visitor.setPersonName("Li Lei");
        visitor.setMobileNo("13900000001");
        visitor.setTimeRange(new String[]{"2026-12-16 09:00:00", "2026-12-16 18:00:00"});
        visitor.setVisitorType(1);
        visitor.setFaceUrl("/9j/4AAQSkZJRg");
        register.requestInviteVisitor(visitor);
        assertTrue(this.<Result>data(Backend.await(register.getRegisterResult())).isSuccess());
        register.requestVisitorPic("13900000001");
        assertTrue(this.<Response<VistorRecordDetailDTO>>data(Backend.await(register.getVisitorPicLiveData())).getData().getFullPathPicUrl().endsWith(".jpg"));
        server.insert("car_park", Map.of("projectId", 10, "parkId", "k1", "parkName", "North park", "hasPublic", true));
        register.requestCarParkList();
        assertEquals("North park", this.<Response<List<CarParkingDTO>>>data(Backend.await(register.getCarParkingList())).getData().get(0).getParkName());

        VisitorInvitationViewModel list = new VisitorInvitationViewModel(RuntimeEnvironment.getApplication());
        list.queryVisitorInvitationList(new VistorInvitationQuery());
        VistorRecordDTO[] invited = this.<Response<Page<VistorRecordDTO>>>data(Backend.await(list.getVisitorInvitationList())).getData().getRecords();
        assertEquals(1, invited.length);
        assertEquals("Li Lei", invited[0].getPersonName());

        QRCodeViewModel pass = new QRCodeViewModel(RuntimeEnvironment.getApplication());
        pass.getVisitorQRCode(invited[0].getVisitId());
        QRCodeDTO code = this.<Response<QRCodeDTO>>data(Backend.await(pass.getQRCode())).getData();
        assertTrue(code.getImgQrCode().contains(invited[0].getVisitId()));
        assertEquals("2026-12-16 18:00:00", code.getEndTime());
    }

    @Test
    public void anApplicationIsPassedOrRejectedOnce() {
        Object userId = server.select("user", u -> "13800000010".equals(u.get("phone"))).get(0).get("id");
        for (String name : new String[]{"Han Meimei", "Wang Wu"}) {
            Map<String, Object> visit = new LinkedHashMap<>();
            visit.put("beVisitedUserId", userId);
            visit.put("personName", name);
            visit.put("auditStatus", 1);
            server.insert("visit", visit).put("visitId", name);
        }
        VisitorAuditViewModel audit = new VisitorAuditViewModel(RuntimeEnvironment.getApplication());
        audit.queryVisitorApplyList(new VistorAuditQuery().setStatus("1"));
        assertEquals(2, this.<Response<Page<VistorRecordDTO>>>data(Backend.await(audit.getVisitorAuditAllList())).getData().getRecords().length);

        server.insert("house_person", Map.of("houseId", "h10", "userId", userId, "auditStatus", 2));
        UserDetailDTO person = new UserDetailDTO();
        person.setPersonId("p10");
        UserCache.setCurProjectUserInfo(person);
        audit.checkPersonPassPermissions("h10");
        assertTrue(this.<Response<String>>data(Backend.await(audit.getCheckPersonPassPermissionsLiveData())).isSuccess());
        VistorRecordDTO pass = new VistorRecordDTO();
        pass.setVisitId("Han Meimei");
        audit.agreeVisitorApply(pass);
        assertTrue(this.<Result>data(Backend.await(audit.getPassResult())).isSuccess());
        audit.rejectVisitorApply("Wang Wu", "Not expected");
        assertTrue(this.<Result>data(Backend.await(audit.getRejectVisitorResult())).isSuccess());

        VisitorAuditViewModel again = new VisitorAuditViewModel(RuntimeEnvironment.getApplication());
        again.rejectVisitorApply("Han Meimei", "Changed my mind");
        assertFalse(this.<Result>data(Backend.await(again.getRejectVisitorResult())).isSuccess());
        assertEquals("Not expected", server.select("visit", v -> "Wang Wu".equals(v.get("visitId"))).get(0).get("rejectReason"));
    }
}
