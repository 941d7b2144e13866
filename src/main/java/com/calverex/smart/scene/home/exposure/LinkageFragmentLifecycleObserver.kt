/*
 * Starts exposure tracking for one tab's linkage list when that tab's fragment resumes while it is
 * the ViewPager's current page, and ends tracking when the fragment is destroyed.
 * SceneListExposureLifecycleObserver attaches it to a tab fragment's lifecycle and also reads rv
 * to restart tracking itself. On each resume it refreshes the cached RecyclerView from the
 * fragment's view. It then calls start only when position equals viewpager.currentItem and a list
 * was found. onDestroy calls finish, detaches the observer and drops the list.
 */
package com.calverex.smart.scene.home.exposure

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.business.interfaces.SceneListViewExposureApi
import com.calverex.smart.scene.home.R

class LinkageFragmentLifecycleObserver(
    private val viewpager: ViewPager,
    val position: Int,
    val sceneListViewExposureApi: SceneListViewExposureApi?
) :DefaultLifecycleObserver{
    /**
     * Counts resumes. It is read only by the log line in onResume, where a value of 1 or less is
     * reported as the first resume.
     */
    private var firstResume: Int = 0
    /**
     * Readable from outside so the pager-level observer can restart tracking with this same list.
     * It is written only in this class.
     */
    var rv: RecyclerView? = null
        private set

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        L.d(SceneListExposureLifecycleObserver.SCENE_EXPOSURE_TAG, "LinkageFragment:$owner onCreate")
    }

    override fun onResume(owner: LifecycleOwner) {
        L.i(SceneListExposureLifecycleObserver.SCENE_EXPOSURE_TAG, "LinkageFragment:$owner onResume")
        firstResume++
        if (owner !is Fragment) return
        // The list is cached and looked up again whenever the fragment's view has been recreated. If
        // requireView throws because the fragment has no view, rv stays null and the lookup repeats
        // on the next resume.
        if (rv == null || owner.view?.findViewById<RecyclerView>(R.id.rv_normal_linkage) !== rv) {
            var localView: View? = null
            try {
                localView = owner.requireView()
            } catch (e: IllegalStateException) {
                L.e(SceneListExposureLifecycleObserver.SCENE_EXPOSURE_TAG, e.message, e)
            }
            rv = localView?.findViewById(R.id.rv_normal_linkage)
        }
        // Tabs the pager keeps alive off screen also resume; for example, position 2 resuming
        // while currentItem is 0 caches its list but starts nothing.
        if (position != viewpager.currentItem) return
        // The local copy lets the mutable property be smart-cast to non-null for the start call.
        val rv = rv
        val hasFoundRv = rv != null
        L.d(SceneListExposureLifecycleObserver.SCENE_EXPOSURE_TAG, "LinkageFragment onResume, rv found? $hasFoundRv, firstResume? ${firstResume <= 1}. ${if (hasFoundRv) "start now." else ""}")
        if (rv != null) {
            sceneListViewExposureApi?.start(position, rv, "smart")
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        L.d(SceneListExposureLifecycleObserver.SCENE_EXPOSURE_TAG, "LinkageFragment:$owner onPause")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        L.i(SceneListExposureLifecycleObserver.SCENE_EXPOSURE_TAG, "LinkageFragment:$owner onDestroy")
        sceneListViewExposureApi?.finish()
        owner.lifecycle.removeObserver(this)
        // Releases the destroyed fragment's view hierarchy so this observer no longer holds it.
        rv = null
    }
}
