/*
 * Hosts a screen for managing manual scenes or automations of one scene type, and runs in one of
 * two modes picked by whether a whole-house service is found and reports support. In plain mode a
 * single-column sort list allows swipe-style deletion of one scene at a time and a final sort
 * submission; in whole-house mode a grid allows multi-selection with batch delete and room
 * reassignment. The activity only renders state: a view model loads the list, and the activity
 * collects its flows (list contents, selection size, and sort, delete, room and batch results) to
 * update views, toast and finish. Whole-house changes are announced to other screens by posting a
 * card refresh event on the SDK event bus.
 */
package com.calverex.smart.scene.home.sort

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import com.calverex.smart.ThingThemeUtil
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.MicroContext
import com.calverex.smart.home.adv.api.event.HomeOnlyCardRefreshEvent
import com.calverex.smart.home.adv.api.service.AbsWholeHouseService
import com.calverex.smart.scene.business.util.AnalysisUtil
import com.calverex.smart.scene.business.util.PadSceneUtil
import com.calverex.smart.scene.business.util.PadWrapperUtil
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.business.util.UIUtil
import com.calverex.smart.scene.core.generateSceneType
import com.calverex.smart.scene.home.R
import com.calverex.smart.scene.home.databinding.SceneSortActivityBinding
import com.calverex.smart.scene.home.sort.zigbee.SceneDeleteValidatingDialogFragment
import com.calverex.smart.scene.home.widget.padAdapter.SceneGridItemDecoration
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.manage.NormalSceneChooseItem
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.sdk.ThingSdk
import com.calverex.smart.theme.ThingTheme
import com.calverex.smart.uispecs.component.ProgressUtils
import com.calverex.smart.uispecs.component.toast.ThingToast
import com.calverex.smart.widget.common.toast.api.ThingCommonToastStyleEnum
import com.calverex.smart.widget.common.toolbar.bean.TextType
import com.calverex.smart.widget.common.toolbar.bean.ToolbarActionType
import com.calverex.smart.widget.common.toolbar.bean.ToolbarBean
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt entry point, so the view model and any injected members are supplied before onCreate runs.
 */
@AndroidEntryPoint
class SceneSortActivity : Hilt_SceneSortActivity(){

    private lateinit var binding: SceneSortActivityBinding

    private val viewModel by viewModels<SceneSortViewModel>()

    /**
     * Assigned only in the plain (non-whole-house) branch of initView; only the plain-mode
     * normalList collector reads it, so touching it in whole-house mode would throw.
     */
    private lateinit var sceneSortAdapter: SceneSortAdapter

    /**
     * Set in onCreate before initView, the analytics call and the load, all of which read it.
     */
    private lateinit var sceneType: SceneType

    /**
     * Null when no implementation is registered; null or an unsupported service both select plain
     * mode everywhere below.
     */
    private val wholeHouseService = MicroContext.findServiceByInterface<AbsWholeHouseService>(
        AbsWholeHouseService::class.java.name
    )

    override fun initSystemBarColor() {
        UIUtil.initSystemBarColor(this, ContextCompat.getColor(this, R.color.thing_theme_color_b1))
    }

