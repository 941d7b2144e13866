/*
 * The backend stand-in's app releases (see ICloudServer): the property side publishes versions of
 * an app (table "app_version": appName, version, downloadLink, content, forceUpdate); the app asks
 * for the latest one and whether any release newer than its own is a forced update.
 */
package com.smart.server;

import static com.smart.server.ICloudServer.ok;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AppVersions {

    private AppVersions() {
    }

    static void register(ICloudServer server) {
        server.route("GET", "/pmd/projectAppVersion/getAppVersion", call -> {
            Map<String, Object> latest = null;
            for (Map<String, Object> row : releases(server, call.query("appName"))) {
                if (latest == null || compare((String) row.get("version"), (String) latest.get("version")) > 0) {
                    latest = row;
                }
            }
            if (latest == null) {
                return ok(null);
            }
            Map<String, Object> dto = new LinkedHashMap<>(latest);
            dto.put("status", 1);
            return ok(dto);
        });
        server.route("GET", "/pmd/projectAppVersion/isForcedEscalation", call -> {
            String installed = call.query("version") == null ? "" : call.query("version");
            for (Map<String, Object> row : releases(server, call.query("appName"))) {
                if (Boolean.TRUE.equals(row.get("forceUpdate")) && compare((String) row.get("version"), installed) > 0) {
                    return ok(true);
                }
            }
            return ok(false);
        });
    }

    private static List<Map<String, Object>> releases(ICloudServer server, String appName) {
        return server.select("app_version", r -> r.get("appName").equals(appName));
    }

    /** Dotted versions compared part by part as numbers ("" is older than any release). */
    static int compare(String a, String b) {
        String[] x = a.isEmpty() ? new String[0] : a.split("\\.");
        String[] y = b.isEmpty() ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return x.length - y.length;
    }
}
