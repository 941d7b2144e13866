/*
 * Stand-in for the backend's sign-in (part of ICloudServer): users, SMS codes, password, WeChat
 * (social) and refresh-token logins, bearer tokens that expire, and the user-info endpoint. A
 * phone signs in with the last code sent to it (a new phone becomes a user), or with the password
 * it set; codes are kept for tests to read in place of an SMS. A WeChat bind login
 * ("BindPhone@<phone>@<openid>") signs the phone in and binds the openid to it. Also the
 * smart-home account made for a user at sign-in ("smart_home_account": account, schema,
 * usernameType, projectId, once each) and the push client sessions the UMS host keeps
 * ("ums_session": clientId, userId, type, session; one per client and user, gone at logout).
 */
package com.smart.server;

import static com.smart.server.ICloudServer.fail;
import static com.smart.server.ICloudServer.ok;
import static com.smart.server.ICloudServer.raw;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Auth {

    /** The keys the app encrypts passwords with: at login, and when it sets one. */
    private static final String LOGIN_KEY = "YOUR_PWD_AES_KEY";
    static final String ACCOUNT_KEY = "AES_KEY_16_CHARS";

    private final ICloudServer server;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Object[]> tokens = new HashMap<>();
    private final Map<String, Map<String, Object>> refreshTokens = new HashMap<>();
    private final Random random = new Random();
    /** Seconds a new access token lives. */
    public long tokenLifetime = 43200;

    Auth(ICloudServer server) {
        this.server = server;
    }

    void clear() {
        codes.clear();
        tokens.clear();
        refreshTokens.clear();
        tokenLifetime = 43200;
    }

    /** The last code sent to a phone (what the SMS would say), or null. */
    public synchronized String sentCode(String phone) {
        return codes.get(phone);
    }

    /** The user of a phone, or null. */
    public synchronized Map<String, Object> user(String phone) {
        List<Map<String, Object>> rows = server.select("user", u -> phone.equals(u.get("phone")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The user of "Bearer <token>" while the token lives, or null. */
    synchronized Map<String, Object> userOf(String authorization) {
        if (authorization == null) {
            return null;
        }
        Object[] token = tokens.get(authorization.replaceFirst("(?i)^bearer ", ""));
        if (token == null || (long) token[1] < System.currentTimeMillis()) {
            return null;
        }
        return (Map<String, Object>) token[0];
    }

    void register() {
        server.route("GET", "/admin/mobile/service/{mobile}", call -> {
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(call.path("mobile"), code);
            return ok(null);
        });
        server.route("POST", "/auth/mobile/token/sms", call -> {
            String[] mobile = call.query("mobile").replaceFirst("^(SMS|BindPhone)@", "").split("@");
            String phone = mobile[0];
            String code = call.query("code");
            if (code == null || !code.equals(codes.get(phone))) {
                return fail(401, "Invalid verification code");
            }
            codes.remove(phone);
            Map<String, Object> user = user(phone);
            if (user == null) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", (int) server.nextId++);
                row.put("phone", phone);
                row.put("username", phone);
                row.put("tenantId", 1);
                row.put("sex", 0);
                user = server.insert("user", row);
            }
            if (mobile.length > 1) {
                user.put("wxOpenid", mobile[1]);
            }
            return token(user);
        });
        server.route("POST", "/auth/oauth/token", call -> {
            Map<String, Object> user = user(call.form("username"));
            String password = decrypt(call.form("password"), LOGIN_KEY);
            if (user == null || user.get("password") == null || !user.get("password").equals(password)) {
                return fail(401, "Wrong account or password");
            }
            return token(user);
        });
        server.route("GET", "/auth/oauth/token", call -> {
            Map<String, Object> user = refreshTokens.remove(call.query("refresh_token"));
            if (user == null || !"refresh_token".equals(call.query("grant_type"))) {
                return fail(401, "Invalid refresh token");
            }
            return token(user);
        });
        server.route("POST", "/auth/mobile/token/social", call -> {
            String openId = call.query("mobile").replaceFirst("^[^@]*@", "");
            List<Map<String, Object>> users = server.select("user", u -> openId.equals(u.get("wxOpenid")));
            return users.isEmpty() ? fail(401, "WeChat account not bound") : token(users.get(0));
        });
        server.route("DELETE", "/auth/token/logout", call -> {
            tokens.remove(call.header("Authorization"));
            return ok(true);
        });
        server.route("DELETE", "/pmd/user/token/{token}", call -> {
            tokens.remove(call.path("token"));
            return ok(true);
        });
        server.userRoute("PUT", "/pmd/register/bind", (call, user) -> {
            user.put("wxOpenid", call.query("openid"));
            return ok(true);
        });
        server.userRoute("GET", "/pmd/user/{id}", (call, user) -> {
            return ok(info(user));
        });
        // Changing the phone: a code goes to the new number (refused when it has an account), and
        // the signed-in user's phone becomes the new number once the code matches (else false).
        server.route("GET", "/admin/newUser/service/getUpdatePhoneCode/{mobile}", call -> {
            if (user(call.path("mobile")) != null) {
                return fail(400, "The phone number is already registered");
            }
            codes.put(call.path("mobile"), String.format("%06d", random.nextInt(1000000)));
            return ok(true);
        });
        server.userRoute("PUT", "/pmd/mobile/checkNewPhoneQRCode/{phone}", (call, user) -> {
            String phone = call.path("phone");
            if (call.query("code") == null || !call.query("code").equals(codes.get(phone))) {
                return ok(false);
            }
            codes.remove(phone);
            user.put("phone", phone);
            user.put("username", phone);
            return ok(true);
        });
        // The older way: the code goes to the user's own phone, and the phone becomes the new one.
        server.userRoute("PUT", "/admin/user/checkNewPhoneQRCode/{phone}", (call, user) -> {
            if (call.query("code") == null || !call.query("code").equals(codes.get(user.get("phone")))) {
                return fail(400, "Invalid verification code");
            }
            codes.remove(user.get("phone"));
            user.put("phone", call.path("phone"));
            user.put("username", call.path("phone"));
            return ok(true);
        });
        server.userRoute("POST", "/pmd/tuya/syncUser", (call, user) -> {
            Map<String, Object> body = call.json();
            if (server.select("smart_home_account", r -> r.get("account").equals(body.get("account"))).isEmpty()) {
                body.put("projectId", call.header("PROJECT-ID"));
                server.insert("smart_home_account", body);
            }
            return ok(body.get("account"));
        });
        server.route("POST", "/ums/user/session", call -> {
            Map<String, Object> body = call.json();
            Object userId = String.valueOf(body.get("userId")).replace(".0", "");
            server.delete("ums_session", r -> r.get("clientId").equals(body.get("clientId")) && r.get("userId").equals(userId));
            body.put("userId", userId);
            return ok(server.insert("ums_session", body).get("id"));
        });
        server.route("DELETE", "/ums/user/session/{clientId}/{userId}", call -> {
            server.delete("ums_session", r -> r.get("clientId").equals(call.path("clientId")) && r.get("userId").equals(call.path("userId")));
            return ok(null);
        });
        server.userRoute("PUT", "/pmd/user/setPassword", (call, user) -> {
            user.put("password", decrypt((String) call.json().get("newPassword"), ACCOUNT_KEY));
            return ok(true);
        });
    }

    private ICloudServer.Reply token(Map<String, Object> user) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        tokens.put(access, new Object[]{user, System.currentTimeMillis() + tokenLifetime * 1000});
        refreshTokens.put(refresh, user);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("access_token", access);
        body.put("token_type", "bearer");
        body.put("refresh_token", refresh);
        body.put("expires_in", tokenLifetime);
        body.put("scope", "server");
        body.put("active", true);
        body.put("user_info", info(user));
        return raw(200, body);
    }

    private static Map<String, Object> info(Map<String, Object> user) {
        Map<String, Object> info = new LinkedHashMap<>(user);
        info.remove("password");
        return info;
    }

    /** AES/CBC with the key as IV and zero padding, Base64: how the app sends passwords. */
    static String decrypt(String base64, String key) throws Exception {
        if (base64 == null) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k, "AES"), new IvParameterSpec(k));
        byte[] plain = cipher.doFinal(Base64.getDecoder().decode(base64));
        int end = plain.length;
        while (end > 0 && plain[end - 1] == 0) {
            end--;
        }
        return new String(plain, 0, end, StandardCharsets.UTF_8);
    }
}
