/*
 * The backend stand-in's object storage (the app's minio host, url() + "vendor-app/"): the app's
 * published config, smartlive/config.json, which the launcher reads first. It is the last row of
 * table "smart_config" (law_document {version, use_agreement, privacy_policy}, banners, wgt
 * {versionCode}; paths relative to the host), or the stand-in's first config while none is stored.
 */
package com.smart.server;

import static com.smart.server.ICloudServer.raw;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Minio {

    private Minio() {
    }

    static void register(ICloudServer server) {
        server.route("GET", "/vendor-app/smartlive/config.json", call -> {
            List<Map<String, Object>> stored = server.select("smart_config", row -> true);
            return raw(200, stored.isEmpty() ? firstConfig() : stored.get(stored.size() - 1));
        });
    }

    private static Map<String, Object> firstConfig() {
        Map<String, Object> law = new LinkedHashMap<>();
        law.put("version", 1);
        law.put("use_agreement", "smartlive/use-agreement.html");
        law.put("privacy_policy", "smartlive/privacy-policy.html");
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("law_document", law);
        config.put("banners", List.of("smartlive/banner-1.png"));
        config.put("wgt", Map.of("versionCode", 1));
        return config;
    }
}
