/*
 * The backend stand-in's object storage (the app's minio host, url() + "vendor-app/"): the app's
 * published config, smartlive/config.json, which the launcher reads first. It is the last row of
 * table "smart_config" (law_document {version, use_agreement, privacy_policy}, banners, wgt
 * {versionCode}; paths relative to the host), or the stand-in's first config while none is stored.
 * Also app/qrcode.png, the share screen's QR code of the link in the last row of "app_download"
 * ({link}), drawn with zxing. And public/plate-number.json, the map of a city code to the
 * prefix of its plates that the add-car screen fills in, from the rows of "plate_number" (cityCode,
 * prefix). And public/wgt/__UNI__65C1927.wgt, the mini-program package that the config publishes:
 * a zip whose manifest.json carries the config's wgt versionCode.
 */
package com.smart.server;

import static com.smart.server.ICloudServer.raw;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Minio {

    private Minio() {
    }

    static void register(ICloudServer server) {
        server.route("GET", "/vendor-app/smartlive/config.json", call -> {
            List<Map<String, Object>> stored = server.select("smart_config", row -> true);
            return raw(200, stored.isEmpty() ? firstConfig() : stored.get(stored.size() - 1));
        });
        server.route("GET", "/vendor-app/public/plate-number.json", call -> {
            Map<Object, Object> prefixes = new LinkedHashMap<>();
            for (Map<String, Object> row : server.select("plate_number", row -> true)) {
                prefixes.put(row.get("cityCode"), row.get("prefix"));
            }
            return raw(200, prefixes);
        });
        server.route("GET", "/vendor-app/public/wgt/__UNI__65C1927.wgt", call -> {
            List<Map<String, Object>> stored = server.select("smart_config", row -> true);
            Object code = ((Map<?, ?>) (stored.isEmpty() ? firstConfig() : stored.get(stored.size() - 1)).get("wgt")).get("versionCode");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("manifest.json"));
                zip.write(("{\"id\":\"__UNI__65C1927\",\"version\":{\"name\":\"" + code + "\",\"code\":" + code + "}}").getBytes(StandardCharsets.UTF_8));
            }
            return raw(200, out.toByteArray());
        });
        server.route("GET", "/vendor-app/app/qrcode.png", call -> {
            List<Map<String, Object>> stored = server.select("app_download", row -> true);
            if (stored.isEmpty()) {
                return ICloudServer.fail(404, "No download link");
            }
            return raw(200, qrCode(String.valueOf(stored.get(stored.size() - 1).get("link"))));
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

    private static byte[] qrCode(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
