// Stand-in for the platform's analytics service (found through MicroServiceManager).
package com.calverex.smart.statapi;

import com.calverex.smart.api.service.MicroService;

import java.util.Map;

public abstract class StatService extends MicroService {
    public abstract void event(String eventId, Map<String, String> values);
}
