// Stand-in for the platform's common configuration of the user (help pages).
package com.calverex.smart.android.user.bean;

public class CommonConfigBean {
    public String thing_scene_device_help;

    public String getThing_scene_device_help() {
        return thing_scene_device_help;
    }
}