    /**
     * Order matters: binding must exist before initView touches views, and initView must run
     * before the list collectors so sceneSortAdapter or the grid adapter is ready when the first
     * list arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SceneSortActivityBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
            hideTitleBarLine()
        }

        // A missing extra reads as 2, and any value getByValue does not recognise falls back to
        // automation, so the screen always has a concrete type.
        sceneType =
            SceneType.getByValue(intent.getIntExtra(EXTRA_NORMAL_TYPE, 2))
                ?: SceneType.SCENE_TYPE_AUTOMATION

        // Reports a page event tagged with the scene type string produced by generateSceneType.
        AnalysisUtil.eventMap(
            "thing_oylennzdl57b5rimwrfgdk64z14nzjrt",
            "sceneType",
            generateSceneType(sceneType)
        )

        initView()

        // The in-page loader stays up until the first list emission hides it in whichever list
        // collector is active.
        ProgressUtils.showLoadViewInPage(this)
        viewModel.loadNormalList(sceneType)

        // Same mode test as initView; the two must agree so the collector feeds the adapter that
        // was actually installed.
        if (wholeHouseService != null && wholeHouseService.isSupportWholeHouse()) {
            initWholeHouseCollect()
        } else {
            // launchWhenStarted suspends collection while the activity is stopped and resumes it
            // on restart.
            lifecycleScope.launchWhenStarted {
                viewModel.normalList.collect {
                    ProgressUtils.hideLoadingViewInPage()
                    // An empty list shows the empty label instead of a blank list.
                    binding.tvSceneEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                    sceneSortAdapter.submitList(it)
                }
            }
        }

        // Outcome of the sort submitted from the toolbar Finish action, shown with a full-page
        // loader while pending.
        lifecycleScope.launchWhenStarted {
            viewModel.sortResult.collect {
                when (it) {
                    is Result.Error -> {
                        ProgressUtils.hideLoadingViewFullPage()
                        ThingToast.show(this@SceneSortActivity, it.exception.message)
                        // On error in whole-house mode the refresh event is still posted and the
                        // screen closes; in plain mode the user stays and can retry.
                        if (wholeHouseService?.isSupportWholeHouse() == true) {
                            ThingSdk.getEventBus()
                                .post(HomeOnlyCardRefreshEvent())
                            finish()
                        }
                    }

                    Result.Loading -> {
                        ProgressUtils.showLoadingViewFullPage(this@SceneSortActivity)
                    }

                    is Result.Success -> {
                        ProgressUtils.hideLoadingViewFullPage()
                        // Toast style comes from the Boolean payload: true gives SUCCESS, false
                        // gives ERROR, and the screen closes either way.
                        UIUtil.showToast(
                            this@SceneSortActivity,
                            "",
                            if (it.data) ThingCommonToastStyleEnum.SUCCESS else ThingCommonToastStyleEnum.ERROR
                        )
                        if (wholeHouseService?.isSupportWholeHouse() == true) {
                            ThingSdk.getEventBus()
                                .post(HomeOnlyCardRefreshEvent())
                        }
                        finish()
                    }
                }
            }
        }

        // Feedback for single-scene deletion in plain mode; Loading shows nothing.
        lifecycleScope.launchWhenStarted {
            viewModel.deleteResult.collect {
                when (it) {
                    is Result.Error -> {
                        ThingToast.show(this@SceneSortActivity, it.exception.message)
                    }

                    Result.Loading -> {

                    }

                    is Result.Success -> {
                        UIUtil.showToast(
                            this@SceneSortActivity,
                            getString(R.string.thing_del_scene_succ),
                            ThingCommonToastStyleEnum.SUCCESS
                        )
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            // Each emission is handled by ZigbeeValidateDialogCollector, which receives this
            // activity.
            viewModel.showZigbeeValidateDialog.collect(ZigbeeValidateDialogCollector(this@SceneSortActivity))
        }
    }

    /**
     * super finishes the activity first; the refresh event is then posted only when whole-house is
     * supported and the view model recorded a change.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (wholeHouseService?.isSupportWholeHouse() == true && viewModel.listChanged) {
            ThingSdk.getEventBus().post(HomeOnlyCardRefreshEvent())
        }
    }


    /**
     * Collectors used only in whole-house mode, for the selection grid, its bottom action bar, and
     * room and batch results.
     */
    private fun initWholeHouseCollect() {
        lifecycleScope.launchWhenStarted {
            viewModel.normalSceneChooseItemList.collect {
                ProgressUtils.hideLoadingViewInPage()
                binding.tvSceneEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                (binding.rvSortList.adapter as? ListAdapter<NormalSceneChooseItem, *>)?.submitList(
                    it
                )
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.chooseSize.collect {
                // Over 100 selected items only warns; the bottom bar still becomes active, and the
                // click handlers enforce the limit themselves.
                if (it > 100) {
                    UIUtil.showToast(
                        this@SceneSortActivity,
                        getString(R.string.thing_scene_manager_select_max,100),
                        ThingCommonToastStyleEnum.ALARM
                    )
                }

                // Example: size 0 dims the bar to 0.4 alpha and makes both actions unclickable;
                // size 3 restores full alpha and clickability.
                if (it > 0) {
                    binding.csytBottomOperateArea.alpha = 1f
                    binding.tvModifyRoom.isClickable = true
                    binding.tvDeleteScene.isClickable = true
                } else {
                    binding.csytBottomOperateArea.alpha = 0.4f
                    binding.tvModifyRoom.isClickable = false
                    binding.tvDeleteScene.isClickable = false
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.modifyRoomResult.collect {
                when (it) {
                    is Result.Error -> {
                        ThingToast.show(this@SceneSortActivity, it.exception.message)
                    }

                    Result.Loading -> {

                    }

                    is Result.Success -> {
                        UIUtil.showToast(
                            this@SceneSortActivity,
                            "",
                            ThingCommonToastStyleEnum.SUCCESS
                        )
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            // Only failures are surfaced here; success produces no toast.
            viewModel.batchDeleteResult.collect {
                when (it) {
                    is Result.Error -> {
                        ThingToast.show(this@SceneSortActivity, it.exception.message)
                    }

                    Result.Loading -> {

                    }

                    is Result.Success -> {
                    }
                }
            }
        }

        // Uses launch rather than launchWhenStarted, so emissions are collected for the whole life
        // of lifecycleScope, not only while started.
        lifecycleScope.launch {
            viewModel.navigationConfirmDialog.collect {
                // Builds a numbered list of scenes that cannot be batch-deleted. Example: names A
                // and B give "1. A\n2. B\n", then the trailing newline is trimmed to "1. A\n2. B";
                // an empty list stays "".
                val notDeleteZigbeeLocalScene = it.foldIndexed(StringBuilder()) { index, acc, normalScene ->
                    acc.append(index + 1).append(". ").append(normalScene.name).append("\n")
                }.toString()
                    .let { str ->
                        if (str.endsWith("\n")) str.substring(0, str.length - 1) else str
                    }
                L.i(TAG, "Not delete zigbee local scene: $notDeleteZigbeeLocalScene")
                // Dialog body is the numbered list aligned to the start, titled with the count of
                // such scenes, and has a single got-it button.
                UIUtil.showTintDialog(
                    this@SceneSortActivity,
                    notDeleteZigbeeLocalScene,
                    getString(R.string.selected_scene_not_support_batch_delete, it.size),
                    R.string.got_it,
                    null,
                    Gravity.START,
                )
            }
        }
    }

    /**
     * Sets the title and empty text from sceneType, then installs the adapter and touch handling
     * for the active mode.
     */
    private fun initView() {
        binding.toolbar.setTitle(
            if (sceneType == SceneType.SCENE_TYPE_AUTOMATION) {
                R.string.scene_auto_management_title
            } else {
                R.string.home_adv_scene_management_title
            }
        ).addRightAction(
            ToolbarBean(ToolbarActionType.Text, R.string.finish, TextType.Bold, action = {
                if (viewModel.normalList.value.isNotEmpty() && viewModel.listChanged) {
                    viewModel.sortNormalList(viewModel.normalList.value)
                } else {
                    finish()
                }
            })
        )

        binding.tvSceneEmpty.apply {
            text = getString(if (sceneType == SceneType.SCENE_TYPE_AUTOMATION) R.string.thing_no_smart else R.string.thing_no_manual)
        }

        if (wholeHouseService != null && wholeHouseService.isSupportWholeHouse()) {
            initWholeHouseView(wholeHouseService)
        } else {
            // Item callback for deleting one scene: behind the admin restriction check, a confirm
            // dialog quoting the scene name then calls deleteScene with its id.
            sceneSortAdapter = SceneSortAdapter {
                RelationUtil.adminWithRestrictionCheck(this) {
                    UIUtil.showConfirmDialog(this,
                        getString(R.string.thing_delete_scene_tips),
                        getString(R.string.thing_sure_delete_scene).format("\"" + it.name + "\""),
                        onConfirmed = {
                            viewModel.deleteScene(it.id)
                        })
                }
            }
            // Item-touch handling is wired straight to the view model, so gestures update its list
            // state and not the adapter alone.
            SceneManageItemTouchHelper(viewModel).attachToRecyclerView(binding.rvSortList)
            binding.rvSortList.adapter = sceneSortAdapter
        }
    }

    /**
     * Whole-house setup: shows the bottom action bar, adds a Cancel action and builds a
     * multi-column grid whose taps toggle selection in the view model.
     */
    private fun initWholeHouseView(wholeHouseService: AbsWholeHouseService) {
        binding.csytBottomOperateArea.visibility = View.VISIBLE
        binding.tvModifyRoom.setOnClickListener {
            RelationUtil.adminWithRestrictionCheck(this) {
                // Both bottom actions apply the same guards before acting: nothing selected shows
                // a selection prompt, and more than 100 shows the limit alarm.
                if (viewModel.chooseList.isEmpty()) {
                    UIUtil.showToast(this, getString(if (sceneType == SceneType.SCENE_TYPE_AUTOMATION) R.string.thing_scene_please_select_touch_smart else R.string.thing_scene_please_select_scene_smart))
                    return@adminWithRestrictionCheck
                }
                if (viewModel.chooseList.size > 100) {
                    UIUtil.showToast(this, getString(R.string.thing_scene_manager_select_max,100), ThingCommonToastStyleEnum.ALARM)
                    return@adminWithRestrictionCheck
                }
                // Room choice is delegated to the whole-house service, with
                // ChooseRoomCheckCallback(this) receiving the result.
                wholeHouseService.showChooseRoomDialog(
                    this,
                    null,
                    ChooseRoomCheckCallback(this)
                )
            }
        }
        binding.tvDeleteScene.setOnClickListener {
            RelationUtil.adminWithRestrictionCheck(this) {
                if (viewModel.chooseList.isEmpty()) {
                    UIUtil.showToast(this, getString(if (sceneType == SceneType.SCENE_TYPE_AUTOMATION) R.string.thing_scene_please_select_touch_smart else R.string.thing_scene_please_select_scene_smart))
                    return@adminWithRestrictionCheck
                }
                if (viewModel.chooseList.size > 100) {
                    UIUtil.showToast(this, getString(R.string.thing_scene_manager_select_max,100), ThingCommonToastStyleEnum.ALARM)
                    return@adminWithRestrictionCheck
                }
                // Confirmation text carries the selected count, worded for automations or manual
                // scenes.
                val tips = if (sceneType == SceneType.SCENE_TYPE_AUTOMATION) {
                    getString(R.string.confirm_delete_selected_auto, viewModel.chooseList.size)
                } else {
                    getString(R.string.confirm_delete_selected_manual, viewModel.chooseList.size)
                }
                UIUtil.showConfirmDialog(
                    this,
                    tips,
                    onConfirmed = {
                        viewModel.batchDeleteScenes()
                    }
                )
            }
        }

        // Cancel always closes the screen, posting the refresh event first only when the list
        // changed.
        binding.toolbar.addLeftAction(
            ToolbarBean(ToolbarActionType.Text, R.string.cancel, action = {
                if (wholeHouseService.isSupportWholeHouse() && viewModel.listChanged) {
                    ThingSdk.getEventBus()
                        .post(HomeOnlyCardRefreshEvent())
                }
                finish()
            })
        )

        // Picks the adapter and grid span count together from the scene type; each type reads its
        // own span-count key and also depends on pad mode.
        val (adapter, count) = if (sceneType == SceneType.SCENE_TYPE_AUTOMATION) {
            NormalAutomationManageAdapter(object: OnAutomationManageClickListener {
                override fun clickAutomation(sceneId: String) {
                    viewModel.updateNormalSceneChooseItemList(sceneId)
                }
            }) to PadSceneUtil.getSpanCount(PadWrapperUtil.isPadMode(), this, "homepage_scene_auto_card_span_count")
        } else {
            NormalManualManageAdapter(object: OnManualManageClickListener {
                override fun clickManual(sceneId: String) {
                    viewModel.updateNormalSceneChooseItemList(sceneId)
                }
            }) to PadSceneUtil.getSpanCount(PadWrapperUtil.isPadMode(), this, "homepage_scene_one_click_span_count")
        }

        binding.rvSortList.apply {
            // Horizontal padding comes from the theme dimension P4 converted to pixels; vertical
            // padding is zero.
            val padding = ThingThemeUtil.dp2px(context, ThingTheme.getDimen("P4"))
            setPadding(padding, 0, padding, 0)
            itemAnimator = DefaultItemAnimator()
            SceneManageItemTouchHelper(viewModel).attachToRecyclerView(this)
            this.adapter = adapter
            layoutManager = GridLayoutManager(this@SceneSortActivity, count)
            // Item spacing is 20 dp in pad mode and 10 dp otherwise.
            addItemDecoration(SceneGridItemDecoration(this@SceneSortActivity, UIUtil.dp2px(this@SceneSortActivity, if (PadWrapperUtil.isPadMode()) 20f else 10f)))
        }
    }

    private var zigbeeDeleteValidatingDialog: SceneDeleteValidatingDialogFragment? = null

    companion object {
        private const val EXTRA_NORMAL_TYPE = "extra_normal_type"

        private const val TAG = "SceneSortActivity"

        /**
         * Entry point for opening this screen; it runs behind the admin restriction check and
         * passes the type's int value, which onCreate reads back under EXTRA_NORMAL_TYPE.
         */
        fun launchSceneSort(context: Context, sceneType: SceneType) {
            RelationUtil.adminWithRestrictionCheck(context) {
                val intent = Intent(context, SceneSortActivity::class.java)
                intent.putExtra(EXTRA_NORMAL_TYPE, sceneType.type)
                context.startActivity(intent)
            }
        }
    }
}
