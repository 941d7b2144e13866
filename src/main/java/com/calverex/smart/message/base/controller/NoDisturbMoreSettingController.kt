/*
 * Connects a no-disturb settings screen to its model: the presenter pulls the menu rows from the
 * model into the view, turns switch taps into push-type changes, and answers model messages by
 * reloading the list or showing an error tip.
 */
package com.calverex.smart.message.base.controller

import android.content.Context
import android.os.Message
import com.calverex.smart.android.mvp.bean.Result
import com.calverex.smart.android.mvp.presenter.BasePresenter
import com.calverex.smart.android.mvp.view.IView
import com.calverex.smart.message.base.model.nodisturb.INoDisturbMoreSettingModel
import com.calverex.smart.message.base.model.nodisturb.NoDisturbMoreSettingModel
import com.calverex.smart.network.error.api.NetworkErrorHandler
import com.calverex.smart.sdk.bean.push.PushType
import com.calverex.stencil.bean.MenuBean

/**
 * 功能描述 更多设置的集合
 */
interface NoDisturbMoreSettingController {
    interface NoDisturbMoreSettingView : IView {
        fun updateList(nodisturbSwitchList: List<MenuBean>?)
    }

    class NoDisturbMoreSettingPresenter(var mContext: Context, var mView: NoDisturbMoreSettingView) :
        BasePresenter() {
        /**
         * Given this presenter's mHandler, so the model's results arrive in handleMessage below.
         */
        private var mModel: INoDisturbMoreSettingModel = NoDisturbMoreSettingModel(mContext, mHandler)

        fun refresh() {
            val noDisturbSwitch2List = mModel.getNoDisturbMoreSettingList()
            mView.updateList(noDisturbSwitch2List)
        }

        /**
         * Only a row tagged TAG_OTHER acts, turning marketing pushes on or off to match checked;
         * TAG_NORMAL and other tags do nothing.
         */
        fun onSwitchChecked(bean: MenuBean, checked: Boolean) {
            val tag = bean.tag
            when (tag) {
                "TAG_NORMAL" -> {
                }

                "TAG_OTHER" -> {
                    mModel.switchPushStatusByType(PushType.PUSH_MARKETING, checked)
                }

                else -> {
                }
            }
        }

        /**
         * msg must not be null, and a WHAT_ERROR message must hold a Result in obj, or this
         * throws; every message is still passed to the base presenter.
         */
        override fun handleMessage(msg: Message?): Boolean {
            when (msg!!.what) {
                INoDisturbMoreSettingModel.WHAT_REFRESH -> refresh()

                // 错误提示
                INoDisturbMoreSettingModel.WHAT_ERROR -> {
                    val result: Result = msg.obj as Result
                    NetworkErrorHandler.showErrorTip(mContext, result.errorCode, result.error)
                }

                else -> {

                }
            }
            return super.handleMessage(msg)
        }
    }

}
