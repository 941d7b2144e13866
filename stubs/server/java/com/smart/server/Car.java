/*
 * The backend stand-in's car registration endpoints (see ICloudServer): the owner registers a
 * plate for a car park (auditing, status 1; the property's approval, status 2, is a test's own
 * change of the row), one live registration per plate; the list groups the owner's cars by car
 * park; a registration is revoked (auditing ones go, approved ones are unregistered, status 3) or
 * removed; an approved car's expiry is extended by plate.
 */
package com.smart.server;

import static com.smart.server.ICloudServer.fail;
import static com.smart.server.ICloudServer.ok;
import static com.smart.server.ICloudServer.page;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
            return cars.isEmpty() ? fail(404, "No such registration") : ok(cars.get(0));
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
}
