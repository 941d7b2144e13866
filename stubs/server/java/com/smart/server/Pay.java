/*
 * The backend stand-in's property-fee endpoints (see ICloudServer). Bills are put in by the
 * property side, here by the tests: server.insert("bill", ...) with houseId, billingNo, feeName,
 * billMonth ("yyyy-MM") and payAbleAmount. The owner's unpaid bills are listed by year, month
 * ("yyyyMM", as the pay screen reads it) and fee; the pay-code check refuses bills already paid
 * (A001) or in an open order (A003); a fee order gives WeChat Pay's request fields and stays
 * unpaid: only WeChat's payment notice, which the stand-in takes as a test's own call to
 * wechatPaid, pays it. An open order can be closed.
 * Paid bills are listed as payment records (their fee types as the record screen's dict; the
 * records filter by one), and the orders as the owner's orders; a house's arrears are the sum of
 * its unpaid bills.
 * Car park fees go the same way: bills in "car_bill" (plateNumber, paymentId, billMonth,
 * actAmount to pay, and the detail fields payableAmount, promotionAmount, monthlyRent,
 * intervalPeriod, delayStartTime, delayEndTime), for the owner's approved cars in "car". A car's
 * unpaid bills are listed by month; its pay-code check, WeChat Pay order (billingType 1) and
 * close are the house ones; its paid orders are its records by month of payment (orderType 1,
 * monthly card), and an order's detail lists its bills.
 */
package com.smart.server;

