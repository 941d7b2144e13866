// Stand-in for the platform's scene scope: the home that the scene pages work in, set when the app
// switches homes.
package com.calverex.smart.scene.business.bean;

public final class SceneScope {
    private static long sHomeId;

    private SceneScope() {
    }

    public static void setHomeId(long homeId) {
        sHomeId = homeId;
    }

    public static long getHomeId() {
        return sHomeId;
    }
}
