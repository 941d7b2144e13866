/*
 * Backs the scene home view pager with one page per tab that sceneTabContainer reports for
 * homeTabConfig. The init block fixes page order and page creators once; getItem looks pages up by
 * that order, while titles are re-read from the container on each call.
 */
package com.calverex.smart.scene.home.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.calverex.smart.scene.home.aircraft.SceneHomePlugUtil
import com.calverex.smart.scene.home.optimize.OptimizeHomeAutomationListFragment
import com.calverex.smart.scene.home.optimize.OptimizeHomeManualListFragment
import com.calverex.smart.scene.list.plug.api.home.protocol.ISceneTabContainer
import com.calverex.smart.scene.model.constant.SceneType

class ScenePagerAdapter(private val fragment: Fragment) :
	FragmentPagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
	
	// 当前 app 支持的首页 tab 页信息集合
	private val sceneTabContainer: ISceneTabContainer =
		(SceneHomePlugUtil.mPlugSceneHomeApi.sceneTabContainer.result as ISceneTabContainer)
	
	/**
	 * Created once with the adapter, so each getItem call for a type returns the same instance.
	 */
	private val automationListFragment: OptimizeHomeAutomationListFragment =
		OptimizeHomeAutomationListFragment.newInstance()
	
	private val manualListFragment: OptimizeHomeManualListFragment =
		OptimizeHomeManualListFragment.newInstance()
	
	private val fragmentMap: Map<SceneType, () -> Fragment> = mapOf(
		SceneType.SCENE_TYPE_AUTOMATION to { automationListFragment },
		SceneType.SCENE_TYPE_MANUAL to { manualListFragment },
	)
	
	private var indexMap: List<SceneType> = listOf(SceneType.SCENE_TYPE_AUTOMATION, SceneType.SCENE_TYPE_MANUAL)
	
	// 当前 app 支持的首页 tab 页：和业务场景对应
	private val tabFragmentsCreators: Map<SceneType, (() -> Fragment)?>
	
	init {
		val homeTabs = sceneTabContainer.homeTabs(SceneViewPagerFragment.homeTabConfig)
		indexMap = homeTabs?.map { it.key }!!
		// A tab type absent from fragmentMap maps to null, making getItem throw
		// IndexOutOfBoundsException at its position; a null homeTabs fails at the !!.
		tabFragmentsCreators = homeTabs?.mapValues {
			fragmentMap[it.key]
		}!!
	}
	
	override fun getCount(): Int = tabFragmentsCreators.size
	
	override fun getItem(position: Int): Fragment {
		// Example: keys [SCENE_TYPE_MANUAL, SCENE_TYPE_AUTOMATION] make position 0 return
		// manualListFragment.
		return tabFragmentsCreators[indexMap[position]]?.invoke() ?: throw IndexOutOfBoundsException()
	}
	
	override fun getPageTitle(position: Int): CharSequence? {
		return getTabTitle(position)
	}
	
	private fun getTabTitle(position: Int): String? {
		val homeTabs = sceneTabContainer.homeTabs(SceneViewPagerFragment.homeTabConfig)
		var title: String? = null
		// Keeps the tabTitle of the key at position; title stays null when no key matches.
		homeTabs?.keys?.forEachIndexed { index, type ->
			if (index == position) {
				title = homeTabs[type]?.get("tabTitle") as String?
			}
		}
		return title
	}
}
