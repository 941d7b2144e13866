// Stand-in for the platform's scene business service: a micro-service that the app looks up by its
// interface name.
package com.calverex.smart.scene.business.api;

import com.calverex.smart.api.service.MicroService;

public abstract class IThingSceneBusinessService extends MicroService {
}
