/*
 * Handles a click on the already-bound tip dialog. When the bean has a non-empty uniqueId, it
 * opens the add_feedback page with the device's details, cancels the effect on listed items that
 * are activating or activatable, and cancels all activation in the view model. A null bean or an
 * empty uniqueId makes the click do nothing.
 */
package com.calverex.smart.activator.search.result.ui.control

import android.os.Bundle
import android.text.TextUtils
import com.calverex.smart.activator.search.result.bean.ThingDisplayActiveBean
import com.calverex.smart.android.network.ThingSmartNetWork
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.widget.common.dialog.api.IThingCommonDialog

/**
 *
 * <p>
 * {@link SearchDeviceListPresenter#showDevAlreadyBindTip}的回调
 */
internal class ShowDevAlreadyBindTipClickListener(
    private val bean: ThingDisplayActiveBean?,
    private val presenter: SearchDeviceListPresenter,
) : IThingCommonDialog.OnClickListener {

    override fun onClick(dialog: IThingCommonDialog, which: Int) {
        bean?.takeIf { !TextUtils.isEmpty(it.uniqueId) }?.apply {
            val executeBundle = Bundle().apply {
                this.putString("hdId", successDevId)
                this.putString("extra_from", "choose_feedback")
                this.putInt("hdType", 8)
                this.putString("uuid", uniqueId)
                this.putString("deviceName", deviceName)
                this.putString("region", ThingSmartNetWork.getRegion())
            }

            UrlRouter.execute(
                UrlRouter.makeBuilder(presenter.mContext, "add_feedback").putExtras(executeBundle)
            )
            // The list is taken from the view's current data after the page is launched; the copy
            // is made mutable because itemCancelEffect takes a MutableList.
            val activeBeanList: MutableList<ThingDisplayActiveBean> =
                presenter.mView.getAllData().filter {
                    it.isActiving || it.isActivatable
                }.toList()
                    .toMutableList()
            presenter.mView.itemCancelEffect(activeBeanList)
            presenter.mSearchActiveViewModel.cancelAllActive()
        }
    }
}
