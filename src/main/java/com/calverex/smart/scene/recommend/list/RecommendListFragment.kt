/*
 * Shows one scene type's recommended cards for the current home as a single list, with a title row
 * above the cards that is present only while there are cards. The view model's flow for the type
 * from the arguments feeds both adapters while the view is started. Every resume asks the view
 * model to refresh, so the flow emits the new list. A tap logs the click, then hands the scene to
 * the recommendation service's router.
 */
package com.calverex.smart.scene.recommend.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.business.util.MicroServiceUtil
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.recommend.R
import com.calverex.smart.scene.recommend.service.RecommendAnalysisUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * The current home's recommended scenes of one type (tap-to-run or automation) in the scene tab,
 * under a "Recommend" title; a card opens its page or the recommendation's detail.
 */
@AndroidEntryPoint
class RecommendListFragment : Hilt_RecommendListFragment() {
    private val viewModel by viewModels<RecommendListViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rv = inflater.inflate(R.layout.scene_recommend_list_fragment, container, false) as RecyclerView
        val titleAdapter = RecommendListTitleAdapter()
        val listAdapter = RecommendListAdapter(onRecommendClickListener = { scene, index ->
            RecommendAnalysisUtil.sceneRecommendClick(scene, index)
            MicroServiceUtil.getRecommendService()?.recommendListUnifiedRoute(requireActivity(), scene, SOURCE)
        })
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = ConcatAdapter(titleAdapter, listAdapter)
        // Arguments without a type show tap-to-run scenes.
        val sceneType = requireArguments().getInt(EXTRA_SCENE_TYPE, SceneType.SCENE_TYPE_MANUAL.type)
        // Tied to the view's lifecycle: collection pauses below STARTED and ends when the view is
        // destroyed, so a discarded view's adapters are not updated.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.recommendList(sceneType).collect { list ->
                titleAdapter.submitList(if (list.isEmpty()) emptyList() else listOf(getString(R.string.recommend)))
                listAdapter.submitList(list)
            }
        }
        return rv
    }

    override fun onResume() {
        super.onResume()
        // Each return to the page refetches; the new list arrives through the collector in
        // onCreateView.
        viewModel.refresh()
    }

    companion object {
        private const val EXTRA_SCENE_TYPE = "extra_scene_type"
        private const val SOURCE = "smart"

        /**
         * The type is kept in the arguments so a recreated fragment reads the same type.
         */
        fun newInstance(sceneType: Int) = RecommendListFragment().apply {
            arguments = bundleOf(EXTRA_SCENE_TYPE to sceneType)
        }
    }
}
