// Stand-in for the platform's bundled Base64 encoder: decoding hands on to the JDK's decoder, which
// skips line breaks as the encoder's does.
package com.calverex.bouncycastle.util.encoders;

public final class Base64 {
    private Base64() {
    }

    public static byte[] decode(byte[] data) {
        return java.util.Base64.getMimeDecoder().decode(data);
    }
}
