// Stand-in for the platform stencil's app identity: the app key the cloud knows this app by.
package com.calverex.stencil.app;

public final class Wgine {
    public static String appId = "smart_cloud_live";

    private Wgine() {
    }
}
