/*
 * The backend stand-in's visitor endpoints (see ICloudServer): the signed-in owner's invitations
 * (registered as passed, status 2), the applications visitors sent to the owner (put in by the
 * tests: server.insert("visit", ...) with beVisitedUserId, personName, auditStatus 0 waiting for
 * the owner; listed with the visitor's name as visitorName), both listed with the visited house's
 * building, unit and house names and the visited resident's name (beVisitorName) and their times
 * as "yyyy-MM-dd HH:mm:ss" (the form sends them without seconds), passing (2) or rejecting (9, with a
 * reason) an application, and a visit's pass QR code, valid over the visit's time range. A face
 * photo sent with an invitation (base64 faceUrl) is kept as a file and becomes the visit's picUrl;
 * the visitor's last such photo in the project is found by phone. The project's car parks a visitor
 * may park in ("car_park": projectId, parkId, parkName, hasPublic), put in by the property side.
 */
package com.smart.server;

import static com.smart.server.ICloudServer.fail;
import static com.smart.server.ICloudServer.ok;
import static com.smart.server.ICloudServer.page;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Visitor {

    private Visitor() {
    }

    static void register(ICloudServer server) {
        server.userRoute("POST", "/pmd/visitor/register", (call, user) -> {
            Map<String, Object> body = call.json();
            if (body.get("personName") == null || body.get("mobileNo") == null) {
                return fail(400, "The visitor's name and phone are required");
            }
            Map<String, Object> visit = new LinkedHashMap<>(body);
            List<?> range = body.get("timeRange") instanceof List ? (List<?>) body.get("timeRange") : new ArrayList<>();
            visit.put("startTime", range.isEmpty() ? null : withSeconds(range.get(0)));
            visit.put("endTime", range.size() < 2 ? null : withSeconds(range.get(1)));
            visit.put("invitedByUserId", user.get("id"));
            visit.put("registerType", "invite");
            visit.put("auditStatus", 2);
            visit.put("visitTime", Information.now());
            visit.put("projectId", call.header("PROJECT-ID"));
            Map<String, Object> stored = server.insert("visit", visit);
            stored.put("visitId", stored.get("id"));
            if (body.get("faceUrl") != null) {
                Map<String, Object> file = new LinkedHashMap<>();
                file.put("path", "/visitor-face/" + stored.get("id") + ".jpg");
                file.put("size", String.valueOf(body.get("faceUrl")).length() * 3 / 4);
                server.insert("file", file);
                stored.put("picUrl", file.get("path"));
                stored.remove("faceUrl");
            }
            return ICloudServer.raw(200, Access.result(0, null));
        });
        server.userRoute("GET", "/pmd/visitor/getVisitorInfoByMobileNoPicUrl", (call, user) -> {
            String project = call.header("PROJECT-ID");
            List<Map<String, Object>> visits = server.select("visit", r -> String.valueOf(r.get("projectId")).equals(project) && r.get("picUrl") != null
                    && String.valueOf(r.get("mobileNo")).equals(call.query("mobileNo")));
            if (visits.isEmpty()) {
                return ok(null);
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("picUrl", visits.get(visits.size() - 1).get("picUrl"));
            return ok(info);
        });
        server.userRoute("GET", "/pmd/visitor/getAllParks", (call, user) -> ok(Car.parks(server, call)));
        server.userRoute("GET", "/pmd/visitor/invitation/page", (call, user) -> {
            return ok(pageOf(server, call, r -> user.get("id").equals(r.get("invitedByUserId"))));
        });
        server.userRoute("GET", "/pmd/visitor/apply/page", (call, user) -> {
            return ok(pageOf(server, call, r -> user.get("id").equals(r.get("beVisitedUserId"))));
        });
        server.route("PUT", "/pmd/visitor/pass-audit", call -> audit(server, call, 2));
        server.route("PUT", "/pmd/visitor/reject-audit", call -> audit(server, call, 9));
        server.route("GET", "/pmd/device/qr-code-src/visitor/{visitId}", call -> {
            List<Map<String, Object>> visits = server.select("visit", r -> String.valueOf(r.get("visitId")).equals(call.path("visitId")));
            if (visits.isEmpty()) {
                return fail(404, "No such visit");
            }
            Map<String, Object> visit = visits.get(0);
            Map<String, Object> code = new LinkedHashMap<>();
            code.put("qrcodeStr", "VISIT:" + visit.get("visitId") + ":" + visit.get("mobileNo"));
            code.put("beginTime", visit.get("startTime"));
            code.put("endTime", visit.get("endTime"));
            return ok(code);
        });
    }

    private static Map<String, Object> pageOf(ICloudServer server, ICloudServer.Call call, java.util.function.Predicate<Map<String, Object>> mine) {
        String status = call.query("status");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : server.select("visit", r -> mine.test(r)
                && (status == null || status.isEmpty() || status.equals(String.valueOf(r.get("auditStatus")))))) {
            Map<String, Object> row = new LinkedHashMap<>(r);
            row.put("visitorName", r.get("personName"));
            Map<String, Object> house = Houses.houseOf(server, Collections.singletonMap("houseId", r.get("visitHouseId")));
            for (String key : new String[]{"buildingName", "unitName", "houseName"}) {
                row.put(key, house.get(key));
            }
            row.put("beVisitorName", visitedName(server, r));
            rows.add(row);
        }
        Collections.reverse(rows);
        return page(rows, call.queryLong("current", 1), call.queryLong("size", 20));
    }

    /** A time as the backend answers it, "yyyy-MM-dd HH:mm:ss", from the form's "yyyy-MM-dd HH:mm". */
    private static Object withSeconds(Object time) {
        return time instanceof String && ((String) time).length() == 16 ? time + ":00" : time;
    }

    /** The visited resident's name: their name in the visited house, else their person's name. */
    private static Object visitedName(ICloudServer server, Map<String, Object> visit) {
        Object userId = visit.get("invitedByUserId") != null ? visit.get("invitedByUserId") : visit.get("beVisitedUserId");
        for (Map<String, Object> rel : server.select("house_person", rel -> userId.equals(rel.get("userId"))
                && String.valueOf(rel.get("houseId")).equals(String.valueOf(visit.get("visitHouseId"))))) {
            return rel.get("personName");
        }
        List<Map<String, Object>> users = server.select("user", u -> userId.equals(u.get("id")));
        Map<String, Object> person = users.isEmpty() ? null : Houses.person(server, (String) users.get(0).get("phone"));
        return person == null ? null : person.get("personName");
    }

    private static ICloudServer.Reply audit(ICloudServer server, ICloudServer.Call call, int status) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return fail(401, "Token invalid or expired");
        }
        Map<String, Object> body = call.json();
        List<Map<String, Object>> visits = server.select("visit", r -> String.valueOf(r.get("visitId")).equals(String.valueOf(body.get("visitId")))
                && user.get("id").equals(r.get("beVisitedUserId")));
        if (visits.isEmpty()) {
            return fail(404, "No such application");
        }
        if (((Number) visits.get(0).get("auditStatus")).intValue() != 0) {
            return ICloudServer.raw(200, Access.result(1, "The application was already audited"));
        }
        visits.get(0).put("auditStatus", status);
        visits.get(0).put("rejectReason", body.get("rejectReason"));
        return ICloudServer.raw(200, Access.result(0, null));
    }
}
