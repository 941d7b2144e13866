// Stand-in for ML Kit barcode scanning (Google Maven, not served by Maven Central): its native
// decoder is replaced by ZXing (com.google.zxing:core), which decodes the picture here. The formats to look for.
package com.google.mlkit.vision.barcode;

import com.google.mlkit.vision.barcode.common.Barcode;

public final class BarcodeScannerOptions {
    private final int formats;

    private BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    /** A bit mask of Barcode.FORMAT_*; FORMAT_ALL_FORMATS (0) for all. */
    public int getBarcodeFormats() {
        return formats;
    }

    public static final class Builder {
        private int formats = Barcode.FORMAT_ALL_FORMATS;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = format;
            for (int f : moreFormats) formats |= f;
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
