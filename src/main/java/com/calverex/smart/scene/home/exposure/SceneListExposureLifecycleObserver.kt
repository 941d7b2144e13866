/*
 * Starts exposure tracking on whichever tab of the scene ViewPager is current. exposureTaskOnStart
 * runs when the host is created and on every page selection. It finds the current tab fragment and
 * attaches a LinkageFragmentLifecycleObserver to it the first time, remembering that observer by
 * position. Later calls for an already observed tab restart tracking directly with that observer's
 * cached list. On a page selection, such a tab gets nothing started from here. On destroy the host
 * observer calls exposureTaskOnStop and then detaches itself.
 */
package com.calverex.smart.scene.home.exposure

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.MicroContext
import com.calverex.smart.scene.business.service.SceneRecommendExposureService
import com.calverex.smart.scene.home.tab.ScenePagerAdapter
import java.lang.ref.WeakReference

class SceneListExposureLifecycleObserver(
    private val fm: FragmentManager,
    private val viewpager: ViewPager
) : DefaultLifecycleObserver {

    companion object {
        /**
         * Shared log tag; the per-tab observer logs under it as well.
         */
        const val SCENE_EXPOSURE_TAG = "SceneListExposure"
    }

    /**
     * Values are weak, so an observer that is kept only by its fragment's lifecycle can be
     * collected. A cleared reference reads as null and makes the next call attach a new observer
     * for that position.
     */
    private val tabFragmentObserverMap =
        mutableMapOf<Int, WeakReference<LinkageFragmentLifecycleObserver>>()

    init {
        // Registered at construction, so page selections are handled regardless of the host's
        // lifecycle state.
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                L.i(SCENE_EXPOSURE_TAG, "expose on page selected: $position")
                exposureTaskOnStart(true)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Matches the tag format FragmentPagerAdapter gives the fragments it adds. For example, view
     * id 10 and item id 3 give "android:switcher:10:3".
     */
    private fun makeFragmentName(viewId: Int, id: Long): String {
        return "android:switcher:$viewId:$id"
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        L.i(SCENE_EXPOSURE_TAG, "expose on page create")
        // The initial exposure for the page that is current when the host is created.
        exposureTaskOnStart()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        L.d(SCENE_EXPOSURE_TAG, "SceneViewPagerFragment onStart")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        L.d(SCENE_EXPOSURE_TAG, "SceneViewPagerFragment onResume")
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        L.d(SCENE_EXPOSURE_TAG, "SceneViewPagerFragment onPause")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        L.d(SCENE_EXPOSURE_TAG, "SceneViewPagerFragment onStop")

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        L.i(SCENE_EXPOSURE_TAG, "stop expose on page destroy")
        exposureTaskOnStop()
        owner.lifecycle.removeObserver(this)
    }

    fun exposureTaskOnStart(isPageSelect: Boolean = false) {
        val pagerAdapter = viewpager.adapter
        val currentPosition = viewpager.currentItem
        // Returns early for any other adapter type and for an empty adapter, since currentItem
        // would then not name a tab.
        if (pagerAdapter !is ScenePagerAdapter) return
        if (pagerAdapter.count <= 0) return
        val id = pagerAdapter.getItemId(currentPosition)
        val fragmentTag = makeFragmentName(viewpager.id, id)
        // Falls back to the adapter's getItem when fm holds no fragment under that tag.
        val currentFragment = fm.findFragmentByTag(fragmentTag) ?: pagerAdapter.getItem(currentPosition)
        // The map is keyed by pager position, not by item id, so a tab is found again only at the
        // same index.
        val fragmentObserver = tabFragmentObserverMap[currentPosition]?.get()

        if (fragmentObserver == null) {
            // When the service is not registered the API is null; the observer is still attached,
            // but its start and finish calls are skipped through the safe calls.
            val sceneListViewExposureApi =
                (MicroContext.findServiceByInterface(
                    SceneRecommendExposureService::class.java.name
                ) as SceneRecommendExposureService?)?.obtainSceneRecommendExposureApi(
                    currentFragment as LifecycleOwner
                )
            val observer = LinkageFragmentLifecycleObserver(
                viewpager,
                currentPosition,
                sceneListViewExposureApi
            )
            // A lifecycle observer added to an already resumed fragment receives the missed events
            // at once, so its onResume can start tracking right here.
            currentFragment.lifecycle.addObserver(observer)
            L.d(SCENE_EXPOSURE_TAG, "LinkageFragment: ${currentFragment.javaClass.name} add observer.")
            tabFragmentObserverMap[currentPosition] = WeakReference(observer)
        } else if (!isPageSelect) {
            // 当前的LinkageFragment之前已经添加过Observer
            // 若不是tab页面发生切换，之前可能已经执行过 LinkageFragment.onResume更新过rv，此处需要更新一遍
            val rv = fragmentObserver.rv
            val hasFoundRv = rv != null
            L.d(SCENE_EXPOSURE_TAG, "LinkageFragment observer already added, rv found? $hasFoundRv. ${if (hasFoundRv) "start now." else ""}")
            if (rv != null) {
                // Uses the same position and "smart" arguments as the per-tab observer's own start
                // call.
                fragmentObserver.sceneListViewExposureApi?.start(
                    currentPosition,
                    rv,
                    "smart"
                )
            }
        }
    }

    fun exposureTaskOnStop() {
    }


}
