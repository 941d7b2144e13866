/*
 * Declares what a scene home module must provide as a micro-service, which callers look up by its
 * class name through MicroServiceUtil.getHomeService() and get null when none is registered. Every
 * member but onDestroy is abstract, so an implementation must supply them all; onDestroy does
 * nothing unless overridden.
 */
package com.calverex.smart.scene.business.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calverex.smart.api.service.MicroService
import com.calverex.smart.scene.business.dpc.ISceneDashboadViewModel
import com.calverex.smart.scene.business.dpc.ISceneDashboardViewManager

/** The scene home module's entry: the scene tab page, the dashboard card and running a scene. */
abstract class SceneHomeService : MicroService() {
    abstract fun providerSceneHomeFragment(): Fragment

    abstract fun providerSceneDashboardManager(): ISceneDashboardViewManager

    abstract fun providerSceneDashboardViewModel(mFragment: Fragment, mContext: Context): ISceneDashboadViewModel

    abstract fun providerSceneDashboardFragment(): Fragment

    abstract fun refreshDashboardRecommend()

    abstract fun onTabEnter()

    abstract fun onTabLeave()

    abstract fun updateFragment(fragment: Fragment?)

    abstract fun launchDeviceScenesActivity(context: Context, deviceId: String?, groupId: String?)

    /**
     * SceneRNRouterService.callbackSuccess calls this with the application context only after an
     * RN page's waiting request is answered, so the scene under edit is dropped at the end of that
     * flow.
     */
    abstract fun clearCurEditScene(context: Context)

    abstract fun initSceneBusiness(activity: FragmentActivity)

    abstract fun clickScene(activity: FragmentActivity, sceneId: String, source: String)

    abstract fun launchSceneDetail(activity: FragmentActivity, sceneId: String)

    open fun onDestroy() {}
}
