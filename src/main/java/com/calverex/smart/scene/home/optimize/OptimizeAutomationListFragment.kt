/*
 * Shows the automation tab of the scene home page as one RecyclerView grid built from a
 * ConcatAdapter: an optional filter row, the automation cards, an empty-state item, an
 * invalid-automation tip and any rows supplied by the ISceneHomePageExt extension.
 * AutomationListViewModel owns the data. Coroutines started in onViewCreated collect its flows and
 * push each emission into the matching sub-adapter, while click callbacks go back to the view
 * model or open other screens. Whole-house support is decided once in onCreate and shapes both the
 * adapter order and the span arithmetic that lets the filter, empty and tip rows fill a full grid
 * row. The fields showCollectView and showRecommendView are shared between the flow collectors and
 * the empty item's attach listener, so resizePadding can reapply the empty view's padding once
 * that view appears.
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
import com.calverex.smart.scene.business.extensions.validateGeoFencing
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
import com.calverex.smart.scene.home.aircraft.SceneHomePlugUtil
import com.calverex.smart.scene.home.automation.AutomationListViewModel
import com.calverex.smart.scene.home.automation.NormalAutomationAdapter
import com.calverex.smart.scene.home.automation.NormalAutomationViewHolder
import com.calverex.smart.scene.home.automation.OnAutomationClickListener
import com.calverex.smart.scene.home.databinding.OptimizeLinkageListFragmentBinding
import com.calverex.smart.scene.home.invalid.SceneInvalidDialogActivity
import com.calverex.smart.scene.home.tab.SceneViewPagerFragment
import com.calverex.smart.scene.home.util.ViewUtil
import com.calverex.smart.scene.home.widget.padAdapter.SceneGridItemDecoration
import com.calverex.smart.scene.list.plug.api.home.protocol.ISceneTabEmptyContainer
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.sdk.ThingSdk
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class OptimizeAutomationListFragment: Hilt_OptimizeAutomationListFragment() {

    /**
     * View model scoped to this fragment; it supplies the automation lists, the selected filter
     * conditions and the navigation actions.
     */
    private val viewModel by viewModels<AutomationListViewModel>()

    private lateinit var binding: OptimizeLinkageListFragmentBinding

    /**
     * Resolved lazily on first access, which happens in onCreate; a null result leaves
     * sceneHomePageExt null, and every extension hook is then skipped through safe calls.
     */
    private val recommendService by lazy { MicroContext.findServiceByInterface(SceneRecommendService::class.java.name) as SceneRecommendService? }
    /**
     * Unlike recommendService, this lookup runs when the fragment object is constructed; a null
     * service means whole-house support is treated as off.
     */
    private val wholeHouseService = MicroContext.findServiceByInterface(AbsWholeHouseService::class.java.name) as AbsWholeHouseService?

    private var sceneHomePageExt: ISceneHomePageExt? = null

    /**
     * Created only when isSupportWholeHouse is true; it then sits at adapter position 0 and shifts
     * every later row by one.
     */
    private var filterAdapter: LinkageFilterAdapter? = null
    /**
     * Kept as a field rather than a local because resizePadding must check its item count and find
     * its view holder.
     */
    private var emptyAdapter: EmptyAdapter? = null

    /**
     * Read once in onCreate and not changed afterwards, so the adapter layout and the span
     * positions computed from it stay consistent for the view's lifetime.
     */
    private var isSupportWholeHouse = false

    /**
     * Last padding state passed to resizePadding; the empty item's attach listener replays these
     * values when the empty view is attached later.
     */
    private var showCollectView = false
    private var showRecommendView = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extension is obtained and initialised with this fragment and the automation type
        // before any view exists, so its later hooks can rely on that setup.
        sceneHomePageExt = recommendService?.provideSceneHomePageImpl().also {
            it?.onInit(this, SceneType.SCENE_TYPE_AUTOMATION.type)
        }
        isSupportWholeHouse = wholeHouseService?.isSupportWholeHouse == true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OptimizeLinkageListFragmentBinding.inflate(inflater, container, false)
        // The extension sees the RecyclerView right after inflation, before any layout manager or
        // adapter is attached in onViewCreated.
        sceneHomePageExt?.onListRvCreate(binding.rvNormalLinkage)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sceneHomePageExt?.onViewCreated(view, savedInstanceState)

        if (isSupportWholeHouse) {
            // The filter row opens the search-condition dialog, seeded with the currently selected
            // conditions for the current relation id.
            filterAdapter = LinkageFilterAdapter(type = SceneType.SCENE_TYPE_AUTOMATION.type, onFilterClickListener = object : OnFilterClickListener {
                override fun launchFilter() {
                    getService(AbsSearchConditionUIService::class)?.showSearchConditionDialog(
                        context = requireActivity(),
                        familyId = RelationUtil.currentRelationId,
                        target = 3,
                        selectedConditionsBean = viewModel.selectedConditionsBean.value,
                        callback = object : SearchConditionWithDismissCallback {
                            override fun onCompleteSelected(data: DeviceSearchConditionsBean?) {
                                L.i(TAG, "onCompleteSelected: ${data?.toString()}")
                                // The chosen conditions, possibly null, go to the view model,
                                // which produces a new combined list that is collected further
                                // below.
                                viewModel.updateSelectionArgs(data)
                            }

                            override fun onDismiss() {
                                // Posted whenever the dialog closes, whether or not a selection
                                // was completed.
                                ThingSdk.getEventBus().post(FilterCompleteModel(SceneType.SCENE_TYPE_AUTOMATION))
                            }
                        }
                    )
                }
            })
        }

        val normalAutomationAdapter = NormalAutomationAdapter(onAutomationClickListener = object : OnAutomationClickListener {
            override fun launchAutomationDetail(sceneId: String) {
                // Looks up the clicked scene's index in the combined list only to attach it to the
                // analytics event; the detail screen is launched even if no matching scene is
                // found.
                viewModel.combineSelectionNormalAutomationList.value?.withIndex()
                    ?.firstOrNull { (_, scene) -> scene.id == sceneId }
                    ?.let { (index, scene) ->
                        AnalysisUtil.eventMap("thing_30yzvtxylnfse4b1iyojsnni17enkbxz", generateBuryingPointData(scene, index))
                    }
                viewModel.launchSceneDetail(sceneId)
            }

            override fun switchEnable(sceneId: String) {
                // Nothing happens if the scene is missing from the current list or if
                // validateGeoFencing on its conditions returns false; only when both pass does the
                // view model handle the toggle.
                viewModel.combineSelectionNormalAutomationList.value
                    ?.firstOrNull { scene -> scene.id == sceneId }
                    ?.let { scene ->
                        if (scene.conditions.validateGeoFencing(context = requireActivity())) {
                            viewModel.validateSwitchEnable(sceneId)
                        }
                    }
            }
        })
        // Keeps the top of the list in view whenever automations are inserted: a bulk insert jumps
        // straight to position 0, while a single insert scrolls there smoothly.
        normalAutomationAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                L.d(TAG, "NormalAutomationAdapter onItemRangeInserted, posStart: $positionStart, itemCount: $itemCount.")
                if (itemCount > 1) {
                    binding.rvNormalLinkage.scrollToPosition(0)
                } else {
                    binding.rvNormalLinkage.smoothScrollToPosition(0)
                }
            }
        })
        // The empty item offers an add-scene button; its attach listener exists because the empty
        // view holder may not be laid out yet when resizePadding first runs.
        emptyAdapter = EmptyAdapter(
            type = SceneType.SCENE_TYPE_AUTOMATION.type,
            onSceneAddClickListener = object : OnSceneAddClickListener {
                override fun launchAddScene() {
                    // Analytics parameters are the tab source, the current relation id as homeId
                    // and the clicked position label.
                    val map = mutableMapOf<String, String>()
                    map["tab_from"] = "4"
                    map["homeId"] = RelationUtil.currentRelationId.toString()
                    map["position"] = "mainButton"
                    AnalysisUtil.eventMap("thing_hkb0hxyofprzt0a3kuvh0iiok78r6sre", map)
                    MicroServiceUtil.getConstructService()
                        ?.launchConstructGuideActivity(requireContext())
                }
            },
            attachStateChangeListener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Replays the last known padding flags now that the empty view is attached and
                    // can be found by adapter position.
                    resizePadding(
                        showCollectView = showCollectView,
                        showRecommendView = showRecommendView
                    )
                }

                override fun onViewDetachedFromWindow(v: View) { }
            }
        )
        // Tip row shown when invalid automations exist; clicking it opens
        // SceneInvalidDialogActivity with false as the second argument.
        val invalidTipAdapter = InvalidTipAdapter(type = SceneType.SCENE_TYPE_AUTOMATION.type, onInvalidTipClickListener = object : OnInvalidTipClickListener {
            override fun launchSceneInvalidDialogActivity() {
                SceneInvalidDialogActivity.launchSceneInvalidDialogActivity(activity, false)
            }
        })
        // The base order is automation cards, empty item, invalid tip. The filter row, when
        // present, is inserted in front and extension adapters are appended at the end, so with
        // whole-house support the filter is 0, cards are 1 to n, then the empty item or the tip
        // follows.
        ConcatAdapter(normalAutomationAdapter, emptyAdapter!!, invalidTipAdapter)
            .also { adapter ->
                if (isSupportWholeHouse) {
                    adapter.addAdapter(0, filterAdapter!!)
                }
                sceneHomePageExt?.onListRvConfig(binding.rvNormalLinkage)?.forEach {
                    adapter.addAdapter(it)
                }
            }
            .also {
                // The column count depends on pad mode and a resource identifier; the span lookup
                // below returns either 1 or this full count.
                val spanCount = PadSceneUtil.getSpanCount(
                    mode = PadWrapperUtil.isPadMode(),
                    context = requireActivity(),
                    identifier = "homepage_scene_auto_card_span_count"
                )
                binding.rvNormalLinkage.apply {
                    // With no animator, list diffs are applied without item animations.
                    itemAnimator = null
                    layoutManager = GridLayoutManager(requireActivity(), spanCount).also { manager ->
                        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            // 这里定义了每个item占1列还是占满整行
                            override fun getSpanSize(position: Int): Int {
                                // Mirrors the ConcatAdapter order to find the full-width rows.
                                // Example: with whole-house support, 5 automations and 3 invalid
                                // ones, the filter is 0, cards are 1 to 5 and the tip is 6, so 0
                                // and 6 span the row; with no automations and no whole-house
                                // support, the empty item is 0 and the tip is 1.
                                val normalAutomationSize = viewModel.combineSelectionNormalAutomationList.value?.size ?: 0
                                val invalidTipPosition = viewModel.invalidAutomationList.value?.size?.let { count ->
                                    if (count > 0) {
                                        if (normalAutomationSize > 0) {
                                            if (isSupportWholeHouse) normalAutomationSize + 1 else normalAutomationSize
                                        } else {
                                            // With no automations, the empty item takes one
                                            // position before the tip, hence 2 with the filter row
                                            // and 1 without.
                                            if (isSupportWholeHouse) 2 else 1
                                        }
                                    } else {
                                        null
                                    }
                                }
                                val addEmptyPosition = if (normalAutomationSize == 0) {
                                    if (isSupportWholeHouse) 1 else 0
                                } else null
                                // Null entries never equal an Int position, so an absent row
                                // simply drops out of the match.
                                val searchEmptyPosition = if (isSupportWholeHouse) 0 else null
                                return when (position) {
                                    invalidTipPosition, addEmptyPosition, searchEmptyPosition -> spanCount
                                    else -> {
                                        // Any other position is a card or an extension row; the
                                        // extension decides whether it spans the whole row, and
                                        // without an extension it takes one column.
                                        val handled = sceneHomePageExt?.onSpanSizeLookup(
                                            position,
                                            spanCount,
                                            normalAutomationSize,
                                            viewModel.invalidAutomationList.value?.size ?: 0
                                        ) ?: false
                                        if (handled) spanCount else 1
                                    }
                                }
                            }
                        }
                    }
                    // Adds spacing between grid items, 20 dp in pad mode and 10 dp otherwise,
                    // converted to pixels.
                    addItemDecoration(
                        SceneGridItemDecoration(
                            context = this@OptimizeAutomationListFragment.requireActivity(),
                            intent = UIUtil.dp2px(
                                this@OptimizeAutomationListFragment.requireActivity(),
                                if (PadWrapperUtil.isPadMode()) 20f else 10f
                            )
                        )
                    )
                    adapter = it
                }
            }

        // Reports an analytics event when an automation card becomes visible.
        ExposeUtil().setRecyclerItemExposeListener(
            recyclerView = binding.rvNormalLinkage,
            onItemExposeListener = object : OptimizeOnItemExposeExtListener() {
                override fun onItemViewVisibleExt(logicVisible: Boolean, position: Int, visibleView: View) {
                    val viewHolder = binding.rvNormalLinkage.getChildViewHolder(visibleView)
                    if (viewHolder is NormalAutomationViewHolder) {
                        // bindingAdapterPosition is relative to NormalAutomationAdapter, not the
                        // ConcatAdapter, so it indexes currentList directly without subtracting
                        // the filter row.
                        val bindingPosition = viewHolder.bindingAdapterPosition
                        L.d(TAG, "position: $position viewHolder is NormalAutomationViewHolder, and bindingAdapterPosition: $bindingPosition, absoluteAdapterPosition: ${viewHolder.absoluteAdapterPosition}")
                        val data = normalAutomationAdapter.currentList
                        // Guards against -1 when the holder is not bound and against a position
                        // beyond a list that has just been replaced.
                        if (bindingPosition >= 0 && bindingPosition < data.size) {
                            val item = normalAutomationAdapter.currentList[bindingPosition]
                            val map = generateBuryingPointData(item, bindingPosition)
                            AnalysisUtil.eventMap("thing_f9grd52o3xis1ppvnixe526ydk1mu1ce", map)
                        }
                    }
                }
            }
        )

        // A null emission is ignored. Otherwise the tip adapter receives either nothing or a
        // single item carrying the invalid count, for example listOf(3) for 3 invalid automations.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.invalidAutomationList.collect { list ->
                list?.also {
                    if (list.isEmpty()) {
                        invalidTipAdapter.submitList(emptyList())
                        L.d(TAG_SUBMIT, "invalidTipAdapter submit emptyList.")
                    } else {
                        invalidTipAdapter.submitList(listOf(list.size))
                        L.d(TAG_SUBMIT, "invalidTipAdapter submit num: ${list.size}.")
                    }

                    // The invalid-list state drives the showCollectView flag here, and because
                    // showRecommendView keeps its default, the stored recommend flag becomes
                    // false.
                    resizePadding(showCollectView = list.isNotEmpty())
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Each non-null emission updates, in order, the empty item, the cards and the filter
            // row's count, then posts HideSkeletonModel; a null emission changes nothing.
            viewModel.combineSelectionNormalAutomationList.collect { list ->
                L.d(TAG, "combineSelectionNormalAutomationList on collect, data id: ${Integer.toHexString(System.identityHashCode(list))}")
                list?.also {
                    if (list.isEmpty()) {
                        (SceneHomePlugUtil.mPlugSceneHomeApi.sceneTabEmptyContainer.result as ISceneTabEmptyContainer)
                            .tabEmptyImageRes(SceneViewPagerFragment.homeEmptyResConfig)?.let {
                            // The empty background resource is read from the config map for the
                            // automation type; if it is missing, not an Int, or 0, the empty
                            // adapter keeps whatever it held before.
                            val resId = (it[SceneType.SCENE_TYPE_AUTOMATION]?.get("resEmptyBgId")) as? Int
                            resId?.takeIf { id -> id != 0 }?.also { id ->
                                emptyAdapter?.submitList(listOf(id)) {
                                    L.i(TAG, "EmptyAdapter submit data suc.")
                                }
                                L.i(TAG_SUBMIT, "emptyAdapter submit resId: $resId.")
                            }
                        }
                    } else {
                        // Submitting null clears the empty item so the grid positions match the
                        // span lookup, which assumes no empty row when automations exist.
                        emptyAdapter?.submitList(null) {
                            L.i(TAG, "EmptyAdapter submit null suc.")
                        }
                        L.i(TAG_SUBMIT, "emptyAdapter submit null to clear.")
                    }

                    normalAutomationAdapter.submitList(list) {
                        L.i(TAG, "NormalAutomationAdapter submit data suc.")
                    }
                    L.i(TAG_SUBMIT, "normalAutomationAdapter submit automationSize: ${list.size}.")

                    // The filter row always gets a fresh single-element list holding the current
                    // conditions and the size of the combined list.
                    filterAdapter?.submitList(arrayListOf(FilterBean(viewModel.selectedConditionsBean.value, list.size)))

                    ThingSdk.getEventBus().post(HideSkeletonModel(SceneType.SCENE_TYPE_AUTOMATION))
                }
            }
        }

        // Navigation actions are handled only while the view is at least started, and each runs
        // against the activity and the child fragment manager.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.navigationActions.collect { action ->
                action.navigation(
                    activity = requireActivity(),
                    fragmentManager = childFragmentManager
                )
            }
        }
        // Here the collect and recommend lists only affect the empty view's padding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.collectAutomationList.collect { list ->
                resizePadding(showCollectView = list.isNotEmpty())
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.recommendAutomationList.collect { list ->
                resizePadding(showRecommendView = list.isNotEmpty())
            }
        }
    }

    /**
     * Applies extra or normal padding to the empty view and records the flags; flags not passed
     * default to false, so each call overwrites both stored values.
     */
    private fun resizePadding(
        showCollectView: Boolean = false,
        showRecommendView: Boolean = false
    ) {
        val hasMorePadding = showCollectView || showRecommendView
        val hadMorePadding = this.showCollectView || this.showRecommendView
        // Switching from extra padding to none only updates the stored flags and leaves the view's
        // current padding alone; for example, stored collect true followed by a call with both
        // false returns without touching the view.
        if (!hasMorePadding && hadMorePadding) {
            this.showCollectView = showCollectView
            this.showRecommendView = showRecommendView
            return
        }
        this.showCollectView = showCollectView
        this.showRecommendView = showRecommendView
        // The empty item sits right after the filter row when that row is present, matching
        // addEmptyPosition in the span lookup.
        val emptyPosition = if (isSupportWholeHouse) 1 else 0
        // With no empty item there is nothing to pad; the attach listener calls again once the
        // item appears.
        if ((emptyAdapter?.itemCount ?: 0) == 0) return
        // Returns null when the item is not laid out yet, and then nothing is applied until the
        // attach listener calls again.
        val viewHolder = binding.rvNormalLinkage.findViewHolderForAdapterPosition(emptyPosition)
        (viewHolder as? EmptyViewHolder)?.itemView?.let { view ->
            if (view is LinearLayout) {
                L.d(TAG, "emptyView.h: ${view.measuredHeight}")
                // A zero height means the view has not been measured, so padding is applied after
                // the next global layout pass, and the listener removes itself so it runs only
                // once.
                if (view.measuredHeight <= 0) {
                    val viewTreeObserver = view.viewTreeObserver
                    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            L.d(TAG, "onGlobalLayout")
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            ViewUtil.resizePadding(requireActivity(), view, hasMorePadding, isSupportWholeHouse)
                        }
                    })
                } else {
                    ViewUtil.resizePadding(requireActivity(), view, hasMorePadding, isSupportWholeHouse)
                }
            }
        }
    }

    companion object {
        /**
         * Serves as the page name and as the tag passed to L; TAG_SUBMIT derives from it for the
         * submit-related messages.
         */
        const val TAG: String = "OptimizeAutomationListFragment"
        const val TAG_SUBMIT = "$TAG-submit"
    }

    /**
     * The page name is the class tag.
     */
    override fun getPageName(): String {
        return TAG
    }
}