import static com.smart.server.ICloudServer.fail;
import static com.smart.server.ICloudServer.ok;
import static com.smart.server.ICloudServer.page;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Pay {

    /** By billing type (0 house fees, 1 car park fees): the bills' table, key and amount to pay. */
    private static final String[] TABLE = {"bill", "car_bill"};
    private static final String[] KEY = {"billingNo", "paymentId"};
    private static final String[] AMOUNT = {"payAbleAmount", "actAmount"};

    private Pay() {
    }

    /** WeChat Pay's notice that the order with this prepay id was paid: the order and its bills are paid. */
    public static void wechatPaid(ICloudServer server, String prepayId) {
        synchronized (server) {
            for (Map<String, Object> order : server.select("payorder", o -> prepayId.equals(o.get("payOrderNo")) && Integer.valueOf(0).equals(o.get("orderStatus")))) {
                order.put("orderStatus", 1);
                order.put("payTime", Information.now());
                for (Map<String, Object> bill : bills(server, (Integer) order.get("billingType"), (List<?>) order.get("billingNos"))) {
                    bill.put("payStatus", "1");
                    bill.put("payTime", order.get("payTime"));
                    bill.put("payOrderNO", order.get("payOrderNo"));
                }
            }
        }
    }

    static void register(ICloudServer server) {
        server.route("GET", "/pmd/billingInfo/list-on-promotion/{houseId}", call -> {
            Map<String, Map<String, Map<String, List<Map<String, Object>>>>> byYear = new TreeMap<>();
            for (Map<String, Object> bill : server.select("bill", b -> call.path("houseId").equals(String.valueOf(b.get("houseId"))) && !"1".equals(b.get("payStatus")))) {
                String month = String.valueOf(bill.get("billMonth")).replace("-", "");
                byYear.computeIfAbsent(month.substring(0, 4), y -> new TreeMap<>())
                        .computeIfAbsent(month, m -> new TreeMap<>())
                        .computeIfAbsent(String.valueOf(bill.get("feeName")), f -> new ArrayList<>()).add(bill);
            }
            return ok(byYear);
        });
        server.route("POST", "/pmd/billingInfo/checkCode", call -> check(server, 0, billingNos(call.json())));
        server.userRoute("POST", "/pmd/billingInfo/yzPayPropertyFees", (call, user) -> order(server, user, 0, call.json()));
        server.route("POST", "/pmd/billingInfo/closeOrder", call -> close(server, 0, billingNos(call.json())));
        server.route("POST", "/pmd/billingInfo/car/checkCode", call -> check(server, 1, billingNos(call.json())));
        server.userRoute("POST", "/pmd/billingInfo/car/pay", (call, user) -> order(server, user, 1, call.json()));
        server.route("POST", "/pmd/billingInfo/car/closeOrder", call -> close(server, 1, billingNos(call.json())));
        server.route("GET", "/pmd/billingInfo/page", call -> {
            Map<String, Map<String, List<Map<String, Object>>>> byMonth = new TreeMap<>(Collections.reverseOrder());
            String feeType = call.query("feeType");
            List<Map<String, Object>> paid = server.select("bill", b -> String.valueOf(call.query("houseId")).equals(String.valueOf(b.get("houseId"))) && "1".equals(b.get("payStatus"))
                    && (feeType == null || feeType.isEmpty() || feeType.equals(feeType(b))));
            for (Map<String, Object> bill : paid) {
                byMonth.computeIfAbsent(String.valueOf(bill.get("billMonth")), m -> new TreeMap<>())
                        .computeIfAbsent(String.valueOf(bill.get("feeName")), f -> new ArrayList<>()).add(bill);
            }
            Map<String, Object> page = page(paid, call.queryLong("current", 1), call.queryLong("size", 20));
            page.put("records", new ArrayList<>());
            page.put("mapList", byMonth);
            return ok(page);
        });
        server.userRoute("GET", "/pmd/billingInfo/getPersonBilling", (call, user) -> {
            List<Map<String, Object>> orders = new ArrayList<>(server.select("payorder", o -> user.get("id").equals(o.get("userId"))));
            Collections.reverse(orders);
            return ok(page(orders, call.queryLong("current", 1), call.queryLong("size", 20)));
        });
        server.route("GET", "/pmd/billingInfo/getBillingDetails", call -> {
            List<Map<String, Object>> orders = server.select("payorder", o -> String.valueOf(o.get("payOrderNo")).equals(call.query("payOrderNo")));
            return orders.isEmpty() ? fail(404, "No such order") : ok(orders.get(0));
        });
        server.route("GET", "/pmd/billingInfo/get-dict", call -> {
            Map<String, Map<String, Object>> types = new TreeMap<>();
            for (Map<String, Object> bill : server.select("bill", b -> true)) {
                Map<String, Object> type = new LinkedHashMap<>();
                type.put("feeValue", feeType(bill));
                type.put("feeLabel", bill.get("feeName"));
                types.put(feeType(bill), type);
            }
            return ok(new ArrayList<>(types.values()));
        });
        server.route("GET", "/pmd/billingInfo/getBillByHouseIds/{houseId}", call -> {
            BigDecimal arrears = BigDecimal.ZERO;
            for (Map<String, Object> bill : server.select("bill", b -> call.path("houseId").equals(String.valueOf(b.get("houseId"))) && !"1".equals(b.get("payStatus")))) {
                arrears = arrears.add(new BigDecimal(String.valueOf(bill.get("payAbleAmount"))));
            }
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("houseId", call.path("houseId"));
            dto.put("theTotalAmountOfArrears", String.valueOf(arrears.doubleValue()));
            return ok(dto);
        });
        server.userRoute("GET", "/pmd/billingInfo/car", (call, user) -> ok(page(server.select("car",
                c -> user.get("id").equals(c.get("userId")) && Integer.valueOf(2).equals(c.get("auditStatus"))), call.queryLong("current", 1), call.queryLong("size", 20))));
        server.route("GET", "/pmd/billingInfo/getCarBillingInfo", call -> ok(byMonth(server.select("car_bill",
                b -> String.valueOf(b.get("plateNumber")).equals(call.query("plateNumber")) && !"1".equals(b.get("payStatus"))), "billMonth", "actAmount", false)));
        server.route("GET", "/pmd/billingInfo/getCarBillingInfoHis", call -> {
            String date = call.query("date");
            String orderType = call.query("orderType");
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> order : carOrders(server, call.query("plateNumber"), null)) {
                String payTime = String.valueOf(order.get("payTime"));
                if ((date == null || date.isEmpty() || payTime.startsWith(date)) && (orderType == null || orderType.isEmpty() || "1".equals(orderType))) {
                    Map<String, Object> record = new LinkedHashMap<>();
                    record.put("orderType", "1");
                    record.put("payment", order.get("actAmount"));
                    record.put("timeStr", payTime);
                    record.put("payOrderNo", order.get("payOrderNo"));
                    records.add(record);
                }
            }
            return ok(byMonth(records, "timeStr", "payment", true));
        });
        server.route("GET", "/pmd/billingInfo/getCarBillingInfoDetail", call -> {
            List<Map<String, Object>> orders = carOrders(server, call.query("plateNumber"), call.query("payOrderNo"));
            if (orders.isEmpty()) {
                return fail(404, "No such order");
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("name", String.valueOf(orders.get(0).get("payTime")).substring(0, 7));
            detail.put("countFee", orders.get(0).get("actAmount"));
            detail.put("list", bills(server, 1, (List<?>) orders.get(0).get("billingNos")));
            return ok(detail);
        });
    }

    private static ICloudServer.Reply refuse(String msg) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 1);
        body.put("msg", msg);
        body.put("data", null);
        return ICloudServer.raw(200, body);
    }

    private static List<Object> billingNos(Map<String, Object> body) {
        List<Object> nos = new ArrayList<>();
        if (body.get("payBills") instanceof List) {
            for (Object bill : (List<?>) body.get("payBills")) {
                nos.add(String.valueOf(((Map<?, ?>) bill).get("id")));
            }
        }
        return nos;
    }

    /** The pay-code check: refuses bills already paid (A001) or in an open order (A003). */
    private static ICloudServer.Reply check(ICloudServer server, int type, List<Object> nos) {
        for (Map<String, Object> bill : bills(server, type, nos)) {
            if ("1".equals(bill.get("payStatus"))) {
                return refuse("A001: the bill " + bill.get(KEY[type]) + " is paid");
            }
        }
        if (!openOrders(server, type, nos).isEmpty()) {
            return refuse("A003: an order for these bills is being paid");
        }
        return ok("CHECK-" + nos.hashCode());
    }

    /** A fee order for the bills, unpaid: its answer is WeChat Pay's request fields. */
    private static ICloudServer.Reply order(ICloudServer server, Map<String, Object> user, int type, Map<String, Object> body) {
        List<Object> nos = billingNos(body);
        List<Map<String, Object>> bills = bills(server, type, nos);
        if (bills.isEmpty()) {
            return fail(400, "No bills to pay");
        }
        BigDecimal amount = BigDecimal.ZERO;
        List<Map<String, Object>> details = new ArrayList<>();
        for (Map<String, Object> bill : bills) {
            amount = amount.add(new BigDecimal(String.valueOf(bill.get(AMOUNT[type]))));
            details.add(bill);
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("userId", user.get("id"));
        order.put("payOrderNo", "P" + server.nextId);
        order.put("billingType", type);
        order.put("billingNos", nos);
        order.put("orderStatus", 0);
        order.put("payType", Integer.valueOf(String.valueOf(body.get("payType"))));
        order.put("houseName", body.get("houseName"));
        order.put("plateNumber", body.get("plateNumber"));
        order.put("payAbleAmount", amount.toPlainString());
        order.put("actAmount", amount.toPlainString());
        // The discount, the payable amount less the actual amount: none, both being the bills' sum.
        order.put("promotionAmount", amount.subtract(amount).toPlainString());
        order.put("createTime", Information.now());
        order.put("orderDetailList", details);
        server.insert("payorder", order);
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("appid", "wx-stand-in");
        request.put("partnerid", "stand-in-merchant");
        request.put("prepayid", order.get("payOrderNo"));
        request.put("package", "Sign=WXPay");
        request.put("noncestr", String.valueOf(order.get("id")));
        request.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        request.put("sign", "stand-in");
        return ok(request);
    }

    private static ICloudServer.Reply close(ICloudServer server, int type, List<Object> nos) {
        for (Map<String, Object> order : openOrders(server, type, nos)) {
            order.put("orderStatus", 2);
        }
        return ok("closed");
    }

    /** A bill's fee type: its feeType, or its fee's name where the property gave none. */
    private static String feeType(Map<String, Object> bill) {
        return String.valueOf(bill.get("feeType") != null ? bill.get("feeType") : bill.get("feeName"));
    }

    /** Rows by the month ("yyyy-MM") their field starts with: the car screens' {name, countFee, list}. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> byMonth(List<Map<String, Object>> rows, String monthField, String amountField, boolean newestFirst) {
        Map<String, Map<String, Object>> months = new TreeMap<>(newestFirst ? Collections.<String>reverseOrder() : Comparator.<String>naturalOrder());
        for (Map<String, Object> row : rows) {
            Map<String, Object> month = months.computeIfAbsent(String.valueOf(row.get(monthField)).substring(0, 7), name -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", name);
                m.put("countFee", "0");
                m.put("list", new ArrayList<>());
                return m;
            });
            month.put("countFee", new BigDecimal(String.valueOf(month.get("countFee"))).add(new BigDecimal(String.valueOf(row.get(amountField)))).toPlainString());
            ((List<Object>) month.get("list")).add(row);
        }
        return new ArrayList<>(months.values());
    }

    /** The plate's paid car orders (the one numbered payOrderNo, if given), newest first. */
    private static List<Map<String, Object>> carOrders(ICloudServer server, String plate, String payOrderNo) {
        List<Map<String, Object>> orders = new ArrayList<>(server.select("payorder", o -> Integer.valueOf(1).equals(o.get("billingType"))
                && Integer.valueOf(1).equals(o.get("orderStatus")) && String.valueOf(o.get("plateNumber")).equals(plate)
                && (payOrderNo == null || payOrderNo.equals(o.get("payOrderNo")))));
        Collections.reverse(orders);
        return orders;
    }

    private static List<Map<String, Object>> bills(ICloudServer server, int type, List<?> nos) {
        return server.select(TABLE[type], b -> nos.contains(String.valueOf(b.get(KEY[type]))));
    }

    private static List<Map<String, Object>> openOrders(ICloudServer server, int type, List<?> nos) {
        return server.select("payorder", o -> Integer.valueOf(0).equals(o.get("orderStatus")) && Integer.valueOf(type).equals(o.get("billingType"))
                && !Collections.disjoint((List<?>) o.get("billingNos"), nos));
    }
}
