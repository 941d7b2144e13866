// Stand-in for ML Kit barcode scanning (Google Maven, not served by Maven Central): its native
// decoder is replaced by ZXing (com.google.zxing:core), which decodes the picture here. The scanners.
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new BarcodeScanner(new BarcodeScannerOptions.Builder().build());
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options);
    }
}
