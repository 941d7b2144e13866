/*
 * The backend stand-in's elder-mode endpoints (see ICloudServer; registered before the notice
 * endpoints, whose notice/{noticeId} would take notice/count): switching the signed-in user's
 * elder mode (isAgingUi, as the user endpoint returns it) and the count of their unread notices.
 */
package com.smart.server;

import static com.smart.server.ICloudServer.fail;
import static com.smart.server.ICloudServer.ok;

import java.util.Map;

final class Elder {

    private Elder() {
    }

    static void register(ICloudServer server) {
        server.userRoute("PUT", "/pmd/user/upateSuitableForAging/{type}", (call, user) -> {
            user.put("isAgingUi", "1".equals(call.path("type")) ? "1" : "0");
            return ok(true);
        });
        server.userRoute("GET", "/pmd/notice/count", (call, user) -> {
            return ok(server.select("notice", n -> user.get("id").equals(n.get("userId")) && !Boolean.TRUE.equals(n.get("read"))).size());
        });
    }
}
