/*
 * Drives the doorbell call screen. On creation it gives the view the device bean and asks the
 * model for a picture in the app cache, which the view loads as a file Uri, or as null when no
 * file comes back. Answering opens the camera panel, then closes the screen; refusing only closes
 * it.
 */
package com.calverex.smart.camera.panelimpl.doorbell.image

import android.net.Uri
import android.os.Bundle
import com.calverex.smart.api.router.UrlBuilder
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.camera.utils.AppUtils
import com.calverex.smart.ipc.panel.api.doorbell.IDoorBellModel
import com.calverex.smart.ipc.panel.api.doorbell.IDoorBellPresenter
import com.calverex.smart.ipc.panel.api.doorbell.IDoorBellView

/**
 * Shows who rings the doorbell [devId]; answering opens the camera's panel, refusing ends the call.
 */
class DoorBellPresenter(
    private var view: IDoorBellView?,
    private val devId: String?,
    private val msgType: String?,
    private val model: IDoorBellModel = DoorBellModel(devId)
) : IDoorBellPresenter {

    init {
        view?.onGetDeviceBean(model.getDeviceBean())
        // The callback may arrive after onDestroy. The view is then null, so the picture is
        // dropped.
        model.takePicture(AppUtils.getContext().cacheDir) { file ->
            view?.loadPicture(file?.let { Uri.fromFile(it) })
        }
    }

    override fun answer() {
        // After onDestroy the view is null, so answer routes nowhere.
        val view = view ?: return
        val bundle = Bundle()
        bundle.putString("extra_camera_uuid", devId)
        bundle.putString("extra_camera_type", msgType)
        UrlRouter.execute(UrlBuilder(AppUtils.getContext(), "camera_panel").putExtras(bundle))
        view.finishActivity()
    }

    override fun refuse() {
        view?.finishActivity()
    }

    override fun onDestroy() {
        model.onDestroy()
        view = null
    }
}
