package com.smart.cloud.live.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.smart.cloud.live.Backend;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.order.viewmodel.OrderViewModel;
import com.smart.cloud.live.pay.viewmodel.PayCostRecordViewModel;
import com.smart.cloud.live.pay.viewmodel.PayCostViewModel;
import com.smart.cloud.live.pay.viewmodel.PaymentMethodViewModel;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.entity.AlreadyPayCostQuery;
import com.smart.sdk.iowner.entity.CostDetailType;
import com.smart.sdk.iowner.entity.OrderDTO;
import com.smart.sdk.iowner.entity.OrderQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.PayPage;
import com.smart.sdk.iowner.entity.PaymentRecordQuery;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.impl.AuthRetrofit;
import com.smart.server.ICloudServer;
import com.smart.server.Pay;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Property fees: unpaid bills by month and fee, the pay-code check, the WeChat Pay order (unpaid
 * until WeChat's notice), then the payment records and the owner's orders.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class PaymentTest {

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
        bill("b1", "2026-11", "Water", "12.50");
        bill("b2", "2026-11", "Property", "30.00");
        bill("b3", "2026-12", "Water", "7.50");
    }

    @After
    public void tearDown() {
        AuthRetrofit.getInstance().logout();
        server.reset();
    }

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

    private Response<String> check(PaymentRecordQuery query) {
        PaymentMethodViewModel method = new PaymentMethodViewModel(RuntimeEnvironment.getApplication());
        method.queryCheckPayCode(query);
        return this.<Response<String>>data(Backend.await(method.getQueryCheckPayCodeLiveData()));
    }

    @Test
    public void billsArePaidOnlyOnWeChatsNoticeAndThenShowAsRecordsAndOrders() {
        PayCostViewModel cost = new PayCostViewModel(RuntimeEnvironment.getApplication());
        cost.queryNotPayCostList("h1");
        Map<String, Map<String, Map<String, CostDetailType[]>>> unpaid =
                this.<Response<Map<String, Map<String, Map<String, CostDetailType[]>>>>>data(Backend.await(cost.getQueryNotPayCostLiveData())).getData();
        assertEquals(2, unpaid.get("2026").get("2026-11").size());

        assertTrue(check(payFor("b1", "b2")).isSuccess());
        PaymentMethodViewModel method = new PaymentMethodViewModel(RuntimeEnvironment.getApplication());
        method.queryPayPropertyFees(payFor("b1", "b2"));
        Map<String, String> request = this.<Response<Map<String, String>>>data(Backend.await(method.getQueryPayPropertyFeesData())).getData();
        method.wxPay(WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), request.get("appid")), request);

        Response<String> whilePaying = check(payFor("b1", "b2"));
        assertFalse(whilePaying.isSuccess());
        assertTrue(whilePaying.getMsg().contains("A003"));

        Pay.wechatPaid(server, request.get("prepayid"));
        assertTrue(check(payFor("b1")).getMsg().contains("A001"));

        PayCostRecordViewModel records = new PayCostRecordViewModel(RuntimeEnvironment.getApplication());
        records.queryPayCostRecord(new AlreadyPayCostQuery().setHouseId("h1").setCurrent(1).setSize(100));
        PayPage<String> paid = this.<Response<PayPage<String>>>data(Backend.await(records.getQueryPayCostRecordLiveData())).getData();
        assertEquals(2, paid.getMapList().get("2026-11").size());

        OrderViewModel orders = new OrderViewModel(RuntimeEnvironment.getApplication());
        orders.queryPersonOrderList(new OrderQuery().setCurrent(1));
        OrderDTO order = this.<Response<Page<OrderDTO>>>data(Backend.await(orders.getQueryPersonOrderLiveData())).getData().getRecords()[0];
        assertEquals(1, order.getOrderStatus());
        OrderViewModel detail = new OrderViewModel(RuntimeEnvironment.getApplication());
        detail.queryOrderDetailList("0", order.getPayOrderNo());
        assertEquals(2, this.<Response<OrderDTO>>data(Backend.await(detail.getQueryOrderDetailLiveData())).getData().getOrderDetailList().size());
    }

    @Test
    public void aCancelledPaymentClosesTheOrderAndLeavesTheBillsUnpaid() {
        PaymentMethodViewModel method = new PaymentMethodViewModel(RuntimeEnvironment.getApplication());
        method.queryPayPropertyFees(payFor("b3"));
        Backend.await(method.getQueryPayPropertyFeesData());
        PaymentMethodViewModel close = new PaymentMethodViewModel(RuntimeEnvironment.getApplication());
        close.queryCloseOrder(payFor("b3"));
        Backend.await(close.getQueryCloseOrderLiveData());
        assertTrue(check(payFor("b3")).isSuccess());
    }
}
