/*
 * Hosts the create-scene guide. On first creation it adds the tap-to-run fragment and the
 * condition fragment, which share its ConstructGuideViewModel. It shows a limit tip while
 * canCreate is false, and asks the view model to check the limit each time it is created. Each
 * navigation event opens a page: the device chooser or a condition page for a condition kind, or
 * the scene detail page, after which the guide closes.
 */
package com.calverex.smart.scene.construct.guide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calverex.smart.scene.business.util.SceneUtil
import com.calverex.smart.scene.construct.R
import com.calverex.smart.scene.construct.detail.SceneDetailActivity
import com.calverex.smart.scene.core.domain.edit.LoadSceneCreateLimitUseCase
import com.calverex.smart.scene.device.choose.DeviceChooseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "create scene" guide: a tap-to-run scene or an automation started by a kind of condition,
 * which then goes on to the scene detail page.
 */
@AndroidEntryPoint
class ConstructGuideActivity : Hilt_ConstructGuideActivity() {

    private val viewModel by viewModels<ConstructGuideViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scene_construct_guide_activity)
        setTitle(R.string.scene_construct_title)
        // After recreation the fragment manager restores both fragments itself, so adding them
        // again would duplicate them.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fcv_guide_action, ConstructActionFragment())
                .add(R.id.fcv_guide_condition, ConstructConditionFragment())
                .commit()
        }
        val limitTip = findViewById<TextView>(R.id.tvLimitTip)
        // The tip states the fixed limit from the use case's constant. It stays hidden until
        // canCreate turns false.
        limitTip.text = getString(R.string.scene_construct_limit, LoadSceneCreateLimitUseCase.SCENE_CREATE_LIMIT)
        lifecycleScope.launchWhenStarted {
            viewModel.canCreate.collect { limitTip.visibility = if (it) View.GONE else View.VISIBLE }
        }
        lifecycleScope.launchWhenStarted {
            // navigation is backed by a channel, so each event is handled once. Events sent while
            // the page is stopped wait until collection resumes.
            viewModel.navigation.collect { navigate(it) }
        }
        viewModel.checkCreateLimit()
    }

    private fun navigate(navigation: GuideNavigation) {
        when (navigation) {
            is GuideNavigation.CreateCondition ->
                if (navigation.type == CONDITION_TYPE_DEVICE) {
                    DeviceChooseActivity.launchDeviceChoose(this, navigation.type)
                } else {
                    SceneUtil.launchCreateCondition(navigation.type, this)
                }

            GuideNavigation.SceneDetail -> {
                // The guide finishes, so going back from the detail page skips it.
                SceneDetailActivity.launchSceneDetail(this)
                finish()
            }
        }
    }

    companion object {
        /** A device's state: its condition starts from the device chooser. */
        private const val CONDITION_TYPE_DEVICE = 1

        fun launch(context: Context, bundle: Bundle? = null) {
            // Any extras in the bundle are copied into the intent.
            context.startActivity(Intent(context, ConstructGuideActivity::class.java).apply { bundle?.let { putExtras(it) } })
        }
    }
}
