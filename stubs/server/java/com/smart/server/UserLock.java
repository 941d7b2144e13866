/*
 * The backend stand-in's account removal (see ICloudServer): a signed-in user asks to remove the
 * account of their own phone (table "user_lock": phone, updateTime), and anyone can ask whether a
 * phone's account was removed.
 */
package com.smart.server;

import static com.smart.server.ICloudServer.fail;
import static com.smart.server.ICloudServer.ok;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class UserLock {

    private UserLock() {
    }

    static void register(ICloudServer server) {
        server.userRoute("POST", "/pmd/user_lock", (call, user) -> {
            Object phone = call.json().get("phone");
            if (!user.get("phone").equals(phone)) {
                return fail(403, "Only your own account can be removed");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("phone", phone);
            row.put("updateTime", Information.now());
            server.insert("user_lock", row);
            return ok(true);
        });
        server.route("GET", "/pmd/user_lock/{phone}/{type}", call -> {
            List<Map<String, Object>> rows = server.select("user_lock", r -> call.path("phone").equals(r.get("phone")));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("logout", !rows.isEmpty());
            info.put("updateTime", rows.isEmpty() ? null : rows.get(0).get("updateTime"));
            return ok(info);
        });
    }
}
