// Stand-in for ML Kit barcode scanning (Google Maven, not served by Maven Central): its native
// decoder is replaced by ZXing (com.google.zxing:core), which decodes the picture here. A scanner; process decodes the codes in a picture.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike ML Kit, which detects asynchronously and can return several codes, process decodes on the
 * calling thread and yields at most one code.
 */
public class BarcodeScanner {
    private static final Map<BarcodeFormat, Integer> FORMATS = new LinkedHashMap<>();

    static {
        FORMATS.put(BarcodeFormat.QR_CODE, Barcode.FORMAT_QR_CODE);
        FORMATS.put(BarcodeFormat.AZTEC, Barcode.FORMAT_AZTEC);
        FORMATS.put(BarcodeFormat.DATA_MATRIX, Barcode.FORMAT_DATA_MATRIX);
        FORMATS.put(BarcodeFormat.PDF_417, Barcode.FORMAT_PDF417);
        FORMATS.put(BarcodeFormat.CODE_39, Barcode.FORMAT_CODE_39);
        FORMATS.put(BarcodeFormat.CODE_93, Barcode.FORMAT_CODE_93);
        FORMATS.put(BarcodeFormat.CODE_128, Barcode.FORMAT_CODE_128);
        FORMATS.put(BarcodeFormat.EAN_13, Barcode.FORMAT_EAN_13);
        FORMATS.put(BarcodeFormat.EAN_8, Barcode.FORMAT_EAN_8);
        FORMATS.put(BarcodeFormat.ITF, Barcode.FORMAT_ITF);
        FORMATS.put(BarcodeFormat.UPC_A, Barcode.FORMAT_UPC_A);
        FORMATS.put(BarcodeFormat.UPC_E, Barcode.FORMAT_UPC_E);
        FORMATS.put(BarcodeFormat.CODABAR, Barcode.FORMAT_CODABAR);
    }

    private final int formats;
    private boolean closed;

    BarcodeScanner(BarcodeScannerOptions options) {
        formats = options.getBarcodeFormats();
    }

    /** The codes found in the picture; none when there is none of the asked formats. */
    public Task<List<Barcode>> process(InputImage image) {
        if (closed) return Task.forException(new IllegalStateException("The scanner is closed"));
        Bitmap bitmap = image.getBitmapInternal();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> wanted = new ArrayList<>();
        for (Map.Entry<BarcodeFormat, Integer> format : FORMATS.entrySet()) {
            if (formats == Barcode.FORMAT_ALL_FORMATS || (formats & format.getValue()) != 0) wanted.add(format.getKey());
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))), hints);
            // Only the text and format are carried over, while ML Kit also fills in the code's
            // bounding box and corner points.
            return Task.forResult(Collections.singletonList(new Barcode(result.getText(), FORMATS.get(result.getBarcodeFormat()))));
        } catch (NotFoundException e) {
            return Task.forResult(Collections.emptyList());
        }
    }

    public void close() {
        closed = true;
    }
}
