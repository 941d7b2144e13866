/*
 * The backend stand-in's door-open records (see ICloudServer): table "door_event" holds one row
 * per door opening (userId, deviceName, deviceRegionName, eventTime "yyyy-MM-dd HH:mm:ss"), as a
 * remote or Bluetooth unlock (Access) records it.
 */
package com.smart.server;

import static com.smart.server.ICloudServer.fail;
import static com.smart.server.ICloudServer.ok;
import static com.smart.server.ICloudServer.page;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DoorRecords {

    private DoorRecords() {
    }

    private static List<Map<String, Object>> events(ICloudServer server, Map<String, Object> user, String prefix) {
        List<Map<String, Object>> rows = new ArrayList<>(server.select("door_event", r -> user.get("id").equals(r.get("userId"))
                && String.valueOf(r.get("eventTime")).startsWith(prefix)));
        rows.sort((a, b) -> String.valueOf(b.get("eventTime")).compareTo(String.valueOf(a.get("eventTime"))));
        return rows;
    }

    static void register(ICloudServer server) {
        // The user's openings on one day (date=yyyy-MM-dd), newest first.
        server.userRoute("GET", "/pmd/event/page", (call, user) -> {
            String date = call.query("date") == null ? "" : call.query("date");
            return ok(page(events(server, user, date), call.queryLong("current", 1), call.queryLong("size", 20)));
        });
        // The days of a month (date=yyyy-MM) with openings: the latest opening of each day.
        server.userRoute("GET", "/pmd/event/list", (call, user) -> {
            Map<String, String> days = new LinkedHashMap<>();
            for (Map<String, Object> row : events(server, user, call.query("date") + "-")) {
                String time = String.valueOf(row.get("eventTime"));
                days.putIfAbsent(time.split(" ")[0], time);
            }
            return ok(new ArrayList<>(days.values()));
        });
    }
}
