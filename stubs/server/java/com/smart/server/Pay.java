/*
 * The backend stand-in's property-fee endpoints (see ICloudServer). Bills are put in by the
 * property side, here by the tests: server.insert("bill", ...) with houseId, billingNo, feeName,
 * billMonth ("yyyy-MM") and payAbleAmount. The owner's unpaid bills are listed by year, month and
 * fee; the pay-code check refuses bills already paid (A001) or in an open order (A003); a fee
 * order gives WeChat Pay's request fields and stays unpaid: only WeChat's payment notice, which
 * the stand-in takes as a test's own call to wechatPaid, pays it. An open order can be closed.
 * Paid bills are listed as payment records, and the orders as the owner's orders.
 */
package com.smart.server;

import static com.smart.server.ICloudServer.fail;
import static com.smart.server.ICloudServer.ok;
import static com.smart.server.ICloudServer.page;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Pay {

    private Pay() {
    }

    /** WeChat Pay's notice that the order with this prepay id was paid: the order and its bills are paid. */
    public static void wechatPaid(ICloudServer server, String prepayId) {
        synchronized (server) {
            for (Map<String, Object> order : server.select("payorder", o -> prepayId.equals(o.get("payOrderNo")) && Integer.valueOf(0).equals(o.get("orderStatus")))) {
                order.put("orderStatus", 1);
                order.put("payTime", Information.now());
                for (Map<String, Object> bill : bills(server, (List<?>) order.get("billingNos"))) {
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
                String month = String.valueOf(bill.get("billMonth"));
                byYear.computeIfAbsent(month.substring(0, 4), y -> new TreeMap<>())
                        .computeIfAbsent(month, m -> new TreeMap<>())
                        .computeIfAbsent(String.valueOf(bill.get("feeName")), f -> new ArrayList<>()).add(bill);
            }
            return ok(byYear);
        });
        server.route("POST", "/pmd/billingInfo/checkCode", call -> {
            List<Object> nos = billingNos(call.json());
            for (Map<String, Object> bill : bills(server, nos)) {
                if ("1".equals(bill.get("payStatus"))) {
                    return refuse("A001: the bill " + bill.get("billingNo") + " is paid");
                }
            }
            if (!openOrders(server, nos).isEmpty()) {
                return refuse("A003: an order for these bills is being paid");
            }
            return ok("CHECK-" + nos.hashCode());
        });
        server.userRoute("POST", "/pmd/billingInfo/yzPayPropertyFees", (call, user) -> {
            Map<String, Object> body = call.json();
            List<Object> nos = billingNos(body);
            List<Map<String, Object>> bills = bills(server, nos);
            if (bills.isEmpty()) {
                return fail(400, "No bills to pay");
            }
            BigDecimal amount = BigDecimal.ZERO;
            List<Map<String, Object>> details = new ArrayList<>();
            for (Map<String, Object> bill : bills) {
                amount = amount.add(new BigDecimal(String.valueOf(bill.get("payAbleAmount"))));
                details.add(bill);
            }
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("userId", user.get("id"));
            order.put("payOrderNo", "P" + server.nextId);
            order.put("billingType", 0);
            order.put("billingNos", nos);
            order.put("orderStatus", 0);
            order.put("payType", 10);
            order.put("houseName", body.get("houseName"));
            order.put("payAbleAmount", amount.toPlainString());
            order.put("actAmount", amount.toPlainString());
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
        });
        server.route("POST", "/pmd/billingInfo/closeOrder", call -> {
            for (Map<String, Object> order : openOrders(server, billingNos(call.json()))) {
                order.put("orderStatus", 2);
            }
            return ok("closed");
        });
        server.route("GET", "/pmd/billingInfo/page", call -> {
            Map<String, Map<String, List<Map<String, Object>>>> byMonth = new TreeMap<>(Collections.reverseOrder());
            List<Map<String, Object>> paid = server.select("bill", b -> String.valueOf(call.query("houseId")).equals(String.valueOf(b.get("houseId"))) && "1".equals(b.get("payStatus")));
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

    private static List<Map<String, Object>> bills(ICloudServer server, List<?> nos) {
        return server.select("bill", b -> nos.contains(String.valueOf(b.get("billingNo"))));
    }

    private static List<Map<String, Object>> openOrders(ICloudServer server, List<?> nos) {
        return server.select("payorder", o -> Integer.valueOf(0).equals(o.get("orderStatus"))
                && !Collections.disjoint((List<?>) o.get("billingNos"), nos));
    }
}
