/*
 * Shows manual scenes in a grid built from one ConcatAdapter that stacks an optional filter
 * header, the scene list, an empty placeholder, an invalid-scene tip and any adapters the
 * home-page extension adds. ManualListViewModel flows are collected in onViewCreated and pushed
 * into each adapter with submitList, while clicks go back to the view model or open other screens.
 * The span lookup and resizePadding both work out item positions from that same ordering, so
 * changing the adapter order means updating both. showCollectView and showRecommendView are shared
 * state: three flows write them, and the empty view reads them when it attaches.
 */
package com.calverex.smart.scene.home.optimize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.MicroContext
import com.calverex.smart.device.list.api.ext.getService
import com.calverex.smart.home.adv.api.bean.DeviceSearchConditionsBean
import com.calverex.smart.home.adv.api.interf.SearchConditionWithDismissCallback
import com.calverex.smart.home.adv.api.service.AbsSearchConditionUIService
import com.calverex.smart.home.adv.api.service.AbsWholeHouseService
import com.calverex.smart.scene.business.ISceneHomePageExt
import com.calverex.smart.scene.business.eventbus.FilterCompleteModel
import com.calverex.smart.scene.business.eventbus.HideSkeletonModel
import com.calverex.smart.scene.business.service.SceneRecommendService
import com.calverex.smart.scene.business.util.AnalysisUtil
import com.calverex.smart.scene.business.util.ExposeUtil
import com.calverex.smart.scene.business.util.MicroServiceUtil
import com.calverex.smart.scene.business.util.OptimizeOnItemExposeExtListener
import com.calverex.smart.scene.business.util.PadSceneUtil
import com.calverex.smart.scene.business.util.PadWrapperUtil
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.business.util.UIUtil
import com.calverex.smart.scene.core.generateBuryingPointData
import com.calverex.smart.scene.home.databinding.OptimizeLinkageListFragmentBinding
import com.calverex.smart.scene.home.aircraft.SceneHomePlugUtil
import com.calverex.smart.scene.home.invalid.SceneInvalidDialogActivity
import com.calverex.smart.scene.home.manual.ManualListViewModel
import com.calverex.smart.scene.home.manual.NormalManualAdapter
import com.calverex.smart.scene.home.manual.NormalManualViewHolder
import com.calverex.smart.scene.home.manual.OnManualClickListener
import com.calverex.smart.scene.home.util.ViewUtil
import com.calverex.smart.scene.home.widget.padAdapter.SceneGridItemDecoration
import com.calverex.smart.scene.home.tab.SceneViewPagerFragment
import com.calverex.smart.scene.list.plug.api.home.protocol.ISceneTabEmptyContainer
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.sdk.ThingSdk
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OptimizeManualListFragment : Hilt_OptimizeManualListFragment() {

    /**
     * Assigned in onCreateView; any access before that, such as from a flow collector, throws
     * because the property is lateinit.
     */
    private lateinit var binding: OptimizeLinkageListFragmentBinding
    private val viewModel: ManualListViewModel by viewModels()
    /**
     * Looked up lazily on first use; stays null when no implementation is registered, which turns
     * off every extension hook below.
     */
    private val recommendService: SceneRecommendService? by lazy {
        MicroContext.findServiceByInterface<SceneRecommendService>(SceneRecommendService::class.java.name)
    }
    /**
     * Set in onCreate and then called back at each stage: view creation, list setup, extra
     * adapters and span sizing.
     */
    private var sceneHomePageExt: ISceneHomePageExt? = null
    /**
     * Resolved when the fragment is constructed, before onCreate reads it.
     */
    private val wholeHouseService: AbsWholeHouseService? =
        MicroContext.findServiceByInterface(AbsWholeHouseService::class.java.name)
    /**
     * Read once in onCreate; it decides whether the filter header exists and so shifts every
     * computed position by one.
     */
    private var isSupportWholeHouse = false
    private var filterAdapter: LinkageFilterAdapter? = null
    private var emptyAdapter: EmptyAdapter? = null
    /**
     * Last collect and recommend visibility passed to resizePadding, kept so the empty view can
     * reapply padding when it attaches later.
     */
    private var showCollectView = false
    private var showRecommendView = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sceneHomePageExt =
            recommendService?.provideSceneHomePageImpl()?.apply { onInit(this@OptimizeManualListFragment, SceneType.SCENE_TYPE_MANUAL.type) }
        isSupportWholeHouse = wholeHouseService?.isSupportWholeHouse == true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = OptimizeLinkageListFragmentBinding.inflate(inflater, container, false)
        sceneHomePageExt?.onListRvCreate(binding.rvNormalLinkage)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sceneHomePageExt?.onViewCreated(view, savedInstanceState)
        if (isSupportWholeHouse) {
            // Built only when whole-house is supported; the force-unwrap when it is added to the
            // ConcatAdapter depends on the same condition.
            filterAdapter = LinkageFilterAdapter(SceneType.SCENE_TYPE_MANUAL.type, object : OnFilterClickListener {
                override fun launchFilter() {
                    // The dialog opens with the currently selected conditions, so reopening it
                    // shows the last choice.
                    getService(AbsSearchConditionUIService::class)
                        ?.showSearchConditionDialog(
                            requireActivity(),
                            RelationUtil.currentRelationId,
                            3,
                            viewModel.selectedConditionsBean.value,
                            object : SearchConditionWithDismissCallback {
                                override fun onCompleteSelected(beanWithDns: DeviceSearchConditionsBean?) {
                                    L.i(TAG, "onCompleteSelected: ${beanWithDns?.toString()}")
                                    // Passes the new conditions to the view model, even when they
                                    // are null.
                                    viewModel.updateSelectionArgs(beanWithDns)
                                }

                                override fun onDismiss() {
                                    // Posted on every dismiss, whether or not a selection was
                                    // completed.
                                    ThingSdk.getEventBus().post(FilterCompleteModel(SceneType.SCENE_TYPE_MANUAL))
                                }
                            }
                        )
                }

            })
        }

        val normalManualAdapter = NormalManualAdapter(object : OnManualClickListener {
            override fun executeManual(sceneId: String) {
                // Searches for the tapped scene's index for analytics; the first matching id wins,
                // and if nothing matches no event is sent, but clickScene still runs.
                var sceneModel: NormalScene? = null
                var sceneIndex = 0
                val manualList = viewModel.combineSelectionNormalManualList.value
                if (manualList != null) {
                    for ((index, scene) in manualList.withIndex()) {
                        if (scene.id == sceneId) {
                            sceneIndex = index
                            sceneModel = scene
                            break
                        }
                    }
                }
                sceneModel?.let {
                    AnalysisUtil.eventMap("thing_30yzvtxylnfse4b1iyojsnni17enkbxz", it.generateBuryingPointData(sceneIndex))
                }
                viewModel.clickScene(sceneId, "smart")
            }

            override fun launchManualDetail(sceneId: String) {
                viewModel.launchSceneDetail(sceneId)
            }

        })
        // Inserting several items, for example a fresh list of 5, jumps straight to the top, while
        // a single new scene scrolls there smoothly.
        normalManualAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                L.d(
                    TAG,
                    "NormalManualAdapter onItemRangeInserted, posStart: $positionStart, itemCount: $itemCount."
                )
                if (itemCount > 1) {
                    binding.rvNormalLinkage.scrollToPosition(0)
                } else {
                    binding.rvNormalLinkage.smoothScrollToPosition(0)
                }
            }
        })
        // The attach listener reapplies padding with the stored flags, because an earlier
        // resizePadding call may have found no empty view holder to adjust.
        emptyAdapter = EmptyAdapter(SceneType.SCENE_TYPE_MANUAL.type, object : OnSceneAddClickListener {
            override fun launchAddScene() {
                AnalysisUtil.eventMap(
                    "thing_hkb0hxyofprzt0a3kuvh0iiok78r6sre",
                    mapOf(
                        "tab_from" to "4",
                        "homeId" to RelationUtil.currentRelationId.toString(),
                        "position" to "mainButton"
                    )
                )
                // Does nothing if the construct service cannot be found.
                MicroServiceUtil.getConstructService()?.launchConstructGuideActivity(requireContext())
            }
        }, object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                resizePadding(showCollectView, showRecommendView)
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
        val invalidTipAdapter =
            InvalidTipAdapter(SceneType.SCENE_TYPE_MANUAL.type, object : OnInvalidTipClickListener {
                override fun launchSceneInvalidDialogActivity() {
                    // Uses the nullable activity, so it is passed as null when the fragment is
                    // detached.
                    SceneInvalidDialogActivity.launchSceneInvalidDialogActivity(
                        activity,
                        true
                    )
                }

            })
        // emptyAdapter was assigned just above, so it is non-null here.
        val concatAdapter =
            ConcatAdapter(
                normalManualAdapter,
                emptyAdapter!!,
                invalidTipAdapter
            )
        if (isSupportWholeHouse) {
            concatAdapter.addAdapter(0, filterAdapter!!)
        }
        // Extension adapters go after the invalid tip, so they never shift the positions computed
        // in the span lookup.
        sceneHomePageExt?.onListRvConfig(binding.rvNormalLinkage)?.forEach {
            concatAdapter.addAdapter(it)
        }
        val isTablet = PadWrapperUtil.isPadMode()
        val activity = requireActivity()
        // The column count depends on pad mode and a named span-count configuration.
        val spanCount = PadSceneUtil.getSpanCount(isTablet, activity, "homepage_scene_one_click_span_count")
        binding.rvNormalLinkage.apply {
            // With no item animator, submits update rows without change animations.
            itemAnimator = null
            layoutManager = GridLayoutManager(requireActivity(), spanCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Filter header, empty view and invalid tip take the full row.
                    override fun getSpanSize(position: Int): Int {
                        // Positions assume the filter at 0 (when supported), then the scenes, then
                        // one empty item only when the list is empty, then the tip.
                        val normalManualList = viewModel.combineSelectionNormalManualList.value
                        val normalManualSize = normalManualList?.size ?: 0
                        val invalidCount = viewModel.invalidManualList.value?.size ?: 0
                        // Despite its name, this holds the invalid tip's position: with
                        // whole-house on, 3 scenes and 2 invalid scenes, the tip sits at 4 after
                        // the filter at 0 and scenes 1 to 3.
                        val filterPos = if (invalidCount > 0) {
                            if (normalManualSize > 0) {
                                if (isSupportWholeHouse) normalManualSize + 1 else normalManualSize
                            } else {
                                if (isSupportWholeHouse) 2 else 1
                            }
                        } else {
                            null
                        }
                        // The empty item exists only when no scenes are shown, at 1 behind the
                        // filter or at 0 without it.
                        val emptyPos = if (normalManualSize == 0) {
                            if (isSupportWholeHouse) 1 else 0
                        } else {
                            null
                        }
                        val addViewPos = if (isSupportWholeHouse) 0 else null
                        if (filterPos == position || emptyPos == position || addViewPos == position) {
                            return spanCount
                        }
                        // Lets the extension claim full rows for its own items; all other
                        // positions take a single column.
                        return if (sceneHomePageExt?.onSpanSizeLookup(position, spanCount, normalManualSize, invalidCount) == true) {
                            spanCount
                        } else {
                            1
                        }
                    }

                }
            }
            // Spacing between grid items is 20dp on pads and 10dp otherwise.
            addItemDecoration(SceneGridItemDecoration(requireActivity(), UIUtil.dp2px(requireActivity(), if (PadWrapperUtil.isPadMode()) 20f else 10f)))
            adapter = concatAdapter
        }
        ExposeUtil().setRecyclerItemExposeListener(
            binding.rvNormalLinkage,
            object : OptimizeOnItemExposeExtListener() {
                override fun onItemViewVisibleExt(
                    logicVisible: Boolean,
                    position: Int,
                    visibleView: View,
                ) {
                    // Only scene items are reported; filter, empty and tip views are skipped.
                    val viewHolder = binding.rvNormalLinkage.getChildViewHolder(visibleView)
                    if (viewHolder is NormalManualViewHolder) {
                        // This is the index inside normalManualAdapter, not in the concatenated
                        // list, so it lines up with currentList.
                        val bindingAdapterPosition = viewHolder.bindingAdapterPosition
                        L.d(
                            TAG,
                            "position: $position viewHolder is NormalManualViewHolder, and bindingAdapterPosition: $bindingAdapterPosition, absoluteAdapterPosition: ${viewHolder.absoluteAdapterPosition}"
                        )
                        // The bounds check rejects NO_POSITION (-1) and stale indexes left after a
                        // list change, so no event is sent for them.
                        val sceneModel =
                            normalManualAdapter.currentList
                                .takeIf { bindingAdapterPosition in it.indices }
                                ?.get(bindingAdapterPosition)
                        sceneModel?.generateBuryingPointData(bindingAdapterPosition)
                            ?.let { params ->
                                AnalysisUtil.eventMap("thing_f9grd52o3xis1ppvnixe526ydk1mu1ce", params)
                            }
                    }
                }

            })

        // Null emissions are ignored; a non-empty list becomes a single item carrying the invalid
        // count, and an empty one removes the tip.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.invalidManualList.collect {
                it?.let {
                    if (it.isEmpty()) {
                        invalidTipAdapter.submitList(emptyList())
                        L.d(TAG_SUBMIT, "invalidTipAdapter submit emptyList.")
                    } else {
                        invalidTipAdapter.submitList(listOf(it.size))
                        L.d(TAG_SUBMIT, "invalidTipAdapter submit num: ${it.size}.")
                    }
                    // Invalid scenes count as the collect flag here, and recommend is reset to
                    // false, so this overwrites both stored flags.
                    resizePadding(it.isNotEmpty(), false)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.combineSelectionNormalManualList.collect {
                L.d(TAG, "combineSelectionNormalManualList on collect, data id: ${Integer.toHexString(System.identityHashCode(it))}")
                // Null emissions leave all adapters unchanged and do not hide the skeleton.
                it?.let {
                    if (it.isEmpty()) {
                        // The cast throws if the plug result is not an ISceneTabEmptyContainer.
                        val resMap =
                            (SceneHomePlugUtil.mPlugSceneHomeApi.sceneTabEmptyContainer.result as ISceneTabEmptyContainer).tabEmptyImageRes(
                                SceneViewPagerFragment.homeEmptyResConfig
                            )
                        // The placeholder is shown only when the map holds a non-zero Int for the
                        // manual type; otherwise the empty adapter keeps whatever it showed
                        // before.
                        if (resMap?.get(SceneType.SCENE_TYPE_MANUAL)?.get("resEmptyBgId") is Int) {
                            val resId: Int =
                                resMap[SceneType.SCENE_TYPE_MANUAL]?.get("resEmptyBgId") as Int
                            if (resId != 0) {
                                emptyAdapter?.submitList(listOf(resId))
                                L.i(TAG_SUBMIT, "emptyAdapter submit resId: $resId.")
                            }
                        }
                    } else {
                        // Submitting null clears the placeholder, so the empty position disappears
                        // once scenes exist.
                        emptyAdapter?.submitList(null)
                        L.i(TAG_SUBMIT, "emptyAdapter submit null to clear.")
                    }
                    normalManualAdapter.submitList(it)
                    L.i(TAG_SUBMIT, "normalManualAdapter submit manualSize: ${it.size}.")
                    // The filter header always holds one bean with the current conditions and the
                    // scene count.
                    filterAdapter?.submitList(
                        arrayListOf(
                            FilterBean(
                                viewModel.selectedConditionsBean.value,
                                it.size
                            )
                        )
                    )
                    // Tells listeners on the event bus that this tab has data, after every
                    // non-null emission.
                    ThingSdk.getEventBus().post(HideSkeletonModel(SceneType.SCENE_TYPE_MANUAL))
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.navigationActions.collect {
                // Navigation runs only while the view is at least started, using this fragment's
                // child fragment manager for any dialogs.
                it.navigation(requireActivity(), childFragmentManager)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.collectManualList.collect {
                // Each of these two collectors sets one flag and resets the other to false, so the
                // most recent emission decides both.
                resizePadding(it.isNotEmpty(), false)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.recommendManualList.collect {
                resizePadding(false, it.isNotEmpty())
            }
        }
    }

    // Adjusts the empty view's padding once collect/recommend visibility is known.
    private fun resizePadding(hasCollect: Boolean, hasRecommend: Boolean) {
        // Something is shown above the empty view now if either list has items.
        val nowShow = hasCollect || hasRecommend
        val beforeHasCollect = showCollectView || showRecommendView
        // The flags are stored before the early returns, so a later attach still uses the latest
        // values.
        showCollectView = hasCollect
        showRecommendView = hasRecommend
        // When the lists go from showing something to showing nothing, for example a collect list
        // of 3 followed by an empty one, padding is left as it was.
        if (!nowShow && beforeHasCollect) return
        // With no placeholder in the list there is nothing to pad.
        if ((emptyAdapter?.itemCount ?: 0) == 0) return
        // Matches emptyPos in the span lookup: position 1 behind the filter header, 0 without it.
        val emptyViewHolder = binding.rvNormalLinkage.findViewHolderForAdapterPosition(
            if (isSupportWholeHouse) {
                1
            } else {
                0
            }
        ) as? EmptyViewHolder
        (emptyViewHolder?.itemView as? LinearLayout)?.let { emptyView ->
            L.d(TAG, "emptyView.h: ${emptyView.measuredHeight}")
            // A height of zero means the view has not been laid out yet, so resizing waits for the
            // next layout pass.
            if (emptyView.measuredHeight <= 0) {
                val viewTreeObserver = emptyView.viewTreeObserver
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        L.d(TAG, "onGlobalLayout")
                        // The listener removes itself first so the resize runs only once per call.
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        ViewUtil.resizePadding(requireActivity(), emptyView, nowShow, isSupportWholeHouse)
                    }

                })
            } else {
                ViewUtil.resizePadding(requireActivity(), emptyView, nowShow, isSupportWholeHouse)
            }
        }
    }

    /**
     * Returns the class tag as the page name.
     */
    override fun getPageName(): String = TAG

    companion object {
        const val TAG = "OptimizeManualListFragment"
        /**
         * Separate tag so list submissions can be filtered in logs apart from other messages.
         */
        const val TAG_SUBMIT = "$TAG-submit"
    }
}
