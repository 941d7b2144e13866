/*
 * Stand-in for the maker's intercom RTC SDK (not in the tree, not served by any registry): its
 * signalling service and door stations are machines this project does not have, and its media
 * engine is a device. Its parts keep their state in memory: the signed-in
 * user, device properties and the current call session.
 */
package com.smart.sdk.rtc;

public final class RTCSdk {

    static Config config;
    private static final IotAuth AUTH = new IotAuth();
    private static final IotDevice DEVICE = new IotDevice();
    private static final IotRTC RTC = new IotRTC();

    private RTCSdk() {
    }

    public static void init(Config config) {
        RTCSdk.config = config;
    }

    public static IotAuth iotAuth() {
        return AUTH;
    }

    public static IotDevice iotDevice() {
        return DEVICE;
    }

    public static IotRTC iotRTC() {
        return RTC;
    }
}
