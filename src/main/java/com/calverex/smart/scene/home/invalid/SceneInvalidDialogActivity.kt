/*
 * Shows invalid scenes in a grid inside a dialog-style activity, either manual scenes or
 * automations, chosen by the boolean extra that the companion launcher puts on the intent.
 * onCreate inflates the layout, adjusts the list margins, wires the delete-all and done buttons,
 * then calls initFlowScope. initFlowScope builds the adapter for the chosen kind and keeps feeding
 * it the matching view-model list while the activity is started. Deleting and opening a detail
 * screen both run inside RelationUtil.adminWithRestrictionCheck, and the automation paths also
 * stop when a scene's conditions fail validateGeoFencing.
 */
package com.calverex.smart.scene.home.invalid

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.calverex.smart.ThingThemeUtil
import com.calverex.smart.scene.business.extensions.validateGeoFencing
import com.calverex.smart.scene.business.util.MicroServiceUtil
import com.calverex.smart.scene.business.util.PadSceneUtil
import com.calverex.smart.scene.business.util.PadWrapperUtil
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.business.util.SceneActivityUtil
import com.calverex.smart.scene.business.util.UIUtil
import com.calverex.smart.scene.home.R
import com.calverex.smart.scene.home.databinding.SceneFragmentInvalidListBinding
import com.calverex.smart.scene.home.widget.padAdapter.SceneGridItemDecoration
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.theme.ThingTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SceneInvalidDialogActivity : Hilt_SceneInvalidDialogActivity() {

    companion object {
        /**
         * Read in both the delete handler and initFlowScope; a missing extra defaults to false,
         * which selects the automation list.
         */
        private const val EXTRA_IS_MANUAL = "extra_is_manual"

        fun launchSceneInvalidDialogActivity(activity: Activity?, isManual: Boolean) {
            // A null activity silently starts nothing.
            activity ?: return
            val intent = Intent(activity, SceneInvalidDialogActivity::class.java)
            intent.putExtra(EXTRA_IS_MANUAL, isManual)
            SceneActivityUtil.startActivity(activity, intent, 3, false)
        }
    }

    /**
     * Assigned in onCreate before any listener or flow touches it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SceneFragmentInvalidListBinding
    /**
     * Scoped to this activity, so the lists survive configuration changes and the adapters
     * resubscribe to the same flows.
     */
    private val viewModel: InvalidSceneViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SceneFragmentInvalidListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Margins change only when the list's parent uses RelativeLayout params (see
        // resizeContainerMargin).
        binding.rvSceneInvalid.apply {
            resizeContainerMargin(this)
        }

        binding.tvDeleteAll.setOnClickListener {
            RelationUtil.adminWithRestrictionCheck(this) {
                // Automations are checked in order; the first whose conditions fail
                // validateGeoFencing returns from the whole check block, so no confirm dialog
                // appears. A null list skips the loop.
                viewModel.invalidAutomationList.value?.forEach {
                    if (!it.conditions.validateGeoFencing(this)) {
                        return@adminWithRestrictionCheck
                    }
                }
                // Deletion runs only from onConfirm, and the extra is read again so the batch
                // delete targets the same kind of scene this screen lists.
                UIUtil.showConfirmDialog(
                    this,
                    getString(R.string.thing_scene_delete_tip),
                    getString(R.string.thing_scene_delete_title),
                    onConfirm = {
                        viewModel.deleteBatchScene(intent.getBooleanExtra(EXTRA_IS_MANUAL, false))
                    }
                )
            }
        }

        binding.tvDone.setOnClickListener {
            SceneActivityUtil.back(this, 4)
        }

        initFlowScope()
    }

    /**
     * The extra is read once here; true pairs the manual adapter with the one-click span key,
     * false pairs the automation adapter with the auto-card span key. Both branches otherwise
     * configure the grid identically.
     */
    private fun initFlowScope() {
        val isManual = intent.getBooleanExtra(EXTRA_IS_MANUAL, false)
        if (isManual) {
            val invalidManualAdapter =
                InvalidManualAdapter(object : OnInvalidManualClickListener {
                    override fun launchManualDetail(normalScene: NormalScene) {
                        RelationUtil.adminWithRestrictionCheck(this@SceneInvalidDialogActivity) {
                            MicroServiceUtil.getConstructService()
                                ?.launchSceneDetailActivity(
                                    this@SceneInvalidDialogActivity,
                                    normalScene.id
                                )
                        }
                    }
                })
            binding.rvSceneInvalid.apply {
                // Item animations are turned off, so list replacements from submitList redraw
                // without them.
                itemAnimator = null
                adapter = invalidManualAdapter
                layoutManager =
                    GridLayoutManager(
                        this@SceneInvalidDialogActivity,
                        PadSceneUtil.getSpanCount(
                            PadWrapperUtil.isPadMode(),
                            this@SceneInvalidDialogActivity,
                            "homepage_scene_one_click_span_count"
                        )
                    )
                // Item spacing is 20dp in pad mode and 10dp otherwise, converted to pixels before
                // the decoration receives it.
                val spacing = UIUtil.dp2px(
                    this@SceneInvalidDialogActivity,
                    if (PadWrapperUtil.isPadMode()) 20f else 10f
                )
                addItemDecoration(SceneGridItemDecoration(this@SceneInvalidDialogActivity, spacing))
            }

            // launchWhenStarted suspends collection while the activity is below STARTED and
            // cancels it when the lifecycle is destroyed, so the adapter only receives lists while
            // the screen is visible.
            lifecycleScope.launchWhenStarted {
                viewModel.invalidManualList.collect {
                    invalidManualAdapter.submitList(it)
                }
            }
        } else {
            val invalidAutomationAdapter =
                InvalidAutomationAdapter(object : OnInvalidAutomationClickListener {
                    override fun launchAutomationDetail(sceneId: String) {
                        // The scene is looked up by id in the current list value; if the list is
                        // null or the id is absent, the tap does nothing.
                        val normalScene =
                            viewModel.invalidAutomationList.value?.find { it.id == sceneId }
                        normalScene?.let {
                            RelationUtil.adminWithRestrictionCheck(this@SceneInvalidDialogActivity) {
                                // A geofencing failure returns before the detail screen is
                                // launched.
                                if (!it.conditions.validateGeoFencing(this@SceneInvalidDialogActivity)) {
                                    return@adminWithRestrictionCheck
                                }
                                // getConstructService may return null, in which case nothing
                                // opens.
                                MicroServiceUtil.getConstructService()
                                    ?.launchSceneDetailActivity(
                                        this@SceneInvalidDialogActivity,
                                        sceneId
                                    )
                            }
                        }
                    }
                })
            binding.rvSceneInvalid.apply {
                itemAnimator = null
                adapter = invalidAutomationAdapter
                layoutManager =
                    GridLayoutManager(
                        this@SceneInvalidDialogActivity,
                        PadSceneUtil.getSpanCount(
                            PadWrapperUtil.isPadMode(),
                            this@SceneInvalidDialogActivity,
                            "homepage_scene_auto_card_span_count"
                        )
                    )
                val spacing = UIUtil.dp2px(
                    this@SceneInvalidDialogActivity,
                    if (PadWrapperUtil.isPadMode()) 20f else 10f
                )
                addItemDecoration(SceneGridItemDecoration(this@SceneInvalidDialogActivity, spacing))
            }

            lifecycleScope.launchWhenStarted {
                viewModel.invalidAutomationList.collect {
                    invalidAutomationAdapter.submitList(it)
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super finishes the activity first, then the same back call as the done button runs.
        SceneActivityUtil.back(this, 4)
    }

    override fun isDefaultScreenOrientation(): Boolean {
        // Only on API 26 is the requested orientation reset to unspecified and false returned;
        // every other version returns true without touching the orientation.
        return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            false
        } else true
    }

    override fun initSystemBarColor() {
        UIUtil.initSystemBarColorForDialogActivity(this, 0)
    }

    /**
     * A null view is ignored. Both the start and end margins become the theme dimension "P4"
     * converted through dp2px. Params of any other type are reassigned unchanged, and reassigning
     * layoutParams requests a new layout so the margins take effect.
     */
    private fun resizeContainerMargin(view: View?) {
        view?.let {
            val layoutParams = it.layoutParams
            if (layoutParams is RelativeLayout.LayoutParams) {
                layoutParams.apply {
                    marginStart =
                        ThingThemeUtil.dp2px(it.context, ThingTheme.getDimen("P4")).toInt()
                    marginEnd =
                        ThingThemeUtil.dp2px(it.context, ThingTheme.getDimen("P4")).toInt()
                }
            }
            view.layoutParams = layoutParams
        }
    }

}
