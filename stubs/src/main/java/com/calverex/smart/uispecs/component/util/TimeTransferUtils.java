// Stand-in for the UI kit's time conversions: seconds to hours, minutes and seconds and back.
package com.calverex.smart.uispecs.component.util;

public final class TimeTransferUtils {
    private TimeTransferUtils() {
    }

    public static int[] sToHms(int seconds) {
        return new int[] {seconds / 3600, seconds % 3600 / 60, seconds % 60};
    }

    public static long hmsToS(int[] hms) {
        return hms[0] * 3600L + hms[1] * 60L + hms[2];
    }
}
