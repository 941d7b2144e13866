// Stand-in for the intercom vendor's native SDK (JNI, not served by any registry): the
// device's SD-card recordings. No card is there: access is granted to none.
package com.melsatra.viewsdk;

import java.io.IOException;

public class SDOperation {

    public static Object recordAccess(String deviceName) throws IOException {
        return null;
    }
}
