/*
 * The backend stand-in's password endpoints (see ICloudServer): an SMS code checked for a phone
 * gives a one-time password code (table "password_code"), with which the phone registers with a
 * password or sets a new one; a signed-in user changes their password with the old one. Passwords
 * come AES-encrypted as the app sends them and are kept as the "password" of the user's row.
 */
package com.smart.server;

import static com.smart.server.ICloudServer.fail;
import static com.smart.server.ICloudServer.ok;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Passwords {

    private Passwords() {
    }

    /** Takes the phone's password code: true if it was the one given to that phone. */
    private static boolean takeCode(ICloudServer server, String phone, String passwordCode) {
        List<Map<String, Object>> rows = server.select("password_code", r -> phone.equals(r.get("phone"))
                && r.get("code").equals(passwordCode) && !Boolean.TRUE.equals(r.get("used")));
        if (rows.isEmpty()) {
            return false;
        }
        rows.get(0).put("used", true);
        return true;
    }

    static void register(ICloudServer server) {
        server.route("GET", "/pmd/user/checkCodePassword/{phone}", call -> {
            String phone = call.path("phone");
            String sent = server.auth.sentCode(phone);
            if (sent == null || !sent.equals(call.query("code"))) {
                return fail(400, "Invalid verification code");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("phone", phone);
            row.put("code", UUID.randomUUID().toString());
            server.insert("password_code", row);
            return ok(row.get("code"));
        });
        server.route("POST", "/pmd/user/registerPassword/{phone}", call -> {
            String phone = call.path("phone");
            if (!takeCode(server, phone, call.query("passwordCode"))) {
                return fail(400, "Verification expired, get a new code");
            }
            if (server.auth.user(phone) != null) {
                return fail(400, "This phone is already registered");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", (int) server.nextId++);
            row.put("phone", phone);
            row.put("username", phone);
            row.put("tenantId", 1);
            row.put("sex", 0);
            row.put("password", Auth.decrypt((String) call.json().get("newPassword"), Auth.ACCOUNT_KEY));
            server.insert("user", row);
            return ok(true);
        });
        server.route("PUT", "/pmd/user/forgetPassword/{phone}", call -> {
            String phone = call.path("phone");
            Map<String, Object> user = server.auth.user(phone);
            if (user == null) {
                return fail(400, "This phone is not registered");
            }
            if (!takeCode(server, phone, call.query("passwordCode"))) {
                return fail(400, "Verification expired, get a new code");
            }
            user.put("password", Auth.decrypt((String) call.json().get("newPassword"), Auth.ACCOUNT_KEY));
            return ok(true);
        });
        server.userRoute("PUT", "/pmd/user/updatePasswordByOldPassword", (call, user) -> {
            String old = Auth.decrypt((String) call.json().get("oldPassword"), Auth.ACCOUNT_KEY);
            if (user.get("password") == null || !user.get("password").equals(old)) {
                return fail(400, "The old password is wrong");
            }
            user.put("password", Auth.decrypt((String) call.json().get("newPassword"), Auth.ACCOUNT_KEY));
            return ok(true);
        });
    }
}
