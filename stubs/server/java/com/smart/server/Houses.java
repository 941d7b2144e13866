/*
 * The backend stand-in's houses (see ICloudServer). The project frame is put in by the property
 * side, here by the tests: server.insert("frame", ...) with id, name, puid (the parent's id, "0"
 * at the top) and level (1 region, 2 building, 3 unit, 4 house). A user applies to live in a house
 * (table "house_person": relaId, houseId, userId, telephone, personName, householdType 1 owner
 * 2 member 3 tenant, auditStatus 0 waiting 2 passed 9 refused, ID photos); the property side
 * passes an application by setting auditStatus. An owner adds a member with the SMS code sent to
 * the member's phone; that relation is passed at once. An owner also passes or refuses the other
 * applications to their houses.
 */
package com.smart.server;

import static com.smart.server.ICloudServer.fail;
import static com.smart.server.ICloudServer.ok;
import static com.smart.server.ICloudServer.page;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Houses {

    private Houses() {
    }

    /** A number as the app sends it: a JSON number or a string of digits. */
    private static int num(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value));
    }

    private static Map<String, Object> frame(ICloudServer server, Object id) {
        List<Map<String, Object>> rows = server.select("frame", f -> String.valueOf(f.get("id")).equals(String.valueOf(id)));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static int level(Map<String, Object> frame) {
        return num(frame.get("level"));
    }

    private static Map<String, Object> entity(Map<String, Object> frame) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("entityId", frame.get("id"));
        dto.put("entityName", frame.get("name"));
        dto.put("puid", frame.get("puid"));
        dto.put("building", level(frame) == 2);
        dto.put("unit", level(frame) == 3);
        dto.put("house", level(frame) == 4);
        return dto;
    }

    private static List<Map<String, Object>> tree(ICloudServer server, String puid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : server.select("frame", r -> puid.equals(String.valueOf(r.get("puid"))) && level(r) <= 2)) {
            Map<String, Object> node = new LinkedHashMap<>();
            node.put("id", f.get("id"));
            node.put("name", f.get("name"));
            node.put("level", f.get("level"));
            node.put("children", tree(server, String.valueOf(f.get("id"))));
            out.add(node);
        }
        return out;
    }

    /** A relation as the house lists show it, with the names of its house, unit and building. */
    private static Map<String, Object> houseOf(ICloudServer server, Map<String, Object> rel) {
        Map<String, Object> dto = new LinkedHashMap<>(rel);
        Map<String, Object> house = frame(server, rel.get("houseId"));
        Map<String, Object> unit = house == null ? null : frame(server, house.get("puid"));
        Map<String, Object> building = unit == null ? null : frame(server, unit.get("puid"));
        dto.put("houseName", house == null ? null : house.get("name"));
        dto.put("unitId", unit == null ? null : unit.get("id"));
        dto.put("unitName", unit == null ? null : unit.get("name"));
        dto.put("buildingId", building == null ? null : building.get("id"));
        dto.put("buildingName", building == null ? null : building.get("name"));
        return dto;
    }

    private static List<Map<String, Object>> relations(ICloudServer server, String houseId) {
        return server.select("house_person", r -> houseId.equals(String.valueOf(r.get("houseId"))));
    }

    private static boolean isPassedOwner(ICloudServer server, Map<String, Object> user, String houseId) {
        for (Map<String, Object> r : relations(server, houseId)) {
            if (user.get("id").equals(r.get("userId")) && num(r.get("householdType")) == 1
                    && num(r.get("auditStatus")) == 2) {
                return true;
            }
        }
        return false;
    }

    static void register(ICloudServer server) {
        server.route("GET", "/pmd/frame/tree", call -> ok(tree(server, "0")));
        server.route("GET", "/pmd/frame/list/level/{level}", call -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : server.select("frame", r -> call.path("level").equals(String.valueOf(r.get("level"))))) {
                out.add(entity(f));
            }
            return ok(out);
        });
        server.route("GET", "/pmd/frame/list/puid/{puid}", call -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : server.select("frame", r -> call.path("puid").equals(String.valueOf(r.get("puid"))))) {
                out.add(entity(f));
            }
            return ok(out);
        });
        server.route("GET", "/pmd/house/have-owner/{houseId}", call -> {
            for (Map<String, Object> r : relations(server, call.path("houseId"))) {
                if (num(r.get("householdType")) == 1 && num(r.get("auditStatus")) == 2) {
                    return ok(true);
                }
            }
            return ok(false);
        });
        // An application to live in a house, or an owner adding a member with the member's SMS code.
        server.userRoute("POST", "/pmd/house", (call, user) -> {
            Map<String, Object> body = call.json();
            String houseId = String.valueOf(body.get("houseId"));
            Map<String, Object> house = frame(server, houseId);
            if (house == null || level(house) != 4) {
                return fail(400, "No such house");
            }
            String telephone = body.get("telephone") == null ? (String) user.get("phone") : (String) body.get("telephone");
            boolean forMember = !telephone.equals(user.get("phone"));
            if (forMember) {
                if (!isPassedOwner(server, user, houseId)) {
                    return fail(403, "Only the house owner can add members");
                }
                String sent = server.auth.sentCode(telephone);
                if (sent == null || !sent.equals(body.get("code"))) {
                    return fail(400, "Invalid verification code");
                }
            }
            for (Map<String, Object> r : relations(server, houseId)) {
                if (telephone.equals(r.get("telephone")) && num(r.get("auditStatus")) != 9) {
                    return fail(400, "Already in this house");
                }
            }
            Map<String, Object> member = forMember ? server.auth.user(telephone) : user;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("houseId", houseId);
            row.put("userId", member == null ? null : member.get("id"));
            row.put("telephone", telephone);
            row.put("personName", body.get("personName"));
            row.put("householdType", num(body.getOrDefault("householdType", 2)));
            row.put("memberType", body.get("memberType"));
            row.put("rentStartTime", body.get("rentStartTime"));
            row.put("rentStopTime", body.get("rentStopTime"));
            row.put("credentialPicFront", body.get("credentialPicFront"));
            row.put("credentialPicBack", body.get("credentialPicBack"));
            row.put("auditStatus", forMember ? 2 : 0);
            row.put("checkInTime", Information.now());
            Map<String, Object> stored = server.insert("house_person", row);
            stored.put("relaId", stored.get("id"));
            return ok(true);
        });
        server.userRoute("POST", "/pmd/house/review-again", (call, user) -> {
            Object relaId = call.json().get("relaId");
            List<Map<String, Object>> rows = server.select("house_person", r -> String.valueOf(r.get("relaId")).equals(String.valueOf(relaId)));
            if (rows.isEmpty()) {
                return fail(404, "No such application");
            }
            rows.get(0).putAll(call.json());
            rows.get(0).put("auditStatus", 0);
            rows.get(0).remove("auditReason");
            return ok(true);
        });
        // The signed-in user's bind status: 2 with a passed house, else 1 while one waits, else 9
        // when all were refused, 0 with none.
        server.userRoute("GET", "/pmd/house/status", (call, user) -> {
            int status = 0;
            for (Map<String, Object> r : server.select("house_person", r -> user.get("id").equals(r.get("userId")))) {
                int s = num(r.get("auditStatus"));
                int rank = s == 2 ? 2 : s == 9 ? 9 : 1;
                if (status == 0 || rank == 2 || (rank == 1 && status == 9)) {
                    status = rank;
                }
            }
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("auditStatus", status);
            return ok(dto);
        });
        // The signed-in user's houses; status narrows to one audit status.
        server.userRoute("GET", "/pmd/house/page", (call, user) -> {
            String status = call.query("status");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : server.select("house_person", r -> user.get("id").equals(r.get("userId"))
                    && (status == null || status.isEmpty() || status.equals(String.valueOf(r.get("auditStatus")))))) {
                out.add(houseOf(server, r));
            }
            return ok(page(out, call.queryLong("current", 1), call.queryLong("size", 20)));
        });
        // The mine tab's house cards: every house of the user with its residents passed so far.
        server.userRoute("GET", "/pmd/house/list", (call, user) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : server.select("house_person", r -> user.get("id").equals(r.get("userId")))) {
                Map<String, Object> card = houseOf(server, r);
                card.put("housePersonNum", String.valueOf(relations(server, String.valueOf(r.get("houseId"))).stream()
                        .filter(o -> num(o.get("auditStatus")) == 2).count()));
                out.add(card);
            }
            return ok(out);
        });
        server.userRoute("GET", "/pmd/house/person/list/{houseId}", (call, user) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : relations(server, call.path("houseId"))) {
                Map<String, Object> resident = new LinkedHashMap<>(r);
                resident.put("isOwner", num(r.get("householdType")) == 1 ? "1" : "0");
                out.add(resident);
            }
            return ok(out);
        });
        server.route("GET", "/pmd/house/getFamilyCount/{houseId}", call -> {
            int count = 0;
            for (Map<String, Object> r : relations(server, call.path("houseId"))) {
                if (num(r.get("householdType")) == 2 && num(r.get("auditStatus")) == 2) {
                    count++;
                }
            }
            return ok(count);
        });
        // The applications to the signed-in owner's houses, but the owner's own; status narrows them.
        server.userRoute("GET", "/pmd/house/owner/auditPage", (call, user) -> {
            String status = call.query("status");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : server.select("house_person", r -> !user.get("id").equals(r.get("userId"))
                    && isPassedOwner(server, user, String.valueOf(r.get("houseId")))
                    && (status == null || status.isEmpty() || status.equals(String.valueOf(r.get("auditStatus")))))) {
                out.add(houseOf(server, r));
            }
            return ok(page(out, call.queryLong("current", 1), call.queryLong("size", 20)));
        });
        server.route("GET", "/pmd/house/owner/getDetailById", call -> {
            List<Map<String, Object>> rows = server.select("house_person", r -> String.valueOf(r.get("relaId")).equals(call.query("relaId")));
            return rows.isEmpty() ? fail(404, "No such application") : ok(houseOf(server, rows.get(0)));
        });
        server.userRoute("PUT", "/pmd/house/owner/ownerVerify", (call, user) -> {
            Map<String, Object> body = call.json();
            List<Map<String, Object>> rows = server.select("house_person", r -> String.valueOf(r.get("relaId")).equals(String.valueOf(body.get("relaId"))));
            if (rows.isEmpty()) {
                return fail(404, "No such application");
            }
            Map<String, Object> rel = rows.get(0);
            if (!isPassedOwner(server, user, String.valueOf(rel.get("houseId")))) {
                return fail(403, "Only the house owner can audit");
            }
            rel.put("auditStatus", num(body.get("auditStatus")));
            rel.put("auditReason", body.get("auditReason"));
            return ok("true");
        });
        // Removes a relation: one's own, or a member of a house one owns.
        server.userRoute("DELETE", "/pmd/house/{id}", (call, user) -> {
            List<Map<String, Object>> rows = server.select("house_person", r -> call.path("id").equals(String.valueOf(r.get("relaId"))));
            if (rows.isEmpty()) {
                return fail(404, "No such resident");
            }
            Map<String, Object> rel = rows.get(0);
            if (!user.get("id").equals(rel.get("userId")) && !isPassedOwner(server, user, String.valueOf(rel.get("houseId")))) {
                return fail(403, "Only the house owner can remove members");
            }
            server.delete("house_person", r -> r == rel);
            return ok(true);
        });
    }
}
