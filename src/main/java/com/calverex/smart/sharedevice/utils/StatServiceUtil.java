/*
 * Sends one analytics event when all recent contacts are opened for sharing, tagged with the
 * device id.
 */
package com.calverex.smart.sharedevice.utils;

import com.calverex.smart.api.service.MicroServiceManager;
import com.calverex.smart.statapi.StatService;

import java.util.HashMap;
import java.util.Map;

/** Analytics events of device sharing. */
public final class StatServiceUtil {

    private static final String EVENT_LATEST_CONTACT = "thing_sharedevice_latest_contact";

    private StatServiceUtil() {
    }

    /** The user opened all recent contacts to share a device. */
    public static void statLatestContact(String devId) {
        // Looked up on each call. Without a StatService, the event is dropped silently.
        StatService service = MicroServiceManager.getInstance().findServiceByInterface(StatService.class.getName());
        if (service != null) {
            Map<String, String> values = new HashMap<>();
            values.put("devId", devId);
            service.event(EVENT_LATEST_CONTACT, values);
        }
    }
}
