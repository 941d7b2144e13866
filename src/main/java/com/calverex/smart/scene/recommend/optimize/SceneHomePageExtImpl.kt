/*
 * Adds a recommended-scene section, and in OEM builds a collected-scene section, to a host
 * fragment's scene list RecyclerView. onInit must run first: it stores the host and scene type and
 * gets a RecommendListViewModel from the activity's ViewModelStore. onViewCreated then builds the
 * four adapters, wires click routing and exposure reporting, and starts collecting the ViewModel
 * flows that feed inputRecommendData and inputCollectData. onListRvConfig and onSpanSizeLookup
 * read the lateinit adapters, so calling either before onViewCreated throws. onSpanSizeLookup also
 * depends on the adapter order that onListRvConfig returns.
 */
package com.calverex.smart.scene.recommend.optimize

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.MicroContext
import com.calverex.smart.home.adv.api.service.AbsWholeHouseService
import com.calverex.smart.scene.business.ISceneHomePageExt
import com.calverex.smart.scene.business.service.SceneRecommendExposureService
import com.calverex.smart.scene.business.util.ConfigUtil
import com.calverex.smart.scene.business.util.ExposeUtil
import com.calverex.smart.scene.business.util.MicroServiceUtil
import com.calverex.smart.scene.business.util.OptimizeOnItemExposeExtListener
import com.calverex.smart.scene.business.util.UIUtil
import com.calverex.smart.scene.model.RecommendScene
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.recommend.R
import com.calverex.smart.scene.recommend.list.RecommendListAdapter
import com.calverex.smart.scene.recommend.list.RecommendListTitleAdapter
import com.calverex.smart.scene.recommend.list.RecommendListViewHolder
import com.calverex.smart.scene.recommend.list.RecommendListViewModel
import com.calverex.smart.scene.recommend.service.RecommendAnalysisUtil

/**
 * @desc : 首页注入扩展的接口实现;
 */
class SceneHomePageExtImpl : ISceneHomePageExt {

    companion object {
        const val TAG = "SceneHomePageExtImpl"
    }

    private val wholeHouseService =
        MicroContext.findServiceByInterface<AbsWholeHouseService>(AbsWholeHouseService::class.java.name)

    /**
     * The service is looked up once, at construction. If no service is registered, whole-house
     * support counts as false, so onSpanSizeLookup reserves no whole-house row.
     */
    private val isSupportWholeHouse: Boolean = wholeHouseService?.isSupportWholeHouse() ?: false

    /**
     * Stays null until onInit. Flows are collected only for the automation and manual types, so
     * any other value leaves both sections empty.
     */
    private var sceneType: Int? = null

    /**
     * Set in onListRvCreate. It is read by the exposure listener installed in onViewCreated, which
     * must see the same RecyclerView.
     */
    private var mRv: RecyclerView? = null

    private lateinit var host: Fragment
    private lateinit var recommendListAdapter: RecommendListAdapter

    //推荐场景标题
    private lateinit var recommendTitleAdapter: RecommendListTitleAdapter

    //收藏的场景
    private lateinit var collectListAdapter: RecommendListAdapter

    //收藏场景标题
    private lateinit var collectTitleAdapter: RecommendListTitleAdapter

    private var viewModel: RecommendListViewModel? = null

    private var sceneRecommendExposureService: SceneRecommendExposureService? = null

    /**
     * 初始化建议初始化时就需要初始化好ViewModel
     */
    override fun onInit(fragment: Fragment, type: Int) {
        this.sceneType = type
        host = fragment
        // The store, factory and extras all come from the activity, so the ViewModel is scoped to
        // the activity and outlives this fragment's view.
        val viewModelStore = fragment.requireActivity().viewModelStore
        val factory = fragment.requireActivity().defaultViewModelProviderFactory
        val extras = fragment.requireActivity().defaultViewModelCreationExtras
        viewModel = createViewModel(viewModelStore, factory, extras)
        sceneRecommendExposureService =
            MicroContext.findServiceByInterface<SceneRecommendExposureService>(
                SceneRecommendExposureService::class.java.name
            )
    }

    override fun onListRvCreate(listRv: RecyclerView) {
        this.mRv = listRv
    }

