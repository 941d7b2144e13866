/*
 * The backend stand-in's door-access endpoints (see ICloudServer): the doors a person may pass in
 * the project of the PROJECT-ID header (pinned ones first, with placementCode), remote unlock
 * (refused for an offline door, else recorded among the user's door openings, "door_event"), and pinning a door to the top. Doors
 * are put in by the property side, here by the tests: server.insert("door", ...) with projectId,
 * deviceId, deviceName, status (1 online) and isBluetooth ("0"/"1"). Also door passwords: a
 * temporary one for a door (six digits, valid 30 minutes) and the person's own one, made on request.
 * The Bluetooth doors, Bluetooth openings and the project's shake threshold. And the project's intercom stations ("station": projectId, kind "dong"/"trtc", deviceId,
 * deviceName, sn, status) with who may view a DongDong one.
 */
package com.smart.server;

import static com.smart.server.ICloudServer.fail;
import static com.smart.server.ICloudServer.ok;
import static com.smart.server.ICloudServer.page;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Access {

    private Access() {
    }

    static void register(ICloudServer server) {
        server.userRoute("GET", "/pmd/device/person/getPassDevicePage", (call, user) -> {
            String project = call.header("PROJECT-ID");
            String bluetooth = call.query("isBluetooth");
            List<Map<String, Object>> pinned = new ArrayList<>();
            List<Map<String, Object>> others = new ArrayList<>();
            for (Map<String, Object> door : server.select("door", d -> String.valueOf(d.get("projectId")).equals(project)
                    && (bluetooth == null || bluetooth.equals(String.valueOf(d.get("isBluetooth")))))) {
                boolean top = !server.select("placement", p -> user.get("id").equals(p.get("userId"))
                        && String.valueOf(p.get("deviceId")).equals(String.valueOf(door.get("deviceId")))).isEmpty();
                Map<String, Object> row = new LinkedHashMap<>(door);
                row.put("placementCode", top ? "1" : "0");
                (top ? pinned : others).add(row);
            }
            pinned.addAll(others);
            return ok(page(pinned, call.queryLong("current", 1), call.queryLong("size", 20)));
        });
        server.userRoute("PUT", "/pmd/device/door/open/{deviceId}/{personType}/{personId}", (call, user) -> {
            List<Map<String, Object>> doors = doors(server, call.path("deviceId"));
            if (doors.isEmpty()) {
                return fail(404, "No such door");
            }
            if (((Number) doors.get(0).get("status")).intValue() != 1) {
                return ICloudServer.raw(200, result(1, "The door is offline"));
            }
            Map<String, Object> event = new LinkedHashMap<>();
            event.put("userId", user.get("id"));
            event.put("deviceName", doors.get(0).get("deviceName"));
            event.put("entranceType", "remote");
            event.put("deviceId", call.path("deviceId"));
            event.put("personId", call.path("personId"));
            event.put("personType", call.path("personType"));
            event.put("channelNo", call.query("channelNo"));
            event.put("eventTime", Information.now());
            server.insert("door_event", event);
            return ICloudServer.raw(200, result(0, null));
        });
        server.userRoute("POST", "/pmd/device/temporaryPassword", (call, user) -> {
            Map<String, Object> body = call.json();
            if (doors(server, body.get("deviceId")).isEmpty()) {
                return fail(404, "No such door");
            }
            Map<String, Object> password = new LinkedHashMap<>(body);
            password.put("password", sixDigits());
            password.put("expireTime", (int) (System.currentTimeMillis() / 1000) + 30 * 60);
            return ok(password);
        });
        server.userRoute("GET", "/pmd/person/getPersonPassWord", (call, user) -> {
            Map<String, Object> out = new LinkedHashMap<>();
            Object own = user.get("doorPassword");
            out.put("passWord", own);
            out.put("isPassWordGenerate", own == null ? "0" : "1");
            out.put("downloadStatus", own == null ? "0" : "1");
            return ok(out);
        });
        server.userRoute("POST", "/pmd/person/savePasswd", (call, user) -> {
            user.put("doorPassword", sixDigits());
            return ICloudServer.raw(200, result(0, null));
        });
        server.userRoute("POST", "/pmd/projectDevicePlacementRel", (call, user) -> {
            Map<String, Object> body = call.json();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", user.get("id"));
            row.put("deviceId", body.get("deviceId"));
            row.put("houseFolk", body.get("houseFolk"));
            server.insert("placement", row);
            return ICloudServer.raw(200, result(0, null));
        });
        server.userRoute("DELETE", "/pmd/projectDevicePlacementRel", (call, user) -> {
            for (Map<String, Object> p : server.select("placement", p -> user.get("id").equals(p.get("userId"))
                    && String.valueOf(p.get("deviceId")).equals(call.query("deviceId")))) {
                p.put("userId", null);
            }
            return ICloudServer.raw(200, result(0, null));
        });
        // The Bluetooth doors of the project (isBluetooth "1", with mac/bluetoothMac), a Bluetooth
        // opening recorded among the user's door openings, and the project's settings
        // ("project_config": projectId, androidThreshold = the weakest RSSI a shake opens at).
        server.userRoute("GET", "/pmd/device/getBluetoothPassDeviceByPersonId", (call, user) -> {
            String project = call.header("PROJECT-ID");
            return ok(server.select("door", d -> String.valueOf(d.get("projectId")).equals(project)
                    && "1".equals(String.valueOf(d.get("isBluetooth")))));
        });
        server.userRoute("GET", "/pmd/device/bluetoothOpenDoor/{deviceId}/{personType}", (call, user) -> {
            List<Map<String, Object>> doors = doors(server, call.path("deviceId"));
            if (doors.isEmpty()) {
                return fail(404, "No such door");
            }
            Map<String, Object> event = new LinkedHashMap<>();
            event.put("userId", user.get("id"));
            event.put("deviceName", doors.get(0).get("deviceName"));
            event.put("entranceType", "bluetooth");
            event.put("deviceId", call.path("deviceId"));
            event.put("personType", call.path("personType"));
            event.put("eventTime", Information.now());
            server.insert("door_event", event);
            return ok(doors.get(0));
        });
        server.userRoute("GET", "/pmd/projectConfig/getByProjectId/{projectId}", (call, user) -> {
            List<Map<String, Object>> config = server.select("project_config", c -> String.valueOf(c.get("projectId")).equals(call.path("projectId")));
            return config.isEmpty() ? fail(404, "No settings for the project") : ok(config.get(0));
        });
        // Intercom stations of the project: "dong" ones (DongDong) and "trtc" ones.
        server.route("GET", "/pmd/device/dd/list", call -> stations(server, call, "dong"));
        server.route("GET", "/pmd/device/trtc/list", call -> stations(server, call, "trtc"));
        // Whether the person may view a DongDong station: the property grants it per station
        // ("dong_permission": sn, personId).
        server.userRoute("GET", "/pmd/projectDeviceInfo/getDongDongPermissions/{sn}/{personId}", (call, user) -> {
            return ok(!server.select("dong_permission", p -> call.path("sn").equals(String.valueOf(p.get("sn")))
                    && call.path("personId").equals(String.valueOf(p.get("personId")))).isEmpty());
        });
    }

    private static ICloudServer.Reply stations(ICloudServer server, ICloudServer.Call call, String kind) {
        if (call.user() == null) {
            return fail(401, "Token invalid or expired");
        }
        String project = call.header("PROJECT-ID");
        return ok(server.select("station", d -> kind.equals(d.get("kind")) && String.valueOf(d.get("projectId")).equals(project)));
    }

    /** The door of the given device id (none or one). */
    private static List<Map<String, Object>> doors(ICloudServer server, Object deviceId) {
        return server.select("door", d -> String.valueOf(d.get("deviceId")).equals(String.valueOf(deviceId)));
    }

    private static String sixDigits() {
        return String.format("%06d", new java.util.Random().nextInt(1000000));
    }

    static Map<String, Object> result(int code, String msg) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("msg", msg);
        result.put("data", code == 0);
        return result;
    }
}
