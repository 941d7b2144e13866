/*
 * Lists the linkage kinds for one scene type and shows, for each kind, how many actions of the
 * edited scene use it. Tapping a row opens ChooseLinkageActivity for that kind. The view model
 * decides the kinds and counts; the activity mirrors linkageTypes into a plain string adapter and
 * indexes the same list on a click.
 */
package com.calverex.smart.scene.action.linkage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calverex.smart.scene.action.R
import com.calverex.smart.scene.model.constant.SceneType
import dagger.hilt.android.AndroidEntryPoint

/**
 * The kinds of linkage with scenes of one type that an edited scene can have, each with how many
 * scenes it links so; a kind opens the scenes to choose.
 */
@AndroidEntryPoint
class LinkageTypeListActivity : Hilt_LinkageTypeListActivity() {

    /**
     * Obtained through the Hilt factory that the base class supplies, so the view model's use
     * cases are injected.
     */
    private val viewModel by viewModels<LinkageTypeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scene_linkage_list_activity)
        // This list has nothing to save, so the layout's save button is hidden.
        findViewById<View>(R.id.btnSave).visibility = View.GONE
        // A missing extra, or one of another type, falls back to tap-to-run scenes.
        val sceneType = intent.getSerializableExtra(EXTRA_SCENE_TYPE) as? SceneType ?: SceneType.SCENE_TYPE_MANUAL
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1)
        findViewById<ListView>(R.id.lvLinkage).apply {
            this.adapter = adapter
            setOnItemClickListener { _, _, position, _ ->
                val executor = viewModel.linkageTypes.value[position].first
                // Only the light-scene kind passes the light scene ids; every other kind passes
                // null.
                val sceneIds = viewModel.lightSceneIds.takeIf { executor == LinkageExecutor.RULE_LIGHT_TRIGGER }
                ChooseLinkageActivity.launch(this@LinkageTypeListActivity, sceneType, executor, sceneIds)
            }
        }
        viewModel.loadLinkageTypes(sceneType)
        // The collection suspends while the activity is stopped and resumes from the latest list
        // when it starts again.
        lifecycleScope.launchWhenStarted {
            viewModel.linkageTypes.collect { types ->
                adapter.clear()
                adapter.addAll(types.map { (executor, count) ->
                    val name = getString(ChooseLinkageActivity.linkageTitle(executor))
                    // A count of 0 shows the bare name. For example, a kind with 2 linked actions
                    // shows the name and 2, formatted through scene_linkage_chosen.
                    if (count == 0) name else getString(R.string.scene_linkage_chosen, name, count)
                })
            }
        }
    }

    companion object {
        private const val EXTRA_SCENE_TYPE = "extra_scene_type"

        /** Opens the linkage kinds with tap-to-run scenes or with automations. */
        fun launch(context: Context, sceneType: SceneType) {
            context.startActivity(intent(context, sceneType))
        }

        /**
         * The scene type travels as a Serializable extra and is read back by the cast in onCreate.
         */
        fun intent(context: Context, sceneType: SceneType): Intent =
            Intent(context, LinkageTypeListActivity::class.java).putExtra(EXTRA_SCENE_TYPE, sceneType)
    }
}
