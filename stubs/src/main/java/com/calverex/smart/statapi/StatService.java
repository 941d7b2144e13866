// Stand-in for the platform's analytics service: events go to the log.
package com.calverex.smart.statapi;

import com.calverex.smart.android.common.utils.L;
import com.calverex.smart.api.service.MicroService;

import java.util.Map;

public class StatService extends MicroService {
    public void event(String eventId) {
        event(eventId, null);
    }

    public void event(String eventId, Map<String, String> params) {
        L.i("StatService", eventId + " " + params);
    }
}
