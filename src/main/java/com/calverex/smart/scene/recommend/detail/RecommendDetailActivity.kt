/*
 * Shows a recommended scene's conditions and actions in one list and lets the user save or dislike
 * it; RecommendDetailViewModel does the work. onCreate asks the view model to load only on a fresh
 * start. Two collectors then run while the page is started. One redraws the name and rows from the
 * scene flow and records each action's executor. The other turns one-off events into toasts,
 * results, shop pages or the service sheet. Row clicks come back through OnRecommendClickListener
 * and use the executors the first collector recorded.
 */
package com.calverex.smart.scene.recommend.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.action.push.MessagePushActivity
import com.calverex.smart.scene.action.push.MessagePushViewModel
import com.calverex.smart.scene.action.push.ShoppingServiceFragment
import com.calverex.smart.scene.business.util.UIUtil
import com.calverex.smart.scene.model.RecommendScene
import com.calverex.smart.scene.model.constant.pushTypeArray
import com.calverex.smart.scene.recommend.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * A recommended scene: its conditions and actions, saved as a scene of the home or disliked. The
 * caller's result is OK once it is saved (with the new scene's id) or disliked.
 */
@AndroidEntryPoint
class RecommendDetailActivity : Hilt_RecommendDetailActivity(), OnRecommendClickListener {

