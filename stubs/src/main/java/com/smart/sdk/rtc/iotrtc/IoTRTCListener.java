/*
 * Stand-in for the maker's intercom RTC SDK (not in the tree, not served by any registry): its
 * signalling service and door stations are machines this project does not have, and its media
 * engine is a device. Media events of the remote side of a call.
 */
package com.smart.sdk.rtc.iotrtc;

public interface IoTRTCListener {

    void onUserVideoAvailable(String userId, boolean available);

    void onUserAudioAvailable(String userId, boolean available);
}
