/*
 * Serves the recommendation module to the rest of the app: scene list extensions, dashboard
 * recommendation adapters and the ways to open a recommendation. Every detail launch goes through
 * one router, resolved on first use from a registered plug-in service, with the module's own
 * implementation as the default. recommendListUnifiedRoute chooses between a card's own URL and
 * that detail. The dashboard adapters open the detail for a result, so the dashboard learns what
 * came of it.
 */
package com.calverex.smart.scene.recommend.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.scene.business.ISceneHomePageExt
import com.calverex.smart.scene.business.service.SceneRecommendService
import com.calverex.smart.scene.list.plug.api.recommend.DefaultPlugSceneRecommendRouterService
import com.calverex.smart.scene.list.plug.api.recommend.IPlugSceneRecommendRouter
import com.calverex.smart.scene.list.plug.api.recommend.bean.RecommendDetailRouter
import com.calverex.smart.scene.list.plug.api.servicehook.MicroServiceHelper
import com.calverex.smart.scene.model.RecommendScene
import com.calverex.smart.scene.recommend.aircaft.DefaultPlugSceneRecommendRouterServiceImpl
import com.calverex.smart.scene.recommend.dashboard.DashboardRecommendAdapter
import com.calverex.smart.scene.recommend.optimize.SceneHomePageExtImpl

/**
 * The recommendation module's service: the recommended-scene rows under the scene lists, the
 * dashboard's cards, and the recommendation's detail, opened through the recommendation router.
 */
class SceneRecommendServiceImpl : SceneRecommendService() {

    /** A registered recommendation plug-in, else the module's own screens. */
    private val router: IPlugSceneRecommendRouter by lazy {
        // Built on first use, not when the service is created; lazy's default mode locks, so
        // concurrent first calls share one router.
        MicroServiceHelper.create(DefaultPlugSceneRecommendRouterService::class.java)
            .setDefaultServiceImpl(DefaultPlugSceneRecommendRouterServiceImpl::class.java)
            .getService(IPlugSceneRecommendRouter::class.java)
    }

    /** Each scene list gets its own rows. */
    override fun provideSceneHomePageImpl(): ISceneHomePageExt = SceneHomePageExtImpl()

    /**
     * The two overloads differ only in the dislike callback: this one passes a numeric
     * recommendation id, the next passes a string id and a second string, both forwarded as given.
     */
    override fun providerDashboardRecommendAdapter(
        context: Context, startForResult: ActivityResultLauncher<Intent?>, unlikeRecommend: (recommendId: Long) -> Unit,
    ): ListAdapter<RecommendScene, RecyclerView.ViewHolder> =
        DashboardRecommendAdapter(unlikeRecommend = unlikeRecommend, launchRecommendDetail = { launchDetailForResult(context, startForResult, it) })

    override fun providerDashboardRecommendAdapter(
        context: Context, startForResult: ActivityResultLauncher<Intent?>, newDislikeRecommend: (recommendId: String?, bizId: String?) -> Unit,
    ): ListAdapter<RecommendScene, RecyclerView.ViewHolder> =
        DashboardRecommendAdapter(
            newDislikeRecommend = { recommendId, source -> newDislikeRecommend(recommendId, source) },
            launchRecommendDetail = { launchDetailForResult(context, startForResult, it) },
        )

    override fun launchRecommendDetail(context: Context, recommendId: String, source: String) {
        // A string id fills the first slot of RecommendDetailRouter and leaves the numeric one
        // null; the Long overload below does the reverse and also passes the scene.
        router.launchRecommendDetail(context, RecommendDetailRouter(recommendId, null, source))
    }

    override fun launchRecommendDetail(context: Context, recommendId: Long, scene: RecommendScene?, source: String) {
        router.launchRecommendDetail(context, RecommendDetailRouter(null, recommendId, source, scene))
    }

    /** A card with a page of its own opens that page; any other opens the recommended scene's detail. */
    override fun recommendListUnifiedRoute(activity: Activity, scene: RecommendScene, source: String) {
        val jumpUrl = scene.jumpUrl
        // Null and empty both count as no URL, so a card whose jumpUrl is "" opens the detail
        // instead of the URL router.
        if (!jumpUrl.isNullOrEmpty()) {
            L.i(TAG, "recommend ${scene.id} opens $jumpUrl")
            UrlRouter.execute(activity, jumpUrl)
        } else {
            // The scene's id serves as the recommendation id, and the scene itself is passed along
            // with it.
            launchRecommendDetail(activity, scene.id, scene, source)
        }
    }

    /** The dashboard hears the detail's result (a scene made from the recommendation) through [launcher]. */
    @Suppress("UNCHECKED_CAST")
    private fun launchDetailForResult(context: Context, launcher: ActivityResultLauncher<Intent?>, scene: RecommendScene) {
        // Always tagged with the dashboard source, whichever screen the adapter sits in.
        router.launchRecommendDetailForResult(
            context, launcher as ActivityResultLauncher<Intent>, RecommendDetailRouter(null, scene.id, SOURCE_DASHBOARD, scene)
        )
    }

    private companion object {
        const val TAG = "SceneRecommendServiceImpl"
        const val SOURCE_DASHBOARD = "dashboard"
    }
}
