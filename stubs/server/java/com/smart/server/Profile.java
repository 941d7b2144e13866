/*
 * The backend stand-in's profile and settings of the signed-in user (see ICloudServer): name, sex
 * and avatar (with the file upload it is sent through); whether a password is set; the elder-friendly screens and intercom switches, kept on
 * the user's row.
 */
package com.smart.server;

import static com.smart.server.ICloudServer.fail;
import static com.smart.server.ICloudServer.ok;

import java.util.LinkedHashMap;
import java.util.Map;

final class Profile {

    private Profile() {
    }

    static void register(ICloudServer server) {
        server.userRoute("PUT", "/pmd/user/edit", (call, user) -> {
            Map<String, Object> body = call.json();
            for (String field : new String[]{"trueName", "sex", "avatar"}) {
                if (body.get(field) != null) {
                    user.put(field, "sex".equals(field) ? Integer.parseInt(String.valueOf(body.get(field)).replace(".0", "")) : body.get(field));
                }
            }
            return ok(true);
        });
        // A file upload into a bucket (the avatar, photos): kept as a row of "file", answered with
        // its path under the file host.
        server.userRoute("POST", "/admin/sys-file/byBucket", (call, user) -> {
            Map<String, Object> dto = storeFile(server, call, "/" + call.header("bucket") + "/" + call.header("path"));
            return dto == null ? fail(400, "No file") : ok(dto);
        });
        server.userRoute("GET", "/pmd/user/getPasswordExist", (call, user) -> {
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("passwordExistYz", user.get("password") != null);
            dto.put("passwordExistWy", false);
            dto.put("userId", user.get("id"));
            return ok(dto);
        });
        server.userRoute("PUT", "/pmd/user/updateIsTrtcType/{type}", (call, user) -> {
            user.put("isTrtc", call.path("type"));
            return ok(true);
        });
    }

    /**
     * The multipart file of the call kept as a row of "file" under the folder; its url and path
     * (the path under the file host), or null when the call carries no file.
     */
    static Map<String, Object> storeFile(ICloudServer server, ICloudServer.Call call, String folder) {
        java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]+)\"").matcher(call.body);
        if (!name.find()) {
            return null;
        }
        String path = folder + "/" + name.group(1);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("path", path);
        row.put("size", call.body.length());
        server.insert("file", row);
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("url", path);
        dto.put("path", path);
        return dto;
    }
}
