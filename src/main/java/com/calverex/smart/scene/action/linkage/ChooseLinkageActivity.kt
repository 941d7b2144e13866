/*
 * Shows the home's scenes as a multiple-choice list and lets the user check which ones the edited
 * scene links with one executor. The scene type, the executor and an optional id filter arrive as
 * intent extras and go to ChooseLinkageViewModel.loadLinkageList. The view model's linkageList
 * flow then drives the list text and check marks, and each tap toggles one scene there by id. Save
 * asks the view model to write the choice into the edited scene and then closes the page.
 */
package com.calverex.smart.scene.action.linkage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calverex.smart.scene.action.R
import com.calverex.smart.scene.model.constant.SceneType
import dagger.hilt.android.AndroidEntryPoint

/**
 * Chooses the home's scenes that the edited scene links with one executor: tap-to-run (or light)
 * scenes it runs, automations it enables or disables. The choice is saved as its actions.
 */
@AndroidEntryPoint
class ChooseLinkageActivity : Hilt_ChooseLinkageActivity() {

    private val viewModel by viewModels<ChooseLinkageViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scene_linkage_list_activity)
        // Missing extras fall back to SCENE_TYPE_MANUAL and RULE_TRIGGER.
        val sceneType = intent.getSerializableExtra(EXTRA_SCENE_TYPE) as? SceneType ?: SceneType.SCENE_TYPE_MANUAL
        val executor = intent.getStringExtra(EXTRA_EXECUTOR) ?: LinkageExecutor.RULE_TRIGGER
        title = getString(linkageTitle(executor))
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice)
        val listView = findViewById<ListView>(R.id.lvLinkage).apply {
            choiceMode = AbsListView.CHOICE_MODE_MULTIPLE
            emptyView = this@ChooseLinkageActivity.findViewById(R.id.tvLinkageEmpty)
            this.adapter = adapter
            // The ListView flips its own check on a tap. The view model's copy is toggled by scene
            // id and is what collect writes back, so the two stay in agreement.
            setOnItemClickListener { _, _, position, _ ->
                viewModel.switchChosen(viewModel.linkageList.value[position].first.id)
            }
        }
        viewModel.loadLinkageList(sceneType, executor, intent.getStringArrayListExtra(EXTRA_SCENE_IDS))
        lifecycleScope.launchWhenStarted {
            // launchWhenStarted pauses collection while the page is stopped. Each new list clears
            // and refills the adapter in the same order and then sets every row's check, so
            // adapter positions match list indexes.
            viewModel.linkageList.collect { list ->
                adapter.clear()
                adapter.addAll(list.map { it.first.name.orEmpty() })
                list.forEachIndexed { index, (_, chosen) -> listView.setItemChecked(index, chosen) }
            }
        }
        findViewById<Button>(R.id.btnSave).setOnClickListener {
            viewModel.saveLinkage()
            finish()
        }
    }

    companion object {
        private const val EXTRA_SCENE_TYPE = "extra_scene_type"
        private const val EXTRA_EXECUTOR = "extra_executor"
        private const val EXTRA_SCENE_IDS = "extra_scene_ids"

        /** Opens the scenes of the type to link with the executor, only those of [sceneIds] when given. */
        fun launch(context: Context, sceneType: SceneType, executor: String, sceneIds: List<String>? = null) {
            context.startActivity(intent(context, sceneType, executor, sceneIds))
        }

        fun intent(context: Context, sceneType: SceneType, executor: String, sceneIds: List<String>?): Intent =
            Intent(context, ChooseLinkageActivity::class.java)
                .putExtra(EXTRA_SCENE_TYPE, sceneType)
                .putExtra(EXTRA_EXECUTOR, executor)
                .putStringArrayListExtra(EXTRA_SCENE_IDS, sceneIds?.let { ArrayList(it) })

        /**
         * Any executor other than the three named here, RULE_TRIGGER included, gets the run-scene
         * title.
         */
        internal fun linkageTitle(executor: String): Int = when (executor) {
            LinkageExecutor.RULE_LIGHT_TRIGGER -> R.string.scene_linkage_run_light
            LinkageExecutor.RULE_ENABLE -> R.string.scene_linkage_enable_automation
            LinkageExecutor.RULE_DISABLE -> R.string.scene_linkage_disable_automation
            else -> R.string.scene_linkage_run_manual
        }
    }
}
