/*
 * The backend stand-in's property-service endpoints (see ICloudServer): repair requests and
 * complaints of the signed-in user in the project of the PROJECT-ID header (register, list by
 * status with the building, unit and house names of the request's house, detail, rating), and the
 * project's property contacts.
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

final class Property {

    private Property() {
    }

    static void register(ICloudServer server) {
        records(server, "repair-record", "repair-record", "repairId", "repairType");
        records(server, "complain", "complain/request", "complaintId", "complaintType");
        server.route("GET", "/pmd/property-contact/page", call -> {
            String project = call.header("PROJECT-ID");
            List<Map<String, Object>> rows = server.select("property-contact", r -> String.valueOf(r.get("projectId")).equals(project));
            return ok(page(rows, call.queryLong("current", 1), call.queryLong("size", 20)));
        });
    }

    /**
     * One kind of request: POST {@code create} stores it (status 0, accepted), GET {@code
     * base}/page lists the user's newest first (optionally of one status), each with the building,
     * unit and house names of the house it was filed for, GET {@code base}/{id}
     * gives one with that house's full name (currentHouseName), PUT {@code base}/appraise stores
     * the user's score.
     */
    private static void records(ICloudServer server, String base, String create, String idName, String typeName) {
        server.route("POST", "/pmd/" + create, call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return fail(401, "Token invalid or expired");
            }
            Map<String, Object> body = call.json();
            Object content = body.get("content");
            if (content == null || content.toString().trim().isEmpty()) {
                return fail(400, "Content is required");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", user.get("id"));
            row.put("projectId", call.header("PROJECT-ID"));
            row.put("content", content);
            row.put(typeName, body.get(typeName) == null ? 0 : ((Number) body.get(typeName)).intValue());
            row.put("houseId", body.get("houseId"));
            row.put("ASAP", Boolean.TRUE.equals(body.get("ASAP")) || Boolean.TRUE.equals(body.get("isASAP")));
            row.put("reserveTimeBegin", body.get("reserveTimeBegin"));
            row.put("reserveTimeEnd", body.get("reserveTimeEnd"));
            row.put("status", 0);
            row.put("score", 0);
            row.put("createTime", Information.now());
            Map<String, Object> stored = server.insert(base, row);
            stored.put(idName, stored.get("id"));
            return ok(true);
        });
        server.route("GET", "/pmd/" + base + "/page", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return fail(401, "Token invalid or expired");
            }
            String status = call.query("status");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : server.select(base, r -> user.get("id").equals(r.get("userId"))
                    && (status == null || status.equals(String.valueOf(r.get("status")))))) {
                rows.add(Houses.houseOf(server, r));
            }
            Collections.reverse(rows);
            return ok(page(rows, call.queryLong("current", 1), call.queryLong("size", 20)));
        });
        server.route("PUT", "/pmd/" + base + "/appraise", call -> {
            Map<String, Object> body = call.json();
            List<Map<String, Object>> rows = server.select(base, r -> String.valueOf(r.get(idName)).equals(String.valueOf(body.get(idName))));
            if (rows.isEmpty()) {
                return fail(404, "No such record");
            }
            rows.get(0).put("score", ((Number) body.get("score")).intValue());
            return ok(true);
        });
        server.route("GET", "/pmd/" + base + "/{id}", call -> {
            List<Map<String, Object>> rows = server.select(base, r -> String.valueOf(r.get(idName)).equals(call.path("id")));
            if (rows.isEmpty()) {
                return fail(404, "No such record");
            }
            Map<String, Object> detail = Houses.houseOf(server, rows.get(0));
            detail.put("currentHouseName", Houses.fullName(detail));
            return ok(detail);
        });
    }
}
