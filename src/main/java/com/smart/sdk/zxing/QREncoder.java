/*
 * Renders text as a square black-and-white QR code bitmap. ZXing's QRCodeWriter builds a module
 * matrix at the requested size, using UTF-8 text and a one-module quiet zone, and each matrix cell
 * then becomes one ARGB pixel.
 */
package com.smart.sdk.zxing;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码生成
 */
public class QREncoder {

    private final QRCodeWriter writer = new QRCodeWriter();

    /**
     * @param content 二维码内容
     * @param size    图片边长（像素）
     * @return 黑白二维码图片
     */
    public Bitmap encodeAsBitmap(String content, int size) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        // The matrix can come out larger than size when the code needs more modules than size
        // pixels, so width and height are read back rather than assumed; empty content makes
        // QRCodeWriter throw IllegalArgumentException.
        BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: cell (3, 2) in a 100-wide matrix lands at 2 * 100 + 3 = 203.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