    /**
     * Collected adapters come before recommended ones. onSpanSizeLookup computes its start indexes
     * assuming exactly this order.
     */
    override fun onListRvConfig(listRv: RecyclerView): List<RecyclerView.Adapter<*>> {
        return if (ConfigUtil.isOem()) {
            listOf(
                collectTitleAdapter,
                collectListAdapter,
                recommendTitleAdapter,
                recommendListAdapter
            )
        } else {
            listOf(
                recommendTitleAdapter,
                recommendListAdapter
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null parent fragment fails the LifecycleOwner check. The exposure API is then null, so
        // click reports get no item report API and no utm_rtid value.
        val parentFragment = host.parentFragment
        val sceneRecommendExposureApi =
            if (parentFragment is LifecycleOwner) {
                MicroContext.findServiceByInterface<SceneRecommendExposureService>(
                    SceneRecommendExposureService::class.java.name
                )?.obtainSceneRecommendExposureApi(parentFragment)
            } else {
                null
            }

        // A recommended-scene click reports analytics, tags the scene's jumpUrl with a random
        // utm_rtid, and then routes through the recommend service.
        recommendListAdapter = RecommendListAdapter(onRecommendClickExtListener = { view, scene, position, index ->
            RecommendAnalysisUtil.sceneRecommendClick(scene, index)
            sceneRecommendExposureService?.onRecommendSceneClickExposure(
                position,
                view?.findViewHolderForAdapterPosition(position),
                sceneRecommendExposureApi?.getCurItemViewReportApi(),
                "smart"
            )

            val utmRtid =
                sceneRecommendExposureApi?.generateRandomString()
            RecommendAnalysisUtil.sceneRecommendClickSince550(
                scene,
                index,
                utmRtid
            )
            scene.jumpUrl?.let { jumpUrl ->
                if (!jumpUrl.contains("utm_rtid=")) {
                    // Worked example: with rtid "r", "a/b?x=1" becomes "a/b?x=1&utm_rtid=r" and
                    // "a/b" becomes "a/b?utm_rtid=r". The scene object itself is changed, so a
                    // later click sees utm_rtid already present and keeps the first value.
                    val connector = if (jumpUrl.contains("?")) "&" else "?"
                    val finalUrl =
                        "${scene.jumpUrl}${connector}utm_rtid=$utmRtid"
                    scene.jumpUrl = finalUrl
                }
            }
            L.i(TAG, "recommendScene{pos: $index} onClick final jumpUrl: ${scene.jumpUrl}")
            MicroServiceUtil.getRecommendService()?.recommendListUnifiedRoute(
                host.requireActivity(), scene, "smart"
            )
        })

        // Collected scenes skip click analytics and open the detail page directly.
        collectListAdapter = RecommendListAdapter(
            onRecommendClickListener = { scene, _ ->
                launchCollectDetail(scene)
            }
        )

        recommendTitleAdapter = RecommendListTitleAdapter()

        collectTitleAdapter = RecommendListTitleAdapter()

        ExposeUtil().setRecyclerItemExposeListener(mRv, object :
            OptimizeOnItemExposeExtListener() {
            override fun onItemViewVisibleExt(
                logicVisible: Boolean, position: Int, visibleView: View
            ) {
                val childViewHolder = mRv?.getChildViewHolder(visibleView)
                // Collected and recommended items share the holder type. The identity check on
                // bindingAdapter keeps exposure reporting to recommended items only.
                if (childViewHolder is RecommendListViewHolder && childViewHolder.bindingAdapter === recommendListAdapter) {
                    val bindingAdapterPosition = childViewHolder.bindingAdapterPosition
                    L.d(
                        TAG,
                        "position: $position viewHolder is RecommendListViewHolder, and bindingAdapterPosition: $bindingAdapterPosition, " +
                                "absoluteAdapterPosition: ${childViewHolder.absoluteAdapterPosition}"
                    )
                    // bindingAdapterPosition can be -1 for an unbound or removed holder, and the
                    // list may have just changed. Both cases are skipped rather than indexed.
                    if (bindingAdapterPosition in 0 until recommendListAdapter.currentList.size) {
                        val recommendScene = recommendListAdapter.currentList[bindingAdapterPosition]
                        RecommendAnalysisUtil.exposeRecommendList(recommendScene)
                    }
                }
            }
        })

        // 推荐场景
        host.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // launchWhenStarted pauses the coroutine while the view lifecycle is below STARTED.
            // collect never returns on its own, so the collected-scene flow needs its own launch
            // below.
            when (sceneType) {
                SceneType.SCENE_TYPE_AUTOMATION.type -> {
                    viewModel?.recommendAutomationList?.collect {
                        it?.let { inputRecommendData(it) }
                    }
                }

                SceneType.SCENE_TYPE_MANUAL.type -> {
                    viewModel?.recommendManualList?.collect {
                        it?.let { inputRecommendData(it) }
                    }
                }
            }
        }
        // 如果为OEM环境，则监听收藏相关数据
        if (ConfigUtil.isOem()) {
            // 收藏场景
            host.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                when (sceneType) {
                    SceneType.SCENE_TYPE_AUTOMATION.type -> {
                        viewModel?.collectAutomationList?.collect {
                            it?.let { inputCollectData(it) }
                        }
                    }

                    SceneType.SCENE_TYPE_MANUAL.type -> {
                        viewModel?.collectManualList?.collect {
                            it?.let { inputCollectData(it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true when the position should span the full row. It returns false whenever the
     * sceneRecommend template is off.
     */
    override fun onSpanSizeLookup(
        position: Int, spanCount: Int, sceneListSize: Int, invalidSceneListSize: Int
    ): Boolean {
        val needCustomizeSpecSize: Boolean = UIUtil.isUiTemplateEnabled("sceneRecommend")
        if (!needCustomizeSpecSize) {
            // 如果不需要自定义，则返回false
            return false
        }

        val collectSceneSize = collectListAdapter.currentList.size
        val recommendSceneSize = recommendListAdapter.currentList.size

        val wholeHouseRowCount = if (isSupportWholeHouse) 1 else 0
        // An empty or negative scene list size still counts as one row. Any invalid scenes add
        // exactly one row, whatever their count.
        val defaultSceneListSize = if (sceneListSize <= 0) 1 else sceneListSize
        val invalidSceneRowCount = if (invalidSceneListSize > 0) 1 else 0

        // 收藏区域起始下标及其占用的条目数（标题 + 列表）
        var collectStartIndex: Int? = null
        var collectItemCount = 0
        if (collectSceneSize > 0) {
            // Worked example: whole-house on, sceneListSize 4, two invalid scenes and 3 collected
            // scenes give collectStart = 1+4+1 = 6. The item count is 4, including the title row,
            // so recommendStart is 10. Every position from 6 upward returns true.
            collectStartIndex = wholeHouseRowCount + defaultSceneListSize + invalidSceneRowCount
            collectItemCount = collectSceneSize + 1
        }

        var recommendStartIndex: Int? = null
        if (recommendSceneSize > 0) {
            // collectItemCount is 0 when nothing is collected, so the recommended section then
            // starts right after the invalid-scene row.
            recommendStartIndex =
                wholeHouseRowCount + defaultSceneListSize + invalidSceneRowCount + collectItemCount
        }

        // 收藏列表或者推荐列表有一样满足 建议卡片需要独占一行
        val isCollectSpecSize = collectStartIndex != null && position >= collectStartIndex
        val isRecommendSpecSize = recommendStartIndex != null && position >= recommendStartIndex
        return isCollectSpecSize || isRecommendSpecSize
    }

    private fun launchCollectDetail(recommendScene: RecommendScene) {
        // The activity is read when the click happens, so this must run while the host is
        // attached.
        MicroServiceUtil.getRecommendService()?.launchRecommendDetail(
            host.requireActivity(), -1L, recommendScene, "smart"
        )
    }


    /**
     * The title row appears only with the sceneRecommend template enabled and a non-empty list.
     * This matches onSpanSizeLookup, which counts one title row per non-empty section.
     */
    internal fun inputRecommendData(recommendList: List<RecommendScene>) {
        if (UIUtil.isUiTemplateEnabled("sceneRecommend")) {
            // 新样式
            recommendTitleAdapter.submitList(
                if (recommendList.isEmpty()) emptyList() else listOf(host.getString(R.string.recommend))
            )
        } else {
            recommendTitleAdapter.submitList(emptyList())
        }
        recommendListAdapter.submitList(recommendList)
    }


    /**
     * Mirrors inputRecommendData for the collected section. It is only fed when the OEM flow
     * collection is active.
     */
    internal fun inputCollectData(collectedList: List<RecommendScene>) {
        if (UIUtil.isUiTemplateEnabled("sceneRecommend")) {
            // 新样式
            collectTitleAdapter.submitList(if (collectedList.isEmpty()) emptyList() else listOf(host.getString(R.string.scene_collected)))
        } else {
            collectTitleAdapter.submitList(emptyList())
        }
        collectListAdapter.submitList(collectedList)
    }

    private fun createViewModel(
        viewModelStore: ViewModelStore,
        factory: ViewModelProvider.Factory,
        extras: CreationExtras
    ): RecommendListViewModel {
        // ViewModelLazy.value returns the instance already in the store, or creates one with the
        // given factory and extras and stores it.
        val viewModelProvider = ViewModelLazy(
            RecommendListViewModel::class, { viewModelStore }, { factory }, { extras }
        )
        return viewModelProvider.value
    }
}
