/*
 * Plugs the scene dashboard into a container as a provider. onCreate fetches the dashboard manager
 * from the service registry, registers this object as its result callback and obtains the view
 * controller. getAdapter builds the one-row adapter around that controller and keeps it. Each
 * onResult stores the lists and rebinds that adapter, so the row appears, disappears or refreshes.
 * getAdapter depends on onCreate having produced a controller.
 */
package com.calverex.smart.scene.home.dashboard

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.MicroContext
import com.calverex.smart.dpcore.bean.ExtParam
import com.calverex.smart.dpcore.container.base.IContainer
import com.calverex.smart.dpcore.provider.base.AbstractDPCProvider
import com.calverex.smart.scene.business.dpc.ISceneDashboardCallBack
import com.calverex.smart.scene.business.dpc.ISceneDashboardViewController
import com.calverex.smart.scene.business.dpc.ISceneDashboardViewManager
import com.calverex.smart.scene.business.service.SceneHomeService
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.RecommendScene

class SceneDashboardProvider : AbstractDPCProvider(), ISceneDashboardCallBack {
    companion object{
        const val TAG = "SceneDashboardProvider"
    }
    /**
     * Resolved lazily on first use. It is null when no SceneHomeService is found, in which case
     * every manager call is skipped and no controller is created.
     */
    private val sceneDashboardManager: ISceneDashboardViewManager? by lazy {
        (MicroContext.findServiceByInterface(SceneHomeService::class.java.name) as? SceneHomeService)?.providerSceneDashboardManager()
    }

    private var sceneDashboardController: ISceneDashboardViewController? = null

    /**
     * Holds the last adapter handed out by getAdapter, and onResult rebinds only this one.
     */
    private var adapter: SceneDashboardAdapter? = null
    private var recommendList: List<RecommendScene>? = null
    private var manualList: List<NormalScene>? = null

    override fun onCreate(context: Context?, iContainer: IContainer?, extParam: ExtParam) {
        super.onCreate(context, iContainer, extParam)
        sceneDashboardManager?.init(mIContainer!!.fragment!!, context!!, this)

        sceneDashboardController = sceneDashboardManager?.getSceneDashboardController(context!!, iContainer!!.fragment!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        sceneDashboardManager?.onDestroy()
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        // Throws if onCreate produced no controller, for example when the manager was null.
        return SceneDashboardAdapter(mContext!!, sceneDashboardController!!)
            .apply { adapter = this }
    }

    /**
     * Refreshes the dashboard data and asks the container to refresh this provider.
     */
    override fun reloadProvider() {
        L.i(TAG, "reloadProvider from dpcContainer.")
        sceneDashboardManager?.refreshData()
        mIContainer?.apply {
            refreshProvider(this@SceneDashboardProvider)
        }
    }

    override fun onResult(recommendList: List<RecommendScene>?, manualList: List<NormalScene>?) {
        L.i(TAG, "onResult, recommendList.size: ${recommendList?.size}, manualList.size: ${manualList?.size}")
        // A null list keeps the previously stored one, so a result can update one list without
        // clearing the other.
        if (recommendList != null) {
            this.recommendList = recommendList
        }
        if (manualList != null) {
            this.manualList = manualList
        }
        // Results that arrive before getAdapter are only stored until bindData is called with the
        // adapter.
        adapter?.run {
            L.i(TAG, "bindData manually")
            bindData(this)
        }
    }

    override fun bindData(adapter: RecyclerView.Adapter<*>) {
        (adapter as SceneDashboardAdapter).apply {
            recommends = recommendList
            manuals = manualList

            // The row count goes between zero and one with the lists, so the whole set is reported
            // changed. Binding re-runs onBindViewHolder, which pushes the stored lists to the
            // controller.
            notifyDataSetChanged()
        }
    }

}
