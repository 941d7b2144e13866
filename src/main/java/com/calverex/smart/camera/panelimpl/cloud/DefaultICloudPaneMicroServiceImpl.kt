package com.calverex.smart.camera.panelimpl.cloud

import android.content.Context
import android.os.Handler
import com.calverex.smart.ipc.panel.api.cloud.service.AbsCloudPaneMicroService
import com.calverex.smart.ipc.panel.api.cloud.service.ICloudPaneMicroService

/** The cloud playback screen's own presenter and model, used when the host app registers none. */
class DefaultICloudPaneMicroServiceImpl : AbsCloudPaneMicroService() {
    override fun getPresenter(context: Context, devId: String?) = ICloudPaneMicroService.Result(CameraCloudPresenter(devId))

    override fun getModel(context: Context, devId: String?, handler: Handler) =
        ICloudPaneMicroService.Result(CameraCloudModel(context, devId, handler))
}
