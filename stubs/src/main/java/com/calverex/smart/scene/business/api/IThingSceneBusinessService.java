// Stand-in for the platform's scene business service: a micro-service that the app looks up by its
// interface name; the scene module implements it.
package com.calverex.smart.scene.business.api;

import com.calverex.smart.api.service.MicroService;

public abstract class IThingSceneBusinessService extends MicroService {
    /** Set once the scene business is initialised. */
    private final java.util.concurrent.atomic.AtomicBoolean init = new java.util.concurrent.atomic.AtomicBoolean();

    public java.util.concurrent.atomic.AtomicBoolean getInit() {
        return init;
    }

    /** Opens the scene editor to add a scene to the home. */
    public abstract void addScene(android.app.Activity activity, long homeId, int requestCode);

    public abstract void editScene(android.app.Activity activity, long homeId,
                                   com.calverex.smart.home.sdk.bean.scene.SceneBean scene, int requestCode);

    public abstract void setAppLocation(double longitude, double latitude);
}