    private val viewModel by viewModels<RecommendDetailViewModel>()
    /**
     * Holds each action row's executor by position. It is refreshed on every scene emission, and
     * onActionClick reads it.
     */
    private var actionExecutors: List<String?> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scene_recommend_detail_activity)
        // The condition adapter gets an empty long-press callback; the action adapter's callback
        // passes the pressed position to removeAction.
        val conditions = RecommendDetailAdapter(this) {}
        val actions = RecommendDetailAdapter(this) { viewModel.removeAction(it) }
        findViewById<RecyclerView>(R.id.rvRecommendDetail).apply {
            layoutManager = LinearLayoutManager(context)
            // ConcatAdapter shows the condition rows first, then the action rows, and each adapter
            // keeps its own positions.
            adapter = ConcatAdapter(conditions, actions)
        }
        val name = findViewById<TextView>(R.id.tvRecommendName)
        // Loads only when not restored from saved state, so a rotation does not trigger a second
        // load.
        if (savedInstanceState == null) {
            // A missing numeric extra defaults to -1, and any negative value becomes null, so 42
            // becomes "42" and -1 becomes null. The string id wins when both are present.
            val numericId = intent.getLongExtra(EXTRA_RECOMMEND_ID, -1L).takeIf { it >= 0 }?.toString()
            // The lambda names a paid notice kind: the mobile kind gets the phone-call string, and
            // any other kind gets the SMS string.
            viewModel.load(
                intent.getStringExtra(EXTRA_RECOMMEND_STRING_ID) ?: numericId,
                intent.getSerializableExtra(EXTRA_RECOMMEND_SCENE) as? RecommendScene,
            ) { getString(if (it == MessagePushViewModel.MOBILE) R.string.scene_push_mobile else R.string.scene_push_sms) }
        }
        // launchWhenStarted suspends collection while the page is stopped, so rows are not redrawn
        // in the background.
        lifecycleScope.launchWhenStarted {
            viewModel.scene.collect { scene ->
                name.text = scene?.name
                conditions.submit(scene?.conditions.orEmpty())
                actions.submit(scene?.actions.orEmpty())
                // Recorded here so a click position can be mapped to its action's executor without
                // asking the view model.
                actionExecutors = scene?.actions.orEmpty().map { it.actionExecutor }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.event.collect { event ->
                when (event) {
                    RecommendDetailViewModel.Event.NotFound -> {
                        UIUtil.showToast(this@RecommendDetailActivity, getString(R.string.scene_recommend_not_found))
                        finish()
                    }
                    is RecommendDetailViewModel.Event.Saved -> {
                        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_SCENE_ID, event.scene.id))
                        finish()
                    }
                    RecommendDetailViewModel.Event.Disliked -> {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    is RecommendDetailViewModel.Event.SaveFailed ->
                        UIUtil.showToast(this@RecommendDetailActivity, event.message ?: getString(R.string.scene_recommend_save_failed))
                    is RecommendDetailViewModel.Event.NeedService -> onShoppingService(event.actionExecutor)
                    is RecommendDetailViewModel.Event.ProductPage -> event.url?.let {
                        // A shop url opens in whatever app handles ACTION_VIEW; a null url shows
                        // the no-shop toast instead.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                    } ?: UIUtil.showToast(this@RecommendDetailActivity, getString(R.string.scene_recommend_no_shop))
                }
            }
        }
        findViewById<Button>(R.id.btnSave).setOnClickListener { viewModel.save() }
        findViewById<Button>(R.id.btnDislike).setOnClickListener { viewModel.dislike() }
    }

    override fun onConditionClick(position: Int) {
    }

    /** A message push action opens the push page with the scene's push kinds. */
    override fun onActionClick(position: Int) {
        // getOrNull keeps an out-of-range position from throwing. Only executors listed in
        // pushTypeArray open the push page.
        if (actionExecutors.getOrNull(position) in pushTypeArray) MessagePushActivity.launch(this, viewModel.pushKinds())
    }

    override fun onShoppingService(actionExecutor: String?) {
        // The sheet gets the executor and a null second argument, and is shown under its own tag.
        ShoppingServiceFragment.newInstance(actionExecutor, null).show(supportFragmentManager, ShoppingServiceFragment.TAG)
    }

    override fun onShoppingDevice(productId: String) {
        // The view model looks up the product's shop url and answers with a ProductPage event,
        // which the event collector above handles.
        viewModel.shoppingDevice(productId)
    }

    companion object {
        private const val EXTRA_RECOMMEND_STRING_ID = "extra_recommend_string_id"
        private const val EXTRA_RECOMMEND_ID = "extra_recommend_id"
        private const val EXTRA_RECOMMEND_SCENE = "extra_recommend_scene"
        private const val EXTRA_SOURCE = "extra_source"
        /** The result's extra: the id of the scene saved from the recommendation. */
        const val EXTRA_SCENE_ID = "extra_scene_id"

        /**
         * Every launch route builds its intent here. The string id is null for numeric launches,
         * and the numeric id is -1 for string ones, which onCreate reads as none.
         */
        private fun intent(context: Context, stringId: String?, id: Long, source: String?, recommendScene: RecommendScene?) =
            Intent(context, RecommendDetailActivity::class.java)
                .putExtra(EXTRA_RECOMMEND_STRING_ID, stringId)
                .putExtra(EXTRA_RECOMMEND_ID, id)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra(EXTRA_RECOMMEND_SCENE, recommendScene)

        fun launchRecommendDetail(context: Context, recommendStringId: String, source: String?) {
            context.startActivity(intent(context, recommendStringId, -1L, source, null))
        }

        /** By the numeric id (-1: none), or the recommendation handed over. */
        fun launchRecommendDetail(context: Context, recommendId: Long, source: String?, recommendScene: RecommendScene?) {
            context.startActivity(intent(context, null, recommendId, source, recommendScene))
        }

        /** The launcher, if any, gets the result; without one the page just opens. */
        fun launchRecommendDetailForResult(
            context: Context, resultLauncher: ActivityResultLauncher<Intent>?, recommendStringId: String, source: String?,
        ) {
            open(context, resultLauncher, intent(context, recommendStringId, -1L, source, null))
        }

        fun launchRecommendDetailForResult(
            context: Context, resultLauncher: ActivityResultLauncher<Intent>?, recommendId: Long, source: String?,
            recommendScene: RecommendScene?,
        ) {
            open(context, resultLauncher, intent(context, null, recommendId, source, recommendScene))
        }

        private fun open(context: Context, resultLauncher: ActivityResultLauncher<Intent>?, intent: Intent) {
            // With a launcher, the result comes back to it. With a null launcher, startActivity
            // opens the page and no result is delivered.
            resultLauncher?.launch(intent) ?: context.startActivity(intent)
        }
    }
}
