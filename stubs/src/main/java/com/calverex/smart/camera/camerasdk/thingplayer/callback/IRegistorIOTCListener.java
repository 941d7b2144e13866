// Stands in for the camera SDK's video surface that a camera session draws its frames into.
package com.calverex.smart.camera.camerasdk.thingplayer.callback;

public interface IRegistorIOTCListener {
}
