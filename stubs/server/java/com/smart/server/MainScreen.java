/*
 * The backend stand-in's main screen (see ICloudServer): the owner service of a project and its
 * menus, which the property side sets up (tables "project_service": projectId, serviceType,
 * expire; "menu": projectId, id, parentId, name, expire), and the signed-in person's door QR code,
 * a new one on each request, valid for one minute, or, to share, for the minutes and openings asked,
 * with the project's door names (kept in "door_qr_code"); the community tab's banners, weather,
 * the project's environment index ("environmental": projectId, value) and a banner's news ("news"
 * by id); a project by its id ("project", as Places keeps it).
 */
package com.smart.server;

import static com.smart.server.ICloudServer.fail;
import static com.smart.server.ICloudServer.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class MainScreen {

    private MainScreen() {
    }

    static void register(ICloudServer server) {
        server.route("GET", "/pmd/menu/getProjectServiceAuthority/{type}", call -> {
            String project = call.header("PROJECT-ID");
            List<Map<String, Object>> rows = server.select("project_service",
                    r -> String.valueOf(r.get("projectId")).equals(project) && call.path("type").equals(r.get("serviceType")));
            if (rows.isEmpty()) {
                return ok(null);
            }
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("expire", rows.get(0).get("expire"));
            dto.put("moduleId", call.path("type"));
            return ok(dto);
        });
        ICloudServer.Handler menuTree = call -> {
            String project = call.header("PROJECT-ID");
            List<Map<String, Object>> menus = server.select("menu", r -> String.valueOf(r.get("projectId")).equals(project));
            List<Map<String, Object>> tree = new ArrayList<>();
            for (Map<String, Object> menu : menus) {
                if (!"0".equals(String.valueOf(menu.get("parentId")))) {
                    continue;
                }
                Map<String, Object> node = dto(menu);
                List<Map<String, Object>> children = new ArrayList<>();
                for (Map<String, Object> child : menus) {
                    if (String.valueOf(menu.get("id")).equals(String.valueOf(child.get("parentId")))) {
                        children.add(dto(child));
                    }
                }
                node.put("children", children);
                tree.add(node);
            }
            return ok(tree);
        };
        server.route("GET", "/pmd/menu/newTreeAllMenuByTypeAndRoleId", menuTree);
        server.route("GET", "/pmd/menu/treeMenuByTypeAndRoleId", menuTree);
        server.route("GET", "/pmd/project/getProjectInfoById/{projectId}", call -> {
            List<Map<String, Object>> rows = server.select("project", r -> call.path("projectId").equals(String.valueOf(r.get("projectId"))));
            return rows.isEmpty() ? fail(404, "No such project") : ok(rows.get(0));
        });
        // The project's environment index: a monitor's value, or none when it has no monitor.
        server.route("GET", "/pmd/device/environmental", call -> {
            String project = call.header("PROJECT-ID");
            List<Map<String, Object>> rows = server.select("environmental", r -> String.valueOf(r.get("projectId")).equals(project));
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("haveEnvironmentalMonitor", !rows.isEmpty());
            dto.put("value", rows.isEmpty() ? null : rows.get(0).get("value"));
            return ok(dto);
        });
        // The community tab: the project's banners of a type ("carousel": projectId, type,
        // coverPic, origin, infoId, outLink), and the weather of a city ("weather": cityCode,
        // weather, temperature, humidity, windDirect), which the property side's service feeds.
        server.route("GET", "/pmd/projectCarousel/list/{type}", call -> {
            String project = call.header("PROJECT-ID");
            return ok(server.select("carousel", r -> String.valueOf(r.get("projectId")).equals(project)
                    && call.path("type").equals(String.valueOf(r.get("type")))));
        });
        // The news tab: the project's news ("news": projectId, title, content, origin, outLink,
        // createTimeStr), newest first as put in last, paged.
        server.route("GET", "/pmd/carousel/page", call -> {
            String project = call.header("PROJECT-ID");
            List<Map<String, Object>> rows = new ArrayList<>(server.select("news", r -> String.valueOf(r.get("projectId")).equals(project)));
            java.util.Collections.reverse(rows);
            return ok(ICloudServer.page(rows, call.queryLong("current", 1), call.queryLong("size", 20)));
        });
        server.route("GET", "/pmd/carousel/{carouselId}", call -> {
            List<Map<String, Object>> rows = server.select("news", r -> call.path("carouselId").equals(String.valueOf(r.get("id"))));
            return rows.isEmpty() ? fail(404, "No such news") : ok(rows.get(0));
        });
        server.route("GET", "/weather/query", call -> {
            List<Map<String, Object>> rows = server.select("weather", r -> r.get("cityCode").equals(call.query("cityCode")));
            return rows.isEmpty() ? fail(404, "No weather for the city") : ok(rows.get(0));
        });
        // The person's door code; the "BySetting" form is one to share, valid effectiveTime
        // minutes for count openings, naming the project's doors.
        for (String path : new String[]{"/pmd/device/qr-code-str/person", "/pmd/device/qr-code-str/personBySetting"}) {
            server.userRoute("GET", path, (call, user) -> {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                long now = System.currentTimeMillis();
                Map<String, Object> code = new LinkedHashMap<>();
                code.put("qrcodeStr", "P" + user.get("id") + "-" + UUID.randomUUID());
                code.put("beginTime", format.format(new Date(now)));
                code.put("endTime", format.format(new Date(now + call.queryLong("effectiveTime", 1) * 60_000)));
                code.put("projectId", call.header("PROJECT-ID"));
                code.put("userId", user.get("id"));
                if (call.query("count") != null) {
                    code.put("count", call.query("count"));
                    List<String> doors = new ArrayList<>();
                    for (Map<String, Object> door : Access.projectDoors(server, call.header("PROJECT-ID"))) {
                        doors.add(String.valueOf(door.get("deviceName")));
                    }
                    code.put("deviceName", String.join(",", doors));
                }
                server.insert("door_qr_code", code);
                return ok(code);
            });
        }
    }

    private static Map<String, Object> dto(Map<String, Object> menu) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("id", String.valueOf(menu.get("id")));
        dto.put("parentId", String.valueOf(menu.get("parentId")));
        dto.put("name", menu.get("name"));
        dto.put("expire", Boolean.TRUE.equals(menu.get("expire")));
        return dto;
    }
}
