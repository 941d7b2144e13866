/*
 * Checks car registration against the shared test server, through the car view models awaited with
 * Backend.await and through the car list, add-car form and extension screens driven with
 * Robolectric. Each test signs in with project 12 cached as the current project, then logs out and
 * resets the server afterwards. register sends a fixed registration on park1 that expires
 * 2027-01-15, and onlyCar reads back the single listed car. carListWithAnApprovedMonthlyCar adds a
 * monthly-rent region, registers a car, sets its stored auditStatus to 2 and opens the car list.
 * The tests tell registration states apart by the auditStatus values 1, 2 and 3.
 */
package com.smart.cloud.live.car;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.Screen;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.car.view.AddCarActivity;
import com.smart.cloud.live.car.view.CarDelayActivity;
import com.smart.cloud.live.car.view.CarListActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.widget.PlateNumberView;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.entity.CarDTO;
import com.smart.sdk.iowner.entity.CarInfoDTO;
import com.smart.sdk.iowner.entity.CarParkingDTO;
import com.smart.sdk.iowner.entity.CarQuery;
import com.smart.sdk.iowner.entity.CarRecordDTO;
import com.smart.sdk.iowner.entity.CarRegisterQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ParkingAreaListDTO;
import com.smart.sdk.iowner.entity.ParkingListDTO;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Car registration: add a plate (once), list it, extend an approved one from its row on the car
 * list (the extension screen shows its expiry and submits the new one), then unregister it.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class CarRegistrationTest {

    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @Before
    public void signIn() {
        Backend.signIn(server, "13800000012");
        ProjectDTO project = new ProjectDTO();
        project.setProjectId(12);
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

    private Result register(String plate) {
        // A new view model on every call, so each registration is awaited on its own live data;
        // the 2027-01-15 expiry is what the extension screens start from.
        AddCarViewModel add = new AddCarViewModel(RuntimeEnvironment.getApplication());
        add.registerCar(new CarRegisterQuery().setPlateNumber(plate).setParkId("park1").setParkPlaceName("North park")
                .setPlaceType("0").setEffTime("2026-12-15").setExpTime("2027-01-15"));
        return this.<Result>data(Backend.await(add.getRegisterCarLiveData()));
    }

    private CarDTO onlyCar() {
        CarListViewModel list = new CarListViewModel(RuntimeEnvironment.getApplication());
        // Asks for the first page of up to 10 records. It fails unless exactly one record comes
        // back, and it returns the first car of that record.
        list.queryRegisterCarList(new CarQuery().setCurrent(1).setSize(10));
        CarRecordDTO[] records = this.<Response<Page<CarRecordDTO>>>data(Backend.await(list.getQueryCarLiveData())).getData().getRecords();
        assertEquals(1, records.length);
        return records[0].getList().get(0);
    }

    /** The car list screen's first row, laid out. */
    private static View carRow() {
        // Opens a new car list on every call, so the row shows the server's state at that moment,
        // such as a changed auditStatus.
        RecyclerView rows = Robolectric.buildActivity(CarListActivity.class).setup().get().findViewById(R.id.rv_car);
        Backend.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // Laid out at 720 by 1280 so that the first row is bound and attached.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        return rows.getChildAt(0);
    }

    @Test
    public void aPlateIsRegisteredOnceExtendedWhenApprovedAndUnregistered() {
        assertTrue(register("A12345").isSuccess());
        // The same plate cannot be registered again while its first registration stands.
        assertFalse(register("A12345").isSuccess());
        AddCarViewModel lookup = new AddCarViewModel(RuntimeEnvironment.getApplication());
        lookup.requestCarInfoByPlateNumber("A12345");
        assertNotNull(this.<Response<CarInfoDTO>>data(Backend.await(lookup.getRequestCarInfoDTOlLiveData())).getData());
        CarDTO car = onlyCar();
        // A new registration starts at auditStatus 1.
        assertEquals(1, car.getAuditStatus());

        CarDelayVideModel delay = new CarDelayVideModel(RuntimeEnvironment.getApplication());
        CarRegisterQuery longer = new CarRegisterQuery();
        longer.setPlateNumber("A12345");
        longer.setExpTime("2027-06-15");
        delay.requestCarDelay(longer);
        // While the car is at status 1, both the extension and its pre-check are refused.
        assertFalse(this.<Result>data(Backend.await(delay.getDelayCarLiveData())).isSuccess());
        CarListViewModel check = new CarListViewModel(RuntimeEnvironment.getApplication());
        check.requestDelayCheck(longer);
        assertFalse(this.<Result>data(Backend.await(check.getDelayCheckLiveData())).isSuccess());

        // The car list shows the plate and its park; no extension while it is audited.
        View auditing = carRow();
        assertTrue(Screen.texts(auditing).containsAll(List.of("A12345", "North park")));
        assertEquals(View.GONE, auditing.findViewById(R.id.tv_delay).getVisibility());
        // Sets auditStatus 2 on the stored row, and a new car list then shows the extension
        // button.
        server.select("car", c -> "A12345".equals(c.get("plateNumber"))).get(0).put("auditStatus", 2);
        assertEquals(View.VISIBLE, carRow().findViewById(R.id.tv_delay).getVisibility());

        CarListViewModel revoke = new CarListViewModel(RuntimeEnvironment.getApplication());
        // Revokes by the registration id of the listed car.
        revoke.revokeRegisterCar(car.getPreRegId());
        assertTrue(this.<Result>data(Backend.await(revoke.getRevokeRegisterCarLiveData())).isSuccess());
        // The revoked registration stays listed with status 3, and the plate can then be
        // registered again.
        assertEquals(3, onlyCar().getAuditStatus());
        assertTrue(register("A12345").isSuccess());
    }

    /**
     * An approved monthly-rent car on a public region is extended from the car list by two months:
     * its extension screen shows the region, the rule, the new expiry and the rent, and sends it.
     */
    @Test
    public void anApprovedCarIsExtendedFromTheCarList() {
        CarListActivity list = carListWithAnApprovedMonthlyCar();
        RecyclerView cars = list.findViewById(R.id.rv_car);
        // The approved car's row offers cancelling the registration.
        assertEquals("Cancel registration", ((TextView) cars.getChildAt(0).findViewById(R.id.tv_car_cancel)).getText().toString());
        cars.getChildAt(0).findViewById(R.id.tv_delay).performClick();
        // The extension screen starts only after the click is handled, so the start is polled for,
        // and the screen is built from the intent the list sent.
        Backend.waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        CarDelayActivity delay = Robolectric.buildActivity(CarDelayActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TextView plate = delay.findViewById(R.id.tv_plate_number);
        // The plate is shown with a space after its first two characters; once it appears, the
        // screen's data has loaded.
        Backend.waitUntil(() -> "A1 2345".equals(plate.getText().toString()));
        // The original expiry comes from register, and the region and rule come from the
        // park_place row.
        assertEquals("2027-01-15", ((TextView) delay.findViewById(R.id.tv_origin_expiry_date)).getText().toString());
        assertEquals("Zone A", ((TextView) delay.findViewById(R.id.tv_parking_address)).getText().toString());
        assertEquals("Monthly card", ((TextView) delay.findViewById(R.id.tv_billing_method)).getText().toString());

        // Submitting before a duration is chosen sends nothing.
        delay.findViewById(R.id.btn_submit).performClick();
        // Lets anything the submit posted run; the stored expiry staying 2027-01-15 shows that
        // nothing was sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2027-01-15", server.select("car", c -> true).get(0).get("expTime"));

        // Two months, typed as the duration's own number: twice the monthly rent.
        delay.findViewById(R.id.cl_delay_duration).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picks the dialog's custom row and types 2 as the number of months.
        Screen.tap(ShadowDialog.getLatestDialog().findViewById(R.id.cl_custom));
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_custom)).setText("2");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        String newExpiry = ((TextView) delay.findViewById(R.id.tv_new_expiry_date)).getText().toString();
        // 2027-01-15 plus two months is 2027-03-15, and 2 × the monthly rent of 150 = 300, shown
        // with two decimals.
        assertEquals("2027-03-15", newExpiry);
        assertEquals("300.00", ((TextView) delay.findViewById(R.id.tv_payable_amount)).getText().toString());
        delay.findViewById(R.id.btn_submit).performClick();
        // The server's stored expiry changes to the new date once the request arrives.
        Backend.waitUntil(() -> newExpiry.equals(server.select("car", c -> true).get(0).get("expTime")));
        // A success dialog with the monthly-rent hint then shows, and confirming it finishes the
        // screen.
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive) != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screen.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), delay.getString(R.string.car_delay_request_success_monthly_rent_hint)));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        assertTrue(delay.isFinishing());
    }

    /** Reopening the duration dialog and confirming its ticked row keeps the duration picked before. */
    @Test
    public void theDurationDialogConfirmsTheRowItShowsTicked() {
        CarListActivity list = carListWithAnApprovedMonthlyCar();
        RecyclerView cars = list.findViewById(R.id.rv_car);
        cars.getChildAt(0).findViewById(R.id.tv_delay).performClick();
        Backend.waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        CarDelayActivity delay = Robolectric.buildActivity(CarDelayActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TextView expiry = delay.findViewById(R.id.tv_origin_expiry_date);
        // Waits for the original expiry, so the duration picked next counts from loaded data.
        Backend.waitUntil(() -> "2027-01-15".equals(expiry.getText().toString()));

        delay.findViewById(R.id.cl_delay_duration).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Lays out the dialog's list and clicks its second row, which extends by three months:
        // 2027-01-15 becomes 2027-04-15.
        Screen.laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rv_qr_code_select)).getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        assertEquals("2027-04-15", ((TextView) delay.findViewById(R.id.tv_new_expiry_date)).getText().toString());

        delay.findViewById(R.id.cl_delay_duration).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming without a new tap keeps the ticked second row, so the expiry stays
        // 2027-04-15.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        assertEquals("2027-04-15", ((TextView) delay.findViewById(R.id.tv_new_expiry_date)).getText().toString());
    }

    /** A car is added from the car list: the form takes the plate, fills in the only park, type and area, and Submit registers it. */
    @Test
    public void aCarIsAddedThroughTheFormFromTheCarList() {
        // A single park for project 12 with a single relType 0 region lets the form fill in the
        // park, type and area by itself.
        server.insert("car_park", Map.of("projectId", 12, "parkId", "park1", "parkName", "North park"));
        server.insert("park_place", Map.of("parkId", "park1", "parkRegionId", "r0", "parkRegionName", "Open lot", "relType", "0"));
        CarListActivity list = Robolectric.buildActivity(CarListActivity.class).setup().get();
        list.findViewById(R.id.btn_add_car).performClick();
        // Read without waiting, so the click starts the form for a result at once, and the form is
        // built from that intent.
        AddCarActivity form = Robolectric.buildActivity(AddCarActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        TextView area = form.findViewById(R.id.tv_parking_address);
        // The area text appearing shows that the form's lookups have finished.
        Backend.waitUntil(() -> "Open lot".equals(area.getText().toString()));
        assertEquals("North park", ((TextView) form.findViewById(R.id.tv_select_parking)).getText().toString());
        ((PlateNumberView) form.findViewById(R.id.et_plate_number)).setEditContent("沪A12345");
        // Idles so that the plate entry reaches the form before Submit is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_submit).performClick();
        Backend.waitUntil(form::isFinishing);
        // The stored car has the typed plate and the park the form filled in.
        Map<String, Object> car = server.select("car", c -> true).get(0);
        assertEquals("沪A12345", car.get("plateNumber"));
        assertEquals("park1", car.get("parkId"));
    }

    /** The form offers the project's park, the person's own places beside the public ones, and the city's plate prefix. */
    @Test
    public void theFormOffersTheParksPlacesOfThePersonAndTheCitysPlatePrefix() {
        server.insert("car_park", Map.of("projectId", 12, "parkId", "park1", "parkName", "North park"));
        server.insert("park_place", Map.of("parkId", "park1", "parkRegionId", "r0", "parkRegionName", "Open lot", "relType", "0"));
        // Two places in region r1, owned by persons p1 and p2; p1 must be offered only its own.
        server.insert("park_place", Map.of("parkId", "park1", "parkRegionId", "r1", "parkRegionName", "B1", "relType", "1", "personId", "p1", "placeId", "s1", "placeName", "B1-001"));
        server.insert("park_place", Map.of("parkId", "park1", "parkRegionId", "r1", "parkRegionName", "B1", "relType", "1", "personId", "p2", "placeId", "s2", "placeName", "B1-002"));
        server.insert("plate_number", Map.of("cityCode", "310100", "prefix", "沪A"));
        AddCarViewModel add = new AddCarViewModel(RuntimeEnvironment.getApplication());
        add.requestAllCarParking();
        assertEquals("park1", this.<Response<List<CarParkingDTO>>>data(Backend.await(add.getRequestCarParkingLiveData())).getData().get(0).getParkId());
        // For person p1, park1 offers both place types, 0 and 1.
        add.queryParkType("park1", "p1");
        assertArrayEquals(new String[]{"0", "1"}, this.<Response<String[]>>data(Backend.await(add.getQueryParkTypeLiveData())).getData());
        // Type 1 areas for p1 come back as region r1.
        add.queryParkingAreaList("park1", "p1", "1");
        assertEquals("r1", this.<Response<List<ParkingAreaListDTO>>>data(Backend.await(add.getQueryParkingAreaListLiveData())).getData().get(0).getParkRegionId());
        // Places in r1 for p1 list only B1-001 and leave out p2's B1-002.
        add.queryParkingList("r1", "p1", "1");
        List<ParkingListDTO> places = this.<Response<List<ParkingListDTO>>>data(Backend.await(add.getQueryParkingListLiveData())).getData();
        assertEquals(List.of("B1-001"), places.stream().map(ParkingListDTO::getPlaceName).collect(Collectors.toList()));
        add.queryCityPlateNumber("310100");
        // The prefix comes back as a plain String, not wrapped in a Response.
        assertEquals("沪A", this.<String>data(Backend.await(add.getCityPlateNumberLiveData())));
    }

    /** An approved monthly-rent car on a public region, shown on the car list. */
    private CarListActivity carListWithAnApprovedMonthlyCar() {
        // Region r0 with rule1, ruleType 2 and a monthly rent of 150 is what the extension screen
        // shows and charges from.
        server.insert("park_place", Map.of("parkId", "park1", "parkRegionId", "r0", "parkRegionName", "Zone A", "relType", "0",
                "ruleId", "rule1", "ruleName", "Monthly card", "ruleType", "2", "monthlyRent", 150));
        assertTrue(register("A12345").isSuccess());
        server.select("car", c -> "A12345".equals(c.get("plateNumber"))).get(0).put("auditStatus", 2);
        CarListActivity list = Robolectric.buildActivity(CarListActivity.class).setup().get();
        RecyclerView cars = list.findViewById(R.id.rv_car);
        // Waits until the single car row is attached, so callers can use getChildAt(0) at once.
        Backend.waitUntil(() -> cars.getChildCount() == 1);
        return list;
    }
}
