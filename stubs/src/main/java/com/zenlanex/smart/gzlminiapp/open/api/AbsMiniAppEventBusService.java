// Stand-in for the mini-program runtime's event bus service: the app sends a named event with a
// JSON payload to the mini-programs; the runtime registers it.
package com.zenlanex.smart.gzlminiapp.open.api;

import com.calverex.smart.api.service.MicroService;

public abstract class AbsMiniAppEventBusService extends MicroService {
    public abstract void send(String eventName, String data);
}
