/*
 * The backend stand-in's project and device lists (see ICloudServer), put in by the property
 * side, here by the tests: projects (server.insert("project", ...) with projectId, projectName,
 * cityCode, cityName) for the city and project pickers and, by a house relation's projectId, the
 * user's own; the project's cameras ("monitor": projectId,
 * deviceId, deviceName, sn) with a live address on this server; the centre machines
 * ("center_machine": projectId, deviceId, deviceName); and the owner's indoor units, bound by
 * serial number (one house per unit), listed with their house's name and the name the property
 * gave the unit of that serial number ("indoor_device": sn, deviceName).
 */
package com.smart.server;

import static com.smart.server.ICloudServer.fail;
import static com.smart.server.ICloudServer.ok;
import static com.smart.server.ICloudServer.page;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Places {

    private Places() {
    }

    static void register(ICloudServer server) {
        server.route("GET", "/pmd/project/city/list", call -> {
            Map<Object, Map<String, Object>> cities = new LinkedHashMap<>();
            for (Map<String, Object> project : server.select("project", p -> true)) {
                Map<String, Object> city = new LinkedHashMap<>();
                city.put("cityCode", project.get("cityCode"));
                city.put("cityName", project.get("cityName"));
                cities.putIfAbsent(project.get("cityCode"), city);
            }
            return ok(new ArrayList<>(cities.values()));
        });
        server.route("GET", "/pmd/project/page/all", call -> {
            String city = call.query("cityCode");
            String name = call.query("name");
            List<Map<String, Object>> rows = server.select("project", p -> (city == null || city.equals(String.valueOf(p.get("cityCode"))))
                    && (name == null || String.valueOf(p.get("projectName")).contains(name)));
            return ok(page(rows, call.queryLong("current", 1), call.queryLong("size", 20)));
        });
        // The projects of the signed-in user's houses (a house relation's projectId).
        server.userRoute("GET", "/pmd/project/listProjectByHouse", (call, user) -> {
            List<String> ids = new ArrayList<>();
            for (Map<String, Object> r : server.select("house_person", r -> user.get("id").equals(r.get("userId")))) {
                ids.add(String.valueOf(r.get("projectId")));
            }
            return ok(server.select("project", p -> ids.contains(String.valueOf(p.get("projectId")))));
        });
        server.route("GET", "/pmd/device/monitor/filterPage", call -> {
            String project = call.header("PROJECT-ID");
            List<Map<String, Object>> rows = server.select("monitor", m -> String.valueOf(m.get("projectId")).equals(project));
            return ok(page(rows, call.queryLong("current", 1), call.queryLong("size", 20)));
        });
        server.route("GET", "/estate/projectDeviceInfo/getLiveUrl/{deviceId}", call -> {
            List<Map<String, Object>> rows = server.select("monitor", m -> call.path("deviceId").equals(String.valueOf(m.get("deviceId"))));
            if (rows.isEmpty()) {
                return fail(404, "No such camera");
            }
            return ok(server.url() + "live/" + call.query("videoProtocol") + "/" + rows.get(0).get("sn"));
        });
        server.route("GET", "/pmd/projectDeviceInfo/getHardCenterByUserId/{projectId}/{userId}", call ->
                ok(server.select("center_machine", m -> call.path("projectId").equals(String.valueOf(m.get("projectId"))))));
        server.userRoute("POST", "/pmd/projectDeviceInfo", (call, user) -> {
            Map<String, Object> body = call.json();
            Object sn = body.get("sn");
            if (sn == null || !server.select("indoor", i -> sn.equals(i.get("sn"))).isEmpty()) {
                Map<String, Object> refused = new LinkedHashMap<>();
                refused.put("code", 1);
                refused.put("msg", "The indoor unit " + sn + " is bound already");
                refused.put("data", null);
                return ICloudServer.raw(200, refused);
            }
            Map<String, Object> unit = new LinkedHashMap<>(body);
            unit.put("userId", user.get("id"));
            server.insert("indoor", unit);
            return ok(String.valueOf(sn));
        });
        server.userRoute("GET", "/pmd/projectDeviceInfo/getIndoor", (call, user) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> unit : server.select("indoor", i -> user.get("id").equals(i.get("userId")))) {
                Map<String, Object> row = new LinkedHashMap<>(unit);
                row.put("houseName", Intercom.houseName(server, unit.get("houseId")));
                for (Map<String, Object> device : server.select("indoor_device", d -> String.valueOf(unit.get("sn")).equals(String.valueOf(d.get("sn"))))) {
                    row.put("deviceName", device.get("deviceName"));
                }
                rows.add(row);
            }
            return ok(page(rows, call.queryLong("current", 1), call.queryLong("size", 20)));
        });
    }
}
