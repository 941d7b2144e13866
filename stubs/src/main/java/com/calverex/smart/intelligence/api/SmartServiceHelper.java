// Stand-in for the platform's smart-service helper: whether the app carries the intelligence
// (smart life services) module; this app does not.
package com.calverex.smart.intelligence.api;

public final class SmartServiceHelper {
    private SmartServiceHelper() {
    }

    public static boolean isSupportIntelligence() {
        return false;
    }
}
