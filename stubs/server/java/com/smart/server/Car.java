/*
 * The backend stand-in's car registration endpoints (see ICloudServer): the owner registers a
 * plate for a car park (auditing, status 1; the property's approval, status 2, is a test's own
 * change of the row), one live registration per plate; the list groups the owner's cars by car
 * park; a registration is revoked (auditing ones go, approved ones are unregistered, status 3) or
 * removed; an approved car's expiry is extended by plate (delayCheck asks first whether it may be):
 * the extension screen reads the car's expiry as endTime, its place type as relType, and its
 * park's and place's names, the place's own expiry (expTime) and its billing rule.
 * A plate's live registration is looked up by plate (car/staff). The car parks and their places
 * are put in by the property side, here by the tests: "car_park" (projectId, parkId, parkName,
 * hasPublic) and "park_place" (parkId, parkRegionId, parkRegionName, relType "0" public, "1" owned,
 * "2" leased, personId: null for everyone's, placeId, placeName, ruleId with the rule's ruleName,
 * ruleType ("2" monthly rent) and monthlyRent, startTime, endTime, expTime; a public region has
 * no placeId). A person sees a park's types, regions and places of
 * the rows that are everyone's or theirs.
 */
package com.smart.server;

import static com.smart.server.ICloudServer.fail;
import static com.smart.server.ICloudServer.ok;
import static com.smart.server.ICloudServer.page;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Car {

    private Car() {
    }

    static void register(ICloudServer server) {
        server.userRoute("POST", "/pmd/car/register", (call, user) -> {
            Map<String, Object> body = call.json();
            Object plate = body.get("plateNumber");
            if (!live(server, plate).isEmpty()) {
                return ICloudServer.raw(200, Access.result(1, "The plate number " + plate + " is registered"));
            }
            Map<String, Object> car = new LinkedHashMap<>(body);
            car.put("userId", user.get("id"));
            car.put("auditStatus", 1);
            Map<String, Object> stored = server.insert("car", car);
            stored.put("preRegId", stored.get("id"));
            stored.put("registerId", stored.get("id"));
            return ICloudServer.raw(200, Access.result(0, null));
        });
        server.userRoute("GET", "/pmd/car/page", (call, user) -> {
            Map<Object, List<Map<String, Object>>> byPark = new LinkedHashMap<>();
            for (Map<String, Object> car : server.select("car", c -> user.get("id").equals(c.get("userId")))) {
                byPark.computeIfAbsent(car.get("parkId"), p -> new ArrayList<>()).add(car);
            }
            List<Map<String, Object>> records = new ArrayList<>();
            for (List<Map<String, Object>> cars : byPark.values()) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("list", cars);
                records.add(record);
            }
            return ok(page(records, call.queryLong("current", 1), call.queryLong("size", 20)));
        });
        server.route("DELETE", "/pmd/car/remove-register/{preRegId}", call -> {
            Map<String, Object> car = mine(server, call);
            if (car == null) {
                return fail(404, "No such registration");
            }
            if (((Number) car.get("auditStatus")).intValue() == 2) {
                car.put("auditStatus", 3);
            } else {
                car.put("userId", null);
            }
            return ICloudServer.raw(200, Access.result(0, null));
        });
        server.route("DELETE", "/pmd/car/remove-car/{preRegId}", call -> {
            Map<String, Object> car = mine(server, call);
            if (car == null) {
                return fail(404, "No such registration");
            }
            car.put("userId", null);
            return ICloudServer.raw(200, Access.result(0, null));
        });
        server.route("GET", "/pmd/projectParCarRegister/delay/{registerId}", call -> {
            List<Map<String, Object>> cars = server.select("car", c -> String.valueOf(c.get("registerId")).equals(call.path("registerId")));
            if (cars.isEmpty()) {
                return fail(404, "No such registration");
            }
            Map<String, Object> car = new LinkedHashMap<>(cars.get(0));
            car.put("endTime", car.remove("expTime"));
            car.put("relType", car.get("placeType"));
            for (Map<String, Object> park : server.select("car_park", p -> String.valueOf(p.get("parkId")).equals(String.valueOf(car.get("parkId"))))) {
                car.put("parkName", park.get("parkName"));
            }
            // The car's place, or for a car on a public region (no placeId) its park's public region.
            for (Map<String, Object> place : server.select("park_place", p -> car.get("placeId") != null ? car.get("placeId").equals(p.get("placeId"))
                    : p.get("placeId") == null && String.valueOf(p.get("parkId")).equals(String.valueOf(car.get("parkId"))))) {
                for (String key : new String[]{"placeName", "parkRegionName", "expTime", "ruleName", "ruleType", "monthlyRent"}) {
                    car.put(key, place.get(key));
                }
            }
            return ok(car);
        });
        server.route("GET", "/pmd/car/staff/{plateNumber}", call -> {
            List<Map<String, Object>> cars = live(server, call.path("plateNumber"));
            if (cars.isEmpty()) {
                return ok(null);
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("carUid", cars.get(0).get("id"));
            info.put("personId", cars.get(0).get("personId"));
            return ok(info);
        });
        server.route("GET", "/pmd/car-park/list", call -> ok(parks(server, call)));
        server.route("GET", "/pmd/Park-region/type", call -> {
            Set<Object> types = new LinkedHashSet<>();
            for (Map<String, Object> place : places(server, call, "parkId", call.query("parkId"))) {
                types.add(place.get("relType"));
            }
            return ok(types);
        });
        server.route("GET", "/pmd/Park-region/region/list", call -> {
            Map<Object, Map<String, Object>> regions = new LinkedHashMap<>();
            for (Map<String, Object> place : places(server, call, "parkId", call.query("parkId"))) {
                if (call.query("relType").equals(String.valueOf(place.get("relType")))) {
                    regions.putIfAbsent(place.get("parkRegionId"), Map.of("parkRegionId", place.get("parkRegionId"), "parkRegionName", place.get("parkRegionName")));
                }
            }
            return ok(regions.values());
        });
        server.route("GET", "/pmd/Park-region/list", call -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> place : places(server, call, "parkRegionId", call.query("parkRegionId"))) {
                if (call.query("relType").equals(String.valueOf(place.get("relType"))) && place.get("placeId") != null) {
                    out.add(place);
                }
            }
            return ok(out);
        });
        server.route("POST", "/pmd/car/delayCheck", call -> {
            List<Map<String, Object>> cars = live(server, call.json().get("plateNumber"));
            boolean approved = !cars.isEmpty() && ((Number) cars.get(0).get("auditStatus")).intValue() == 2;
            return ICloudServer.raw(200, approved ? Access.result(0, null) : Access.result(1, "Only an approved car can be extended"));
        });
        server.route("POST", "/pmd/car/delay", call -> {
            Map<String, Object> body = call.json();
            List<Map<String, Object>> cars = live(server, body.get("plateNumber"));
            if (cars.isEmpty() || ((Number) cars.get(0).get("auditStatus")).intValue() != 2) {
                return ICloudServer.raw(200, Access.result(1, "Only an approved car can be extended"));
            }
            cars.get(0).put("expTime", body.get("expTime"));
            return ICloudServer.raw(200, Access.result(0, null));
        });
    }

    /** The places of a park or region that are everyone's or the asking person's. */
    private static List<Map<String, Object>> places(ICloudServer server, ICloudServer.Call call, String key, String id) {
        return server.select("park_place", p -> String.valueOf(p.get(key)).equals(id)
                && (p.get("personId") == null || String.valueOf(p.get("personId")).equals(call.query("personId"))));
    }

    /** The plate's registrations that are auditing or approved. */
    private static List<Map<String, Object>> live(ICloudServer server, Object plate) {
        return server.select("car", c -> String.valueOf(plate).equals(String.valueOf(c.get("plateNumber"))) && c.get("userId") != null
                && (Integer.valueOf(1).equals(c.get("auditStatus")) || Integer.valueOf(2).equals(c.get("auditStatus"))));
    }

    private static Map<String, Object> mine(ICloudServer server, ICloudServer.Call call) {
        Map<String, Object> user = call.user();
        List<Map<String, Object>> cars = server.select("car", c -> String.valueOf(c.get("preRegId")).equals(call.path("preRegId"))
                && user != null && user.get("id").equals(c.get("userId")));
        return cars.isEmpty() ? null : cars.get(0);
    }

    /** The car parks of the project the call names (PROJECT-ID), which visitors may use too. */
    static List<Map<String, Object>> parks(ICloudServer server, ICloudServer.Call call) {
        return server.select("car_park", p -> String.valueOf(p.get("projectId")).equals(call.header("PROJECT-ID")));
    }
}
