/*
 * Callable action that opens the scene sort screen for the scene type fixed at construction.
 */
package com.calverex.smart.scene.home.tab

import com.calverex.smart.scene.home.sort.SceneSortActivity
import com.calverex.smart.scene.model.constant.SceneType

internal class DropdownSortAction(
	private val sceneViewPagerFragment: SceneViewPagerFragment,
	private val currentSceneType: SceneType,
): () -> Unit {
	override fun invoke() {
		launchSort()
	}
	
	fun launchSort() {
		// requireContext throws when the fragment is detached.
		SceneSortActivity.launchSceneSort(sceneViewPagerFragment.requireContext(), currentSceneType)
	}
}
