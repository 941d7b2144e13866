package com.calverex.smart.camera.skt.api

/**
 * An observer the caller registers on a camera: it hears the tasks of every device and the status
 * updates of its own camera.
 */
interface ThingCameraTaskObserver : ITaskObserver
