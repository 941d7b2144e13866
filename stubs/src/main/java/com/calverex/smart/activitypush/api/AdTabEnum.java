// Stand-in for the platform's campaign push service: the main tabs.
package com.calverex.smart.activitypush.api;

public enum AdTabEnum {
    USER_CENTER,
    SMART_SCENE
}
