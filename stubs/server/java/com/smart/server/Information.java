/*
 * The backend stand-in's information endpoints (see ICloudServer): the signed-in user's feedback
 * and its history.
 */
package com.smart.server;

import static com.smart.server.ICloudServer.fail;
import static com.smart.server.ICloudServer.ok;
import static com.smart.server.ICloudServer.page;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Information {

    private Information() {
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static void register(ICloudServer server) {
        server.route("POST", "/pmd/feedback/register", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return fail(401, "Token invalid or expired");
            }
            Map<String, Object> body = call.json();
            Object content = body.get("content");
            if (content == null || content.toString().trim().isEmpty()) {
                return fail(400, "Feedback content is required");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", user.get("id"));
            row.put("content", content);
            row.put("contactInfo", body.get("contactInfo"));
            row.put("origin", body.get("origin"));
            row.put("feedbackTime", now());
            row.put("replyContent", null);
            server.insert("feedback", row);
            return ok(true);
        });
        server.route("GET", "/pmd/feedback/page", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return fail(401, "Token invalid or expired");
            }
            List<Map<String, Object>> rows = new ArrayList<>(server.select("feedback", r -> user.get("id").equals(r.get("userId"))));
            Collections.reverse(rows);
            return ok(page(rows, call.queryLong("current", 1), call.queryLong("size", 20)));
        });
    }
}
