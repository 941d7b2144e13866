// Stand-in for the platform SDK's camera push (a doorbell call or a camera alarm) sent to the app.
package com.calverex.smart.android.camera.api.bean;

public class CameraPushDataBean {
}
