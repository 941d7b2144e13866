// Stand-in for the platform media viewer's kinds of media.
package com.calverex.smart.video.bean;

public enum MediaType {PICTURE, VIDEO}
