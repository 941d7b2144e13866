/*
 * The backend stand-in's door-access endpoints (see ICloudServer): the doors a person may pass in
 * the project of the PROJECT-ID header (pinned ones first, with placementCode), remote unlock
 * (refused for an offline door, else recorded among the user's door openings, "door_event"), and pinning a door to the top. Doors
 * are put in by the property side, here by the tests: server.insert("door", ...) with projectId,
 * deviceId, deviceName, status (1 online) and isBluetooth ("0"/"1"). Also door passwords: a
 * temporary one for a door (six digits, valid 30 minutes) and the person's own one, made on request.
 * The Bluetooth doors, Bluetooth openings and the project's shake threshold. And the project's intercom stations ("station": projectId, kind "dong"/"trtc", deviceId,
 * deviceName, sn, status) with who may view a DongDong one.
 * The project's door list for face access, and the online state of the main screen's common
 * devices (doors, cameras, stations by deviceId; the user's passed houses by houseId). Faces
 * ("face": projectId, personId, personType, picUrl, dlStatus 0 until the property's devices have
 * it): a person's face (the user's own, under the user's id, without a personId), stored from a
 * photo the face check took (/face/face/uploadAndCheck/out, a file like Profile's upload), and the
 * user's consent to the face rules (authorizedFaceYz "0"/"1" on the user's row); /face/face/checkFile
 * takes a visitor's photo. The stand-in checks only that a photo came, no face in it. Whether the
 * person may let visitors in: a passed relation ("house_person") to the house, or to any house.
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
            event.put("deviceRegionName", doors.get(0).get("deviceRegionName"));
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
            event.put("deviceRegionName", doors.get(0).get("deviceRegionName"));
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
        registerFaces(server);
    }

    // Face door access, the common devices' state and the pass permission (see the header).
    private static void registerFaces(ICloudServer server) {
        server.userRoute("GET", "/pmd/device/door/list", (call, user) -> {
            String project = call.header("PROJECT-ID");
            return ok(projectDoors(server, project));
        });
        server.userRoute("POST", "/pmd/device/getTypeByDeviceIdList", (call, user) -> {
            Map<String, Object> body = call.json();
            String project = call.header("PROJECT-ID");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object id : (List<?>) body.getOrDefault("deviceIdList", new ArrayList<>())) {
                for (String table : new String[]{"door", "monitor", "station"}) {
                    for (Map<String, Object> d : server.select(table, d -> String.valueOf(d.get("projectId")).equals(project)
                            && String.valueOf(d.get("deviceId")).equals(String.valueOf(id)))) {
                        Map<String, Object> brief = new LinkedHashMap<>();
                        brief.put("deviceId", id);
                        brief.put("dstatus", d.get("status") instanceof Number ? String.valueOf(((Number) d.get("status")).intValue()) : null);
                        out.add(brief);
                    }
                }
            }
            for (Object id : (List<?>) body.getOrDefault("houseIdList", new ArrayList<>())) {
                if (!passedHouses(server, user, String.valueOf(id)).isEmpty()) {
                    Map<String, Object> brief = new LinkedHashMap<>();
                    brief.put("houseId", id);
                    brief.put("dstatus", "1");
                    out.add(brief);
                }
            }
            return ok(out);
        });
        server.userRoute("GET", "/pmd/face/person-type/{personType}", (call, user) -> face(server, call, user.get("id")));
        server.userRoute("GET", "/pmd/face/person-type/{personType}/{personId}", (call, user) -> face(server, call, call.path("personId")));
        server.userRoute("POST", "/pmd/face", (call, user) -> {
            Map<String, Object> body = call.json();
            if (body.get("picUrl") == null) {
                return ICloudServer.raw(200, result(1, "No face photo"));
            }
            String project = call.header("PROJECT-ID");
            Object person = body.get("personId") == null ? user.get("id") : body.get("personId");
            server.delete("face", f -> String.valueOf(f.get("projectId")).equals(project) && String.valueOf(f.get("personId")).equals(String.valueOf(person)));
            Map<String, Object> face = new LinkedHashMap<>();
            face.put("projectId", project);
            face.put("personId", String.valueOf(person));
            face.put("personType", body.get("personType"));
            face.put("picUrl", body.get("picUrl"));
            face.put("dlStatus", 0);
            server.insert("face", face);
            return ICloudServer.raw(200, result(0, null));
        });
        server.userRoute("GET", "/pmd/user/getAuthorizedFace", (call, user) -> {
            Map<String, Object> auth = new LinkedHashMap<>();
            auth.put("authorizedFaceYz", user.getOrDefault("authorizedFaceYz", "0"));
            return ok(auth);
        });
        server.userRoute("PUT", "/pmd/user/putAuthorizedFace", (call, user) -> {
            if (!"YZ".equals(call.query("type"))) {
                return ICloudServer.raw(200, result(1, "Unknown user type"));
            }
            user.put("authorizedFaceYz", call.query("authorizedFace"));
            return ICloudServer.raw(200, result(0, null));
        });
        server.userRoute("POST", "/face/face/uploadAndCheck/out", (call, user) -> {
            Map<String, Object> file = Profile.storeFile(server, call, "/saasv4-res-face/" + user.get("id"));
            if (file == null) {
                return fail(400, "No photo");
            }
            file.put("url", server.url() + String.valueOf(file.get("path")).substring(1));
            return ok(file);
        });
        server.userRoute("POST", "/face/face/checkFile", (call, user) ->
                Profile.storeFile(server, call, "/face-check/" + user.get("id")) == null ? fail(400, "No photo") : ok(true));
        // The path's person is the signed-in user (an empty personId comes as the bare path).
        for (String path : new String[]{"/pmd/person/getPersonPermissions/{personId}", "/pmd/person/getPersonPermissions/"}) {
            server.userRoute("GET", path, (call, user) -> passedHouses(server, user, call.query("houseId")).isEmpty()
                    ? ICloudServer.raw(200, result(1, "No pass permission for the house")) : ok("1"));
        }
    }

    /** The user's passed house relations: to the given house, or to any when none is given. */
    static List<Map<String, Object>> passedHouses(ICloudServer server, Map<String, Object> user, String houseId) {
        return server.select("house_person", r -> user.get("id").equals(r.get("userId")) && "2".equals(String.valueOf(r.get("auditStatus")))
                && (houseId == null || houseId.isEmpty() || houseId.equals(String.valueOf(r.get("houseId")))));
    }

    private static ICloudServer.Reply face(ICloudServer server, ICloudServer.Call call, Object person) {
        String project = call.header("PROJECT-ID");
        List<Map<String, Object>> faces = server.select("face", f -> String.valueOf(f.get("projectId")).equals(project)
                && String.valueOf(f.get("personId")).equals(String.valueOf(person)));
        Map<String, Object> dto = new LinkedHashMap<>(faces.isEmpty() ? Map.of() : faces.get(0));
        dto.put("haveFace", !faces.isEmpty());
        dto.put("isHaveDevice", !projectDoors(server, project).isEmpty());
        return ok(dto);
    }

    private static ICloudServer.Reply stations(ICloudServer server, ICloudServer.Call call, String kind) {
        if (call.user() == null) {
            return fail(401, "Token invalid or expired");
        }
        String project = call.header("PROJECT-ID");
        return ok(server.select("station", d -> kind.equals(d.get("kind")) && String.valueOf(d.get("projectId")).equals(project)));
    }

    /** The doors of the project. */
    static List<Map<String, Object>> projectDoors(ICloudServer server, String project) {
        return server.select("door", d -> String.valueOf(d.get("projectId")).equals(project));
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
