// Stand-in for the platform's camera panel UI service: a micro-service that the app looks up by its
// interface name.
package com.calverex.smart.ipc.panel.api;

import com.calverex.smart.api.service.MicroService;

public abstract class AbsCameraUiService extends MicroService {
}
