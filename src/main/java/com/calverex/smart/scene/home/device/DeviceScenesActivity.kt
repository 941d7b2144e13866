/*
 * Lists the scenes tied to one device or group and sends taps back to the view model. launch puts
 * both ids in the intent. onCreate joins two list adapters in one RecyclerView, passes the ids to
 * the view model, then collects both scene lists and the navigation actions while the screen is
 * started. The activity only carries out each navigation action, giving it itself and its fragment
 * manager.
 */
package com.calverex.smart.scene.home.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.home.R
import com.calverex.smart.scene.home.automation.NormalAutomationAdapter
import com.calverex.smart.scene.home.automation.OnAutomationClickListener
import com.calverex.smart.scene.home.manual.NormalManualAdapter
import com.calverex.smart.scene.home.manual.OnManualClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * A device's (or group's) scenes: its tap-to-run scenes to run, then its automations to switch;
 * either opens the scene's detail.
 */
@AndroidEntryPoint
class DeviceScenesActivity : Hilt_DeviceScenesActivity() {

    companion object {
        private const val EXTRA_DEVICE_ID = "extra_device_id"
        private const val EXTRA_GROUP_ID = "extra_group_id"

        /**
         * Either id may be null, and the view model prefers the device id. FLAG_ACTIVITY_NEW_TASK
         * is added for a non-activity context, because Android refuses to start an activity from a
         * plain context without it.
         */
        fun launch(context: Context, deviceId: String?, groupId: String?) {
            context.startActivity(
                Intent(context, DeviceScenesActivity::class.java)
                    .putExtra(EXTRA_DEVICE_ID, deviceId)
                    .putExtra(EXTRA_GROUP_ID, groupId)
                    .apply { if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            )
        }
    }

    private val viewModel: DeviceScenesVieModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scene_device_scenes_activity)
        val manualAdapter = NormalManualAdapter(object : OnManualClickListener {
            override fun executeManual(sceneId: String) = viewModel.clickScene(sceneId, "device")

            override fun launchManualDetail(sceneId: String) = viewModel.launchSceneDetail(sceneId)
        })
        val automationAdapter = NormalAutomationAdapter(object : OnAutomationClickListener {
            override fun launchAutomationDetail(sceneId: String) = viewModel.launchSceneDetail(sceneId)

            override fun switchEnable(sceneId: String) = viewModel.switchEnable(sceneId)
        })
        // ConcatAdapter places the tap-to-run rows before the automation rows, in the order the
        // adapters are passed.
        findViewById<RecyclerView>(R.id.rv_device_scenes).adapter = ConcatAdapter(manualAdapter, automationAdapter)
        // Sets the id that the scene filter matches against; the flows below read it each time a
        // list is emitted.
        viewModel.init(intent.getStringExtra(EXTRA_DEVICE_ID), intent.getStringExtra(EXTRA_GROUP_ID))
        lifecycleScope.launch {
            // Collection stops when the activity stops and starts again on start. Each flow gets
            // its own coroutine because each collect suspends until its flow ends.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.manualScenes.collect { manualAdapter.submitList(it) } }
                launch { viewModel.automationScenes.collect { automationAdapter.submitList(it) } }
                launch { viewModel.navigationActions.collect { it.navigation(this@DeviceScenesActivity, supportFragmentManager) } }
            }
        }
    }
}
