package com.calverex.smart.scene.business.dpc

import android.content.Context
import androidx.fragment.app.Fragment

/** Runs the dashboard card for a host fragment: loads its lists and hands them to the callback. */
interface ISceneDashboardViewManager {
    fun init(fragment: Fragment, context: Context, callBack: ISceneDashboardCallBack)

    fun getSceneDashboardController(context: Context, fragment: Fragment): ISceneDashboardViewController

    fun refreshData()

    fun onDestroy()
}
