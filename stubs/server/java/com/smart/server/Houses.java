/*
 * The backend stand-in's houses (see ICloudServer). The project frame is put in by the property
 * side, here by the tests: server.insert("frame", ...) with id, name, puid (the parent's id, "0"
 * at the top) and level (5 a group of regions, 4 region, 3 building, 2 unit, 1 house; the tree
 * holds the regions and their groups). A user applies to live in a house (table "house_person":
 * relaId, houseId, userId, telephone, personName, householdType 1 owner 2 member 3 tenant,
 * auditStatus 1 waiting 2 passed 9 refused, ID photos); the property side
 * passes an application by setting auditStatus. An owner adds a member with the SMS code sent to
 * the member's phone; that relation is passed at once. An owner also passes or refuses the other
 * applications to their houses.
 * A person is one phone's residences (personId is the phone): their name, and the account the
 * relations are linked to (userId 0 while none is; saveUserId links the signed-in user's own).
 * A smart-home family is bound to one passed house of the user (table "tuya_house_rel":
 * tuyaHouseId, houseId, projectId, userId): bound, looked up, switched to another house, unbound;
 * tuyaHouseRel/person lists the user's passed houses by project (a relation's projectId).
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
        dto.put("building", level(frame) == 3);
        dto.put("unit", level(frame) == 2);
        dto.put("house", level(frame) == 1);
        return dto;
    }

    private static List<Map<String, Object>> tree(ICloudServer server, String puid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : server.select("frame", r -> puid.equals(String.valueOf(r.get("puid"))) && level(r) >= 4)) {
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
    static Map<String, Object> houseOf(ICloudServer server, Map<String, Object> rel) {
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

    /** The person of a phone with an account or a relation, or null. */
    static Map<String, Object> person(ICloudServer server, String phone) {
        Map<String, Object> account = server.auth.user(phone);
        List<Map<String, Object>> rels = server.select("house_person", r -> phone.equals(r.get("telephone")));
        if (account == null && rels.isEmpty()) {
            return null;
        }
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("personId", phone);
        person.put("telephone", phone);
        person.put("personName", rels.isEmpty() ? account.getOrDefault("trueName", phone) : rels.get(0).get("personName"));
        Object linked = rels.isEmpty() ? account.get("id") : rels.get(0).get("userId");
        person.put("userId", linked == null ? 0 : linked);
        return person;
    }

    private static Map<String, Object> room(ICloudServer server, Map<String, Object> rel) {
        Map<String, Object> house = houseOf(server, rel);
        Map<String, Object> room = new LinkedHashMap<>();
        for (String key : new String[]{"houseId", "buildingName", "unitName", "houseName"}) {
            room.put(key, house.get(key));
        }
        room.put("totalHouseName", fullName(house));
        return room;
    }

    /** A house's full name as the app shows it: its building's, unit's and own names run together. */
    static String fullName(Map<String, Object> house) {
        return "" + house.get("buildingName") + house.get("unitName") + house.get("houseName");
    }

    private static Map<String, Object> project(ICloudServer server, Object projectId) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("projectId", projectId);
        List<Map<String, Object>> rows = server.select("project", p -> String.valueOf(p.get("projectId")).equals(String.valueOf(projectId)));
        dto.put("projectName", rows.isEmpty() ? null : rows.get(0).get("projectName"));
        dto.put("roomDTOList", new ArrayList<>());
        return dto;
    }

    private static List<Map<String, Object>> binding(ICloudServer server, Object tuyaHouseId) {
        return server.select("tuya_house_rel", b -> b.get("tuyaHouseId").equals(familyId(tuyaHouseId)));
    }

    /** A smart-home family's id (a long) as one string, from a JSON number or a path. */
    private static String familyId(Object id) {
        return id instanceof Number ? String.valueOf(((Number) id).longValue()) : String.valueOf(id);
    }

    @SuppressWarnings("unchecked")
    static void register(ICloudServer server) {
        server.userRoute("GET", "/pmd/person", (call, user) -> ok(person(server, (String) user.get("phone"))));
        server.route("GET", "/pmd/person/phone/{phone}", call -> ok(person(server, call.path("phone"))));
        server.userRoute("PUT", "/pmd/person/saveUserId/{personId}", (call, user) -> {
            if (!call.path("personId").equals(user.get("phone"))) {
                return fail(403, "Not your person");
            }
            for (Map<String, Object> r : server.select("house_person", r -> user.get("phone").equals(r.get("telephone")) && r.get("userId") == null)) {
                r.put("userId", user.get("id"));
            }
            return ICloudServer.raw(200, Access.result(0, null));
        });
        server.userRoute("POST", "/pmd/tuyaHouseRel/person", (call, user) -> {
            Map<Object, Map<String, Object>> projects = new LinkedHashMap<>();
            for (Map<String, Object> r : Access.passedHouses(server, user, null)) {
                ((List<Object>) projects.computeIfAbsent(r.get("projectId"), id -> project(server, id)).get("roomDTOList")).add(room(server, r));
            }
            return ok(page(new ArrayList<>(projects.values()), call.queryLong("current", 1), call.queryLong("size", 20)));
        });
        server.userRoute("GET", "/pmd/tuyaHouseRel/{tuyaHouseId}", (call, user) -> {
            List<Map<String, Object>> bound = binding(server, call.path("tuyaHouseId"));
            if (bound.isEmpty()) {
                return ok(null);
            }
            Map<String, Object> dto = project(server, bound.get(0).get("projectId"));
            ((List<Object>) dto.get("roomDTOList")).add(room(server, Map.of("houseId", bound.get(0).get("houseId"))));
            return ok(dto);
        });
        server.userRoute("POST", "/pmd/tuyaHouseRel", (call, user) -> {
            Map<String, Object> body = call.json();
            if (!binding(server, body.get("tuyaHouseId")).isEmpty()) {
                return fail(400, "The family is bound to a house");
            }
            body.put("tuyaHouseId", familyId(body.get("tuyaHouseId")));
            body.put("userId", user.get("id"));
            server.insert("tuya_house_rel", body);
            return ok(true);
        });
        server.userRoute("PUT", "/pmd/tuyaHouseRel", (call, user) -> {
            Map<String, Object> body = call.json();
            List<Map<String, Object>> bound = binding(server, body.get("tuyaHouseId"));
            if (bound.isEmpty()) {
                return fail(404, "The family is bound to no house");
            }
            bound.get(0).put("houseId", body.get("houseId"));
            bound.get(0).put("projectId", body.get("projectId"));
            return ok(true);
        });
        server.userRoute("DELETE", "/pmd/tuyaHouseRel/{tuyaHouseId}", (call, user) -> {
            server.delete("tuya_house_rel", b -> b.get("tuyaHouseId").equals(familyId(call.path("tuyaHouseId"))));
            return ok(true);
        });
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
            if (house == null || level(house) != 1) {
                return fail(400, "No such house");
            }
            // One's own application may come with an empty telephone.
            String telephone = body.get("telephone") == null || "".equals(body.get("telephone")) ? (String) user.get("phone") : (String) body.get("telephone");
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
            row.put("auditStatus", forMember ? 2 : 1);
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
            rows.get(0).put("auditStatus", 1);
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
        // The applications to the signed-in owner's houses, but the owner's own; status "0" narrows
        // them to the waiting ones, "1" to the audited ones.
        server.userRoute("GET", "/pmd/house/owner/auditPage", (call, user) -> {
            String status = call.query("status");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : server.select("house_person", r -> !user.get("id").equals(r.get("userId"))
                    && isPassedOwner(server, user, String.valueOf(r.get("houseId")))
                    && (status == null || status.isEmpty() || "0".equals(status) == (num(r.get("auditStatus")) == 1)))) {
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
