package com.calverex.smart.ipc.panel.api.cloud.service

import android.content.Context
import android.os.Handler
import com.calverex.smart.api.service.MicroService

/** Makes the cloud playback screen's presenter and model; [Result.result] holds the one made. */
interface ICloudPaneMicroService {
    class Result(val result: Any)

    fun getPresenter(context: Context, devId: String?): Result

    fun getModel(context: Context, devId: String?, handler: Handler): Result
}

/** The cloud playback service a host app may register in place of the default one. */
abstract class AbsCloudPaneMicroService : MicroService(), ICloudPaneMicroService
