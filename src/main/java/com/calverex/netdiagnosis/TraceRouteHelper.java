package com.calverex.netdiagnosis;

import com.calverex.netdiagnosis.LDNetDiagnoService.LDNetTraceRoute;

/** One traceroute run for the device network check. */
public class TraceRouteHelper {

    private final LDNetTraceRoute traceRoute;

    public TraceRouteHelper(LDNetTraceRoute.LDNetTraceRouteListener listener, boolean useJni) {
        traceRoute = new LDNetTraceRoute(listener, useJni);
    }

    /** True when the host answered. */
    public boolean traceRoute(String host) {
        return traceRoute.startTraceRoute(host);
    }
}
