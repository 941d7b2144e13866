package com.calverex.smart.control.presenter

import android.app.Dialog
import com.calverex.smart.control.dialog.OnDialogCallBack
import com.calverex.smart.control.utils.MeshFilterUtils
import com.calverex.smart.uispecs.component.util.FamilyDialogUtils
import org.json.JSONArray

/** Joins [devId] to the offered gateways when the user agrees. */
class AddToMeshCallback(
    private val gatewayList: List<MeshFilterUtils.MeshGateway>,
    private val presenter: ControlShowBindDevFragmentPresenter,
    private val devId: String,
) : OnDialogCallBack {
    override fun onDialogCallBack(dialog: Dialog?, code: String?, position: Int) {
        if (position == OnDialogCallBack.OK_BUTTON) {
            val gatewayIds = JSONArray()
            gatewayList.forEach { gatewayIds.put(it.gwId) }
            presenter.viewModel.operateDevAccessToMesh(devId, gatewayIds.toString())
        }
    }
}

/** The notice that a switch driven by an automation can't be switched here: it only closes. */
class AutomationStateListener : FamilyDialogUtils.ConfirmListener {
    override fun onConfirmClick() {
    }
}

/** The notice that saving the group failed: it only closes, the page keeps its last state. */
class RestartConfirmListener : FamilyDialogUtils.ConfirmListener {
    override fun onConfirmClick() {
    }
}
