// Stand-in for the platform wrapper's listener of services that fail to start.
package com.calverex.smart.api.service;

public interface ServiceEventListener {
    void onFaild(String serviceName);
}
