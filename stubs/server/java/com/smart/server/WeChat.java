/*
 * The backend stand-in's WeChat account endpoints (see ICloudServer). Exchanging a WeChat auth
 * code for an openid is WeChat's sign-in service, which is not rebuilt: the openid is "wx-" and the
 * code. A user's bound openid is the "wxOpenid" of their row in "user"; the exchange answers type
 * "1" for an openid bound to no phone and "2" for a bound one. Checking a phone before
 * binding answers type "1" when it is free to bind and "0" when another WeChat account holds it;
 * saving the WeChat avatar (after each sign-in) answers whether a bound WeChat account gave one.
 */
package com.smart.server;

import static com.smart.server.ICloudServer.fail;
import static com.smart.server.ICloudServer.ok;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WeChat {

    private WeChat() {
    }

    static void register(ICloudServer server) {
        // The openid of a WeChat auth code, with the phone of the account it is bound to, if any.
        server.route("POST", "/pmd/register", call -> {
            Object code = call.json().get("code");
            if (code == null || code.toString().isEmpty()) {
                return fail(400, "WeChat code is required");
            }
            String openid = "wx-" + code;
            Map<String, Object> login = new LinkedHashMap<>();
            login.put("openid", openid);
            List<Map<String, Object>> bound = server.select("user", u -> openid.equals(u.get("wxOpenid")));
            login.put("type", bound.isEmpty() ? "1" : "2");
            if (!bound.isEmpty()) {
                login.put("phone", bound.get(0).get("phone"));
                login.put("username", bound.get(0).get("username"));
            }
            return ok(login);
        });
        server.route("GET", "/pmd/register/checkBind", call -> {
            List<Map<String, Object>> users = server.select("user", u -> String.valueOf(call.query("phone")).equals(u.get("phone")));
            Object bound = users.isEmpty() ? null : users.get(0).get("wxOpenid");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("type", bound == null || bound.equals(call.query("openid")) ? "1" : "0");
            info.put("sysWechatInfo", bound == null ? null : new LinkedHashMap<>());
            return ok(info);
        });
        server.userRoute("POST", "/admin/user/saveAvatar", (call, user) -> {
            return ok(user.get("wxOpenid") != null);
        });
        server.userRoute("PUT", "/pmd/register/unbind", (call, user) -> {
            if (user.get("wxOpenid") == null || !user.get("wxOpenid").equals(call.query("openid"))) {
                return fail(400, "This WeChat account is not bound");
            }
            user.remove("wxOpenid");
            return ok(true);
        });
    }
}
