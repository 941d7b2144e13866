/*
 * Robolectric tests of the property-fee and car-fee payment flows, run against the shared
 * ICloudServer and its Pay helper. Before each test, signIn signs a user in, caches project 11 and
 * inserts three unpaid bills for house h1: two in one month and one in the next. After each test,
 * tearDown logs out and resets the server. Some tests call view models and unwrap awaited LiveData
 * values with data; others walk the real screens. There, rows waits for a list and lays it out,
 * and next takes the intent an activity started, checks its target and builds that activity. A
 * bill counts as paid only after Pay.wechatPaid is called with the order's number.
 */
package com.smart.cloud.live.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.Screen;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.order.view.OrderActivity;
import com.smart.cloud.live.order.view.OrderDetailActivity;
import com.smart.cloud.live.order.viewmodel.OrderViewModel;
import com.smart.cloud.live.pay.view.CarPayCostDetailActivity;
import com.smart.cloud.live.pay.view.CarPayCostRecordActivity;
import com.smart.cloud.live.pay.view.PayCostActivity;
import com.smart.cloud.live.pay.view.PayCostDetailActivity;
import com.smart.cloud.live.pay.view.PayCostRecordActivity;
import com.smart.cloud.live.pay.view.PaymentMethodActivity;
import com.smart.cloud.live.pay.view.PaymentServiceActivity;
import com.smart.cloud.live.pay.viewmodel.PayCostRecordViewModel;
import com.smart.cloud.live.pay.viewmodel.PaymentMethodViewModel;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.entity.AlreadyPayCostQuery;
import com.smart.sdk.iowner.entity.OrderDTO;
import com.smart.sdk.iowner.entity.OrderQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.PayPage;
import com.smart.sdk.iowner.entity.PaymentRecordQuery;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.UserDetailDTO;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;
import com.smart.server.Pay;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Property fees: unpaid bills by month and fee, the pay-code check, the WeChat Pay order (unpaid
 * until WeChat's notice), then the payment records and the owner's orders. A car's monthly fees go
 * the same way through the car payment screens, to its records and their detail. The payment
 * screen's house tab lists the user's houses, and its car tab says when there is no car.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class PaymentTest {

    /**
     * Obtained once for the class and reset after every test.
     */
    private static ICloudServer server;

    @BeforeClass
    public static void startBackend() {
        server = ICloudServer.shared();
    }

    @Before
    public void signIn() {
        Backend.signIn(server, "13800000011");
        ProjectDTO project = new ProjectDTO();
        project.setProjectId(11);
        ICloudCache.getInstance().setProject(project);
        // b1 and b2 share a month and b3 is in the next, so the month list has two rows; b1 plus
        // b2 comes to 12.50 + 30.00 = 42.50.
        bill("b1", "2026-11", "Water", "12.50");
        bill("b2", "2026-11", "Property", "30.00");
        bill("b3", "2026-12", "Water", "7.50");
    }

    @After
    public void tearDown() {
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

    /**
     * Every bill belongs to house h1; amounts go in as strings, exactly as written.
     */
    private static void bill(String no, String month, String fee, String amount) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("houseId", "h1");
        row.put("billingNo", no);
        row.put("billMonth", month);
        row.put("feeName", fee);
        row.put("payAbleAmount", amount);
        server.insert("bill", row);
    }

    private static <T> T data(Object action) {
        return ((ChangedAction<T>) action).getData();
    }

    /**
     * Builds a pay request for house h1 with the given bill ids. The payable amount is always
     * 42.50, the sum of b1 and b2, whichever bills are passed.
     */
    private static PaymentRecordQuery payFor(String... billingNos) {
        List<PaymentRecordQuery.payBillsDTO> bills = new ArrayList<>();
        for (String no : billingNos) {
            PaymentRecordQuery.payBillsDTO bill = new PaymentRecordQuery.payBillsDTO();
            bill.setId(no);
            bills.add(bill);
        }
        PaymentRecordQuery query = new PaymentRecordQuery();
        query.setHouseId("h1").setPayType("10").setPayableAmount(new BigDecimal("42.50"));
        query.setPayBills(bills);
        return query;
    }

    /**
     * A new view model per check, so the awaited LiveData holds only this check's response.
     */
    private Response<String> check(PaymentRecordQuery query) {
        PaymentMethodViewModel method = new PaymentMethodViewModel(RuntimeEnvironment.getApplication());
        method.queryCheckPayCode(query);
        return this.<Response<String>>data(Backend.await(method.getQueryCheckPayCodeLiveData()));
    }

    @Test
    public void billsArePaidOnlyOnWeChatsNoticeAndThenShowAsRecordsAndOrders() {
        // Links the signed-in user to house h1, so that the house tab lists one house.
        server.insert("house_person", Map.of("houseId", "h1", "userId", server.auth.user("13800000011").get("id"), "householdType", 1, "auditStatus", 2));
        PaymentServiceActivity services = Robolectric.buildActivity(PaymentServiceActivity.class,
                PaymentServiceActivity.newHouseIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The house row's pay-record button leads to PayCostActivity, which next checks.
        rows(services.getWindow().getDecorView(), R.id.rv_houses_payment, 1).getChildAt(0).findViewById(R.id.tv_pay_record).performClick();
        RecyclerView months = rows(next(services, PayCostActivity.class).getWindow().getDecorView(), R.id.rv_house, 2);
        // The month rows are in ascending order, each labelled with its month and " bill".
        assertEquals("2026-11 bill", ((TextView) months.getChildAt(0).findViewById(R.id.tv_bill_date)).getText().toString());
        assertEquals("2026-12 bill", ((TextView) months.getChildAt(1).findViewById(R.id.tv_bill_date)).getText().toString());

        // Before any order exists, checking b1 and b2 passes.
        assertTrue(check(payFor("b1", "b2")).isSuccess());
        PaymentMethodViewModel method = new PaymentMethodViewModel(RuntimeEnvironment.getApplication());
        method.queryPayPropertyFees(payFor("b1", "b2"));
        // The fee query answers with the WeChat request parameters; wxPay hands them to a WeChat
        // API object created with the request's own appid.
        Map<String, String> request = this.<Response<Map<String, String>>>data(Backend.await(method.getQueryPayPropertyFeesData())).getData();
        method.wxPay(WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), request.get("appid")), request);

        // While the order is open and unpaid, checking the same bills fails with a message that
        // contains A003.
        Response<String> whilePaying = check(payFor("b1", "b2"));
        assertFalse(whilePaying.isSuccess());
        assertTrue(whilePaying.getMsg().contains("A003"));

        // Marks the order paid by its prepayid. Checking b1 alone afterwards fails with a message
        // that contains A001.
        Pay.wechatPaid(server, request.get("prepayid"));
        assertTrue(check(payFor("b1")).getMsg().contains("A001"));

        PayCostRecordViewModel records = new PayCostRecordViewModel(RuntimeEnvironment.getApplication());
        records.queryPayCostRecord(new AlreadyPayCostQuery().setHouseId("h1").setCurrent(1).setSize(100));
        PayPage<String> paid = this.<Response<PayPage<String>>>data(Backend.await(records.getQueryPayCostRecordLiveData())).getData();
        // Records are grouped by month, and the month of b1 and b2 holds both of them.
        assertEquals(2, paid.getMapList().get("2026-11").size());
        records.queryPayCostTypeDict();
        assertEquals("Property", this.<Response<List<Map<String, String>>>>data(Backend.await(records.getQueryPayCostTypeDictLiveData())).getData().get(0).get("feeLabel"));

        OrderViewModel orders = new OrderViewModel(RuntimeEnvironment.getApplication());
        orders.queryPersonOrderList(new OrderQuery().setCurrent(1));
        // getRecords returns an array, and index 0 is the single order that the payment created.
        OrderDTO order = this.<Response<Page<OrderDTO>>>data(Backend.await(orders.getQueryPersonOrderLiveData())).getData().getRecords()[0];
        assertEquals(1, order.getOrderStatus());
        OrderViewModel detail = new OrderViewModel(RuntimeEnvironment.getApplication());
        detail.queryOrderDetailList("0", order.getPayOrderNo());
        // The order's detail lists both bills it paid.
        assertEquals(2, this.<Response<OrderDTO>>data(Backend.await(detail.getQueryOrderDetailLiveData())).getData().getOrderDetailList().size());

        // The order screen's row opens its detail, whose discount is nothing.
        UserDetailDTO person = new UserDetailDTO();
        // The order screen needs a current person in UserCache before it can load.
        person.setPersonId("p11");
        UserCache.setCurProjectUserInfo(person);
        OrderActivity orderScreen = Robolectric.buildActivity(OrderActivity.class).setup().get();
        Screen.tap(rows(orderScreen.getWindow().getDecorView(), R.id.rv_order, 1).getChildAt(0).findViewById(R.id.tv_detail));
        TextView discount = next(orderScreen, OrderDetailActivity.class).findViewById(R.id.tv_discount_amount);
        Backend.waitUntil(() -> !discount.getText().toString().isEmpty());
        // The discount is formatted with a yen sign and two decimals.
        assertEquals("¥0.00", discount.getText().toString());
    }

    /** Waits for the screen's list to show n rows, and lays it out. */
    private static RecyclerView rows(View screen, int id, int n) {
        // findViewById can return null, or something other than the list, until the screen has
        // inflated it, so instanceof guards the casts; n must equal the expected number of rows.
        Backend.waitUntil(() -> screen.findViewById(id) instanceof RecyclerView && ((RecyclerView) screen.findViewById(id)).getAdapter() != null
                && ((RecyclerView) screen.findViewById(id)).getAdapter().getItemCount() == n);
        RecyclerView rows = screen.findViewById(id);
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        return rows;
    }

    /**
     * Robolectric records started activities instead of launching them. This method waits for one,
     * asserts its class and builds it from the captured intent; getNextStartedActivity consumes
     * the intent, so a later call sees the next one.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Backend.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void aCarsMonthIsPaidOnWeChatsNoticeAndShowsInItsRecordsAndDetail() {
        // A car for the signed-in user, plate B12345 in park k1, and a car bill for that plate:
        // one month at 150.00.
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("userId", server.auth.user("13800000011").get("id"));
        car.put("plateNumber", "B12345");
        car.put("parkId", "k1");
        car.put("auditStatus", 2);
        server.insert("car", car);
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("plateNumber", "B12345");
        bill.put("paymentId", "c1");
        bill.put("billMonth", "2026-12");
        bill.put("payableAmount", "150.00");
        bill.put("actAmount", "150.00");
        server.insert("car_bill", bill);
        // The car screens read the current person from UserCache.
        UserDetailDTO person = new UserDetailDTO();
        person.setPersonId("p11");
        UserCache.setCurProjectUserInfo(person);

        PaymentServiceActivity services = Robolectric.buildActivity(PaymentServiceActivity.class,
                PaymentServiceActivity.newCarIntent(RuntimeEnvironment.getApplication())).setup().get();
        View carRow = rows(services.getWindow().getDecorView(), R.id.rv_car_payment, 1).getChildAt(0);
        assertEquals("B12345", Screen.texts(carRow).get(0));
        // Once a car exists, the car tab must not show the no-data text.
        assertFalse(Screen.shows(services.getWindow().getDecorView(), services.getString(R.string.no_data)));
        carRow.findViewById(R.id.tv_pay).performClick();
        PayCostActivity cost = next(services, PayCostActivity.class);
        View monthRow = rows(cost.getWindow().getDecorView(), R.id.rv_house, 1).getChildAt(0);
        // The month's check box is the first child of fl_check_all.
        CompoundButton tick = (CompoundButton) ((ViewGroup) monthRow.findViewById(R.id.fl_check_all)).getChildAt(0);
        // Pay with nothing ticked sends nothing; ticking the month ticks it and shows its amount.
        TextView amount = cost.findViewById(R.id.tv_cost);
        cost.findViewById(R.id.tv_payment).performClick();
        // Idling the main looper lets any start from the click be recorded before
        // peekNextStartedActivity checks that none happened.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(cost).peekNextStartedActivity());
        assertEquals("0.00", amount.getText().toString());
        assertFalse(tick.isChecked());
        monthRow.findViewById(R.id.fl_check_all).performClick();
        // The box is ticked asynchronously, so the test waits on it before reading the total,
        // which rises from 0.00 to 150.00.
        Backend.waitUntil(tick::isChecked);
        assertEquals("150.00", amount.getText().toString());
        cost.findViewById(R.id.tv_payment).performClick();
        PaymentMethodActivity method = next(cost, PaymentMethodActivity.class);
        // Choosing WeChat Pay creates a payorder row; that row's payOrderNo is then passed to
        // wechatPaid to mark it paid.
        method.findViewById(R.id.ll_wx).performClick();
        Backend.waitUntil(() -> !server.select("payorder", o -> true).isEmpty());
        Pay.wechatPaid(server, (String) server.select("payorder", o -> true).get(0).get("payOrderNo"));

        cost.findViewById(R.id.tv_payment_records).performClick();
        CarPayCostRecordActivity records = next(cost, CarPayCostRecordActivity.class);
        View month = rows(records.getWindow().getDecorView(), R.id.rv_pay_record, 1).getChildAt(0);
        month.findViewById(R.id.ll_main).performClick();
        // Expanding the month shows its cost types inside the row itself, so rows is given the row
        // view and searches for the nested list within it.
        rows(month, R.id.rv_cost_type, 1).getChildAt(0).findViewById(R.id.cl_main).performClick();
        CarPayCostDetailActivity detail = next(records, CarPayCostDetailActivity.class);
        Backend.waitUntil(() -> detail.findViewById(R.id.nsv_main).getVisibility() == View.VISIBLE);
        // endsWith is used because the amount is shown after a prefix.
        assertTrue(((TextView) detail.findViewById(R.id.tv_amount_receivable)).getText().toString().endsWith("150.00"));
    }

    /** A month's fee opens its detail, which lists the fee's bills by name. */
    @Test
    public void aFeeOfAMonthOpensItsBillsByName() {
        PayCostActivity cost = Robolectric.buildActivity(PayCostActivity.class,
                PayCostActivity.newHousePaymentIntent(RuntimeEnvironment.getApplication(), "h1", "Room 1")).setup().get();
        // Two month rows. Expanding the first shows its two fees, and the first fee, Property at
        // 30.00, opens a detail with a single bill.
        View month = rows(cost.getWindow().getDecorView(), R.id.rv_house, 2).getChildAt(0);
        month.findViewById(R.id.ll_main).performClick();
        rows(month, R.id.rv_cost_type, 2).getChildAt(0).findViewById(R.id.ll_main).performClick();
        PayCostDetailActivity detail = next(cost, PayCostDetailActivity.class);
        assertEquals(List.of("Property", "¥30.00"), Screen.texts(rows(detail.getWindow().getDecorView(), R.id.rv_bill_detail, 1).getChildAt(0)));
    }

    @Test
    public void theHouseTabListsTheUsersHousesAndTheCarTabHasNone() {
        // Frames link building, unit and room through puid, with levels 2 to 4; the house row's
        // name is expected to contain the room's name.
        server.insert("frame", frame("b1", "Building 1", "0", 2));
        server.insert("frame", frame("u1", "Unit 1", "b1", 3));
        server.insert("frame", frame("h1", "Room 101", "u1", 4));
        Map<String, Object> owner = new LinkedHashMap<>();
        owner.put("houseId", "h1");
        owner.put("userId", server.auth.user("13800000011").get("id"));
        owner.put("telephone", "13800000011");
        owner.put("personName", "Owner");
        owner.put("householdType", 1);
        owner.put("auditStatus", 2);
        server.insert("house_person", owner);

        PaymentServiceActivity services = Robolectric.buildActivity(PaymentServiceActivity.class,
                PaymentServiceActivity.newHouseIntent(RuntimeEnvironment.getApplication())).setup().get();
        View screen = services.getWindow().getDecorView();
        Backend.waitUntil(() -> screen.findViewById(R.id.rv_houses_payment) != null
                && ((RecyclerView) screen.findViewById(R.id.rv_houses_payment)).getChildCount() == 1);
        View house = ((RecyclerView) screen.findViewById(R.id.rv_houses_payment)).getChildAt(0);
        assertTrue(house.isShown() && house.getHeight() > 0);
        assertTrue(((TextView) house.findViewById(R.id.tv_community_houses_name)).getText().toString().contains("Room 101"));
        assertFalse(Screen.shows(screen, services.getString(R.string.no_relation_house)));

        ((ViewPager2) services.findViewById(R.id.vp_payment)).setCurrentItem(1);
        Backend.waitUntil(() -> Screen.shows(screen, services.getString(R.string.no_data)));
    }

    /** A house with no unpaid bills opens its payment screen, which owes nothing. */
    @Test
    public void aHouseWithNoUnpaidBillsOwesNothing() {
        // House h2 has no bills, so the unpaid total settles at 0.00.
        PayCostActivity cost = Robolectric.buildActivity(PayCostActivity.class,
                PayCostActivity.newHousePaymentIntent(RuntimeEnvironment.getApplication(), "h2", "Room 2")).setup().get();
        TextView owed = cost.findViewById(R.id.tv_total_unpaid_amount);
        Backend.waitUntil(() -> "0.00".equals(owed.getText().toString()));
    }

    /** The payment screen, turned to its car tab, comes back on it after a rotation. */
    @Test
    public void thePaymentScreenComesBackAfterARotation() {
        ActivityController<PaymentServiceActivity> services = Robolectric.buildActivity(PaymentServiceActivity.class,
                PaymentServiceActivity.newHouseIntent(RuntimeEnvironment.getApplication())).setup();
        ((ViewPager2) services.get().findViewById(R.id.vp_payment)).setCurrentItem(1);
        // Idling lets the page switch settle before recreate, so the rebuilt screen has the car
        // tab to come back on.
        shadowOf(Looper.getMainLooper()).idle();
        services.recreate();
        Backend.waitUntil(() -> Screen.shows(services.get().getWindow().getDecorView(), services.get().getString(R.string.no_data)));
    }

    /** Bills paid while the records are open show in them after a pull down, each time. */
    @Test
    public void aPullDownShowsTheBillsPaidMeanwhileInTheRecords() {
        PayCostActivity cost = Robolectric.buildActivity(PayCostActivity.class,
                PayCostActivity.newHousePaymentIntent(RuntimeEnvironment.getApplication(), "h1", "Room 1")).setup().get();
        cost.findViewById(R.id.tv_payment_records).performClick();
        PayCostRecordActivity records = next(cost, PayCostRecordActivity.class);
        View window = records.getWindow().getDecorView();
        RecyclerView rows = records.findViewById(R.id.rv_pay_cost_record);
        Backend.waitUntil(() -> rows.getAdapter() != null);
        // Each pass marks one more bill paid directly on the server row, pulls down and expects
        // one more record row. b3 and b1 fall in different months, so the count goes from 1 to 2.
        String[] paid = {"b3", "b1"};
        for (int i = 0; i < paid.length; i++) {
            String no = paid[i];
            int months = i + 1;
            // The test relies on select returning the stored row, so put marks it paid in place.
            server.select("bill", b -> no.equals(b.get("billingNo"))).get(0).put("payStatus", "1");
            Screen.pullDown(window, records.findViewById(R.id.srl_pay_cost_record));
            Backend.waitUntil(() -> rows.getAdapter().getItemCount() == months);
        }
    }

    /** The orders screen comes back after a rotation, showing its (empty) list. */
    @Test
    public void theOrdersScreenComesBackAfterARotation() {
        UserDetailDTO person = new UserDetailDTO();
        person.setPersonId("p11");
        UserCache.setCurProjectUserInfo(person);
        ActivityController<OrderActivity> orders = Robolectric.buildActivity(OrderActivity.class).setup();
        // The list view must exist before recreate, so that the rebuild replaces a screen that has
        // finished loading.
        Backend.waitUntil(() -> orders.get().findViewById(R.id.rv_order) != null);
        orders.recreate();
        Backend.waitUntil(() -> Screen.shows(orders.get().getWindow().getDecorView(), orders.get().getString(R.string.no_data)));
    }

    /**
     * A frame node with its parent id in puid and its depth in level.
     */
    private static Map<String, Object> frame(String id, String name, String puid, int level) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("name", name);
        row.put("puid", puid);
        row.put("level", level);
        return row;
    }

    @Test
    public void aCancelledPaymentClosesTheOrderAndLeavesTheBillsUnpaid() {
        // Opening an order for b3 and then closing it makes the check pass again, so the closed
        // order no longer holds the bill.
        PaymentMethodViewModel method = new PaymentMethodViewModel(RuntimeEnvironment.getApplication());
        method.queryPayPropertyFees(payFor("b3"));
        Backend.await(method.getQueryPayPropertyFeesData());
        PaymentMethodViewModel close = new PaymentMethodViewModel(RuntimeEnvironment.getApplication());
        close.queryCloseOrder(payFor("b3"));
        Backend.await(close.getQueryCloseOrderLiveData());
        assertTrue(check(payFor("b3")).isSuccess());
    }
}
