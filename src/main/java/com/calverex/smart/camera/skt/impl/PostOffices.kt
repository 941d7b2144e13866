/*
 * Internal factories that give a device id its synchronous or asynchronous event office.
 */
package com.calverex.smart.camera.skt.impl

import com.calverex.smart.camera.skt.impl.office.AsyncOffice
import com.calverex.smart.camera.skt.impl.office.SyncOffice

internal fun createSyncOffice(devId: String): IPostOffice = SyncOffice(devId)

internal fun createAsyncOffice(devId: String): IPostOffice = AsyncOffice(devId)
