/*
 * The backend stand-in's intercom activation endpoints (see ICloudServer): the houses the signed-in
 * user owns (passed owner relations of "house_person", see Houses), a house's members with whether
 * intercom is open for them and the project's free places (server.insert("trtc_quota", ...) with
 * projectId and quota, put in by the tests), applying to open intercom for chosen members
 * (auditing, "1") or opening it for them at once (confirmOpening, "2"); one place each, refused
 * past the free places, the user's applications, and
 * revoking applications still auditing (their places come back). The community tab's prompt
 * (openPrompt) is true once for each opening that holds the user's phone. A user's switch for
 * taking intercom calls (user.isTrtc, set by Profile's updateIsTrtcType) is read for the
 * signed-in user (isTrtcSwitch) and for another user, the butler called (getIsTrtcByUserId).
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

final class Intercom {

    private Intercom() {
    }

    private static int quota(ICloudServer server, String project) {
        List<Map<String, Object>> rows = server.select("trtc_quota", q -> project.equals(String.valueOf(q.get("projectId"))));
        int total = rows.isEmpty() ? 0 : ((Number) rows.get(0).get("quota")).intValue();
        int used = 0;
        for (Map<String, Object> apply : server.select("trtc_apply", a -> project.equals(a.get("projectId")) && !"revoked".equals(a.get("auditStatus")))) {
            used += ((List<?>) apply.get("applyPersonList")).size();
        }
        return total - used;
    }

    static Object houseName(ICloudServer server, Object houseId) {
        List<Map<String, Object>> frames = server.select("frame", f -> String.valueOf(houseId).equals(String.valueOf(f.get("id"))));
        return frames.isEmpty() ? null : frames.get(0).get("name");
    }

    /** Applies (auditStatus "1") or directly opens ("2") intercom for the checked members. */
    private static ICloudServer.Reply open(ICloudServer server, ICloudServer.Call call, String auditStatus) throws Exception {
        Map<String, Object> user = call.user();
        if (user == null) {
            return fail(401, "Token invalid or expired");
        }
        Map<String, Object> body = call.json();
        List<Object> chosen = new ArrayList<>();
        for (Object person : body.get("applyPersonList") instanceof List ? (List<?>) body.get("applyPersonList") : new ArrayList<>()) {
            if (Boolean.TRUE.equals(((Map<?, ?>) person).get("check"))) {
                chosen.add(person);
            }
        }
        String project = call.header("PROJECT-ID");
        if (chosen.isEmpty() || chosen.size() > quota(server, project)) {
            return ICloudServer.raw(200, Access.result(1, "Not enough intercom places in the project"));
        }
        Map<String, Object> apply = new LinkedHashMap<>();
        apply.put("userId", user.get("id"));
        apply.put("projectId", project);
        apply.put("houseId", body.get("houseId"));
        apply.put("houseName", houseName(server, body.get("houseId")));
        apply.put("applyPersonList", chosen);
        apply.put("auditStatus", auditStatus);
        apply.put("applyTime", Information.now());
        server.insert("trtc_apply", apply).put("trtcAuditId", apply.get("id"));
        return "2".equals(auditStatus) ? ok(true) : ICloudServer.raw(200, Access.result(0, null));
    }

    @SuppressWarnings("unchecked")
    static void register(ICloudServer server) {
        server.userRoute("GET", "/pmd/person/isTrtcSwitch", (call, user) -> ok("1".equals(user.get("isTrtc"))));
        server.route("GET", "/pmd/user/getIsTrtcByUserId", call -> ok(!server.select("user", u -> String.valueOf(u.get("id")).equals(call.query("userId"))
                && "1".equals(u.get("isTrtc"))).isEmpty()));
        server.userRoute("GET", "/pmd/projectHouseTrtcAudit/openPrompt", (call, user) -> {
            boolean prompt = false;
            for (Map<String, Object> apply : server.select("trtc_apply", a -> "2".equals(a.get("auditStatus")))) {
                for (Object person : (List<?>) apply.get("applyPersonList")) {
                    if (String.valueOf(user.get("phone")).equals(((Map<?, ?>) person).get("phone")) && ((Map<String, Object>) person).put("prompted", true) == null) {
                        prompt = true;
                    }
                }
            }
            return ok(prompt);
        });
        server.userRoute("GET", "/pmd/projectHouseTrtcAudit/houseList", (call, user) -> {
            List<Map<String, Object>> houses = new ArrayList<>();
            for (Map<String, Object> rel : server.select("house_person", r -> user.get("id").equals(r.get("userId"))
                    && "1".equals(String.valueOf(r.get("householdType"))) && "2".equals(String.valueOf(r.get("auditStatus"))))) {
                Map<String, Object> house = new LinkedHashMap<>();
                house.put("houseId", rel.get("houseId"));
                house.put("houseName", houseName(server, rel.get("houseId")));
                house.put("blockHouseName", houseName(server, rel.get("houseId")));
                houses.add(house);
            }
            return ok(houses);
        });
        server.route("GET", "/pmd/projectHouseTrtcAudit/houseTrtcView", call -> {
            String houseId = call.query("houseId");
            List<Object> open = new ArrayList<>();
            for (Map<String, Object> apply : server.select("trtc_apply", a -> houseId.equals(String.valueOf(a.get("houseId"))) && !"revoked".equals(a.get("auditStatus")))) {
                for (Object person : (List<?>) apply.get("applyPersonList")) {
                    open.add(((Map<?, ?>) person).get("phone"));
                }
            }
            List<Map<String, Object>> members = new ArrayList<>();
            for (Map<String, Object> rel : server.select("house_person", r -> houseId.equals(String.valueOf(r.get("houseId"))) && "2".equals(String.valueOf(r.get("auditStatus"))))) {
                Map<String, Object> member = new LinkedHashMap<>();
                member.put("personName", rel.get("personName"));
                member.put("phone", rel.get("telephone"));
                member.put("trtcRegStatus", open.contains(rel.get("telephone")) ? "1" : "0");
                members.add(member);
            }
            Map<String, Object> view = new LinkedHashMap<>();
            view.put("houseId", houseId);
            view.put("surplusQuota", quota(server, call.header("PROJECT-ID")));
            view.put("applyPersonList", members);
            return ok(view);
        });
        server.route("POST", "/pmd/projectHouseTrtcAudit/confirmOpening", call -> open(server, call, "2"));
        server.route("POST", "/pmd/projectHouseTrtcAudit/apply", call -> open(server, call, "1"));
        server.userRoute("GET", "/pmd/projectHouseTrtcAudit/houseTrtcPage", (call, user) -> {
            List<Map<String, Object>> rows = new ArrayList<>(server.select("trtc_apply", a -> user.get("id").equals(a.get("userId"))));
            Collections.reverse(rows);
            return ok(page(rows, call.queryLong("current", 1), call.queryLong("size", 20)));
        });
        server.userRoute("POST", "/pmd/projectHouseTrtcAudit/revocation", (call, user) -> {
            List<?> houses = server.gson.fromJson(call.body, List.class);
            for (Map<String, Object> apply : server.select("trtc_apply", a -> user.get("id").equals(a.get("userId"))
                    && houses.contains(String.valueOf(a.get("houseId"))) && "1".equals(a.get("auditStatus")))) {
                apply.put("auditStatus", "revoked");
            }
            return ICloudServer.raw(200, Access.result(0, null));
        });
    }
}
