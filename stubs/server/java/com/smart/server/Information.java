/*
 * The backend stand-in's information endpoints (see ICloudServer): the signed-in user's feedback
 * and its history, the menus the user opens (table "menu_operate"), and the notices sent to the user (table "notice": userId, noticeId,
 * noticeTitle, content, pubTime "yyyy-MM-dd HH:mm:ss", businessType, businessId, read).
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

@SuppressWarnings("unchecked")
final class Information {

    private Information() {
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static void register(ICloudServer server) {
        server.userRoute("POST", "/pmd/feedback/register", (call, user) -> {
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
        // A menu the user opened (appType "0": this app), kept for the property's statistics.
        server.userRoute("POST", "/admin/log/pmdSave", (call, user) -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", user.get("id"));
            row.put("projectId", call.header("PROJECT-ID"));
            row.put("appType", call.query("appType"));
            row.put("menuId", call.query("menuId"));
            row.put("menuName", call.query("menuName"));
            row.put("operateTime", now());
            server.insert("menu_operate", row);
            return ok(true);
        });
        // The newest notice the user has not read (the mine tab's red dot), or none.
        server.userRoute("GET", "/pmd/notice/getUnreadNotice", (call, user) -> {
            Map<String, Object> newest = null;
            for (Map<String, Object> n : server.select("notice", r -> user.get("id").equals(r.get("userId")) && !Boolean.TRUE.equals(r.get("read")))) {
                if (newest == null || String.valueOf(n.get("pubTime")).compareTo(String.valueOf(newest.get("pubTime"))) > 0) {
                    newest = n;
                }
            }
            return ok(newest);
        });
        server.userRoute("GET", "/pmd/notice/pageByTime", (call, user) -> {
            List<Map<String, Object>> notices = new ArrayList<>(server.select("notice", r -> user.get("id").equals(r.get("userId"))));
            notices.sort((a, b) -> String.valueOf(b.get("pubTime")).compareTo(String.valueOf(a.get("pubTime"))));
            Map<String, Object> page = page(notices, call.queryLong("current", 1), call.queryLong("size", 20));
            // The page's notices, one record for each day, keyed by the day.
            List<Map<String, List<Map<String, Object>>>> days = new ArrayList<>();
            for (Object o : (List<?>) page.get("records")) {
                Map<String, Object> notice = (Map<String, Object>) o;
                String day = String.valueOf(notice.get("pubTime")).split(" ")[0];
                if (days.isEmpty() || !days.get(days.size() - 1).containsKey(day)) {
                    Map<String, List<Map<String, Object>>> record = new LinkedHashMap<>();
                    record.put(day, new ArrayList<>());
                    days.add(record);
                }
                days.get(days.size() - 1).get(day).add(notice);
            }
            page.put("records", days);
            return ok(page);
        });
        server.userRoute("GET", "/pmd/notice/{noticeId}", (call, user) -> {
            List<Map<String, Object>> rows = server.select("notice", r -> user.get("id").equals(r.get("userId"))
                    && call.path("noticeId").equals(String.valueOf(r.get("noticeId"))));
            if (rows.isEmpty()) {
                return fail(404, "No such notice");
            }
            rows.get(0).put("read", true);
            return ok(rows.get(0));
        });
        server.userRoute("PUT", "/pmd/notice/checkedAll", (call, user) -> {
            for (Map<String, Object> notice : server.select("notice", r -> user.get("id").equals(r.get("userId")))) {
                notice.put("read", true);
            }
            return ok(true);
        });
        server.userRoute("GET", "/pmd/feedback/page", (call, user) -> {
            List<Map<String, Object>> rows = new ArrayList<>(server.select("feedback", r -> user.get("id").equals(r.get("userId"))));
            Collections.reverse(rows);
            return ok(page(rows, call.queryLong("current", 1), call.queryLong("size", 20)));
        });
    }
}
