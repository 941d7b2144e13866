/*
 * The backend stand-in's building services (see ICloudServer): a building's butler (put in by the
 * tests: server.insert("butler", ...) with buildingId, staffName, mobile, userId), whether intercom
 * is open for the user in a house (a passed application of Intercom holding their phone) and in
 * the project (the project has intercom places), and calling the lift to a house of the user
 * (passed relation of "house_person"), with the project's and the lift devices' middleware
 * version ("ladder": projectId or deviceId, version) deciding how the app calls.
 */
package com.smart.server;

import static com.smart.server.ICloudServer.fail;
import static com.smart.server.ICloudServer.ok;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Building {

    private Building() {
    }

    static void register(ICloudServer server) {
        server.route("GET", "/pmd/baseBuilding/getBuildingButler/{buildingId}", call -> {
            List<Map<String, Object>> staff = server.select("butler", b -> call.path("buildingId").equals(String.valueOf(b.get("buildingId"))));
            return ok(staff.isEmpty() ? null : staff.get(0));
        });
        server.userRoute("GET", "/pmd/person/isOpenTRTC", (call, user) -> {
            boolean open = false;
            for (Map<String, Object> apply : server.select("trtc_apply", a -> String.valueOf(a.get("houseId")).equals(call.query("houseId")) && "2".equals(a.get("auditStatus")))) {
                for (Object person : (List<?>) apply.get("applyPersonList")) {
                    open |= String.valueOf(user.get("phone")).equals(((Map<?, ?>) person).get("phone"));
                }
            }
            return ok(open);
        });
        server.route("GET", "/pmd/person/isOpenTRTCTheCommunity", call ->
                ok(!server.select("trtc_quota", q -> String.valueOf(q.get("projectId")).equals(call.header("PROJECT-ID"))).isEmpty()));
        server.route("GET", "/pmd/project/getLadderDeviceVersion/{projectId}", call -> version(server, call.path("projectId")));
        server.route("GET", "/pmd/device/getDeviceVersion/{deviceId}", call -> version(server, call.path("deviceId")));
        server.userRoute("GET", "/pmd/device/callElevator/{houseId}", (call, user) -> {
            if (server.select("house_person", r -> user.get("id").equals(r.get("userId")) && call.path("houseId").equals(String.valueOf(r.get("houseId")))
                    && "2".equals(String.valueOf(r.get("auditStatus")))).isEmpty()) {
                return ICloudServer.raw(200, Access.result(1, "Not a house of yours"));
            }
            Map<String, Object> lift = new LinkedHashMap<>();
            lift.put("houseId", call.path("houseId"));
            lift.put("userId", user.get("id"));
            lift.put("time", Information.now());
            server.insert("lift_call", lift);
            return ok(true);
        });
    }

    private static ICloudServer.Reply version(ICloudServer server, String id) {
        List<Map<String, Object>> rows = server.select("ladder", l -> id.equals(String.valueOf(l.get("id"))));
        return rows.isEmpty() ? fail(404, "No lift middleware") : ok(rows.get(0).get("version"));
    }
}
