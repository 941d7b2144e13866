/*
 * Holds one device's synchronous and asynchronous post offices, each created lazily on first
 * access.
 */
package com.calverex.smart.camera.skt.impl

internal class CameraInfo(devId: String) {

    /**
     * 同步下发 office
     */
    val syncOffice: IPostOffice by lazy { createSyncOffice(devId) }

    /**
     * 异步下发 office
     */
    val asyncOffice : IPostOffice by lazy { createAsyncOffice(devId) }

}
