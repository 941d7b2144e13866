/*
 * Shows automation scenes in a RecyclerView. Submitted lists are diffed with AutomationDiff, and
 * each row goes to a NormalAutomationViewHolder that shares one click listener. When position 0 is
 * bound, the adapter keeps a weak reference to that row's view and registers itself as a pre-draw
 * listener on the row. The next pre-draw reports the end of the "Scene" page count process and
 * then unregisters, so the timing stops just before the first row is drawn.
 */
package com.calverex.smart.scene.home.automation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.business.util.HomeExposeUtil
import com.calverex.smart.scene.home.databinding.NormalAutomationItemBinding
import com.calverex.smart.scene.model.NormalScene

import java.lang.ref.WeakReference

class NormalAutomationAdapter(private val onAutomationClickListener: OnAutomationClickListener) :
    ListAdapter<NormalScene, RecyclerView.ViewHolder>(AutomationDiff),
    ViewTreeObserver.OnPreDrawListener {

    companion object {
        const val TAG = "NormalAutomationAdapter"
    }

    /**
     * Held weakly so the adapter does not keep a detached row alive; if the reference has been
     * cleared, onPreDraw cannot remove the listener.
     */
    private var mWeakView: WeakReference<View>? = null

    override fun onCurrentListChanged(
        previousList: MutableList<NormalScene>,
        currentList: MutableList<NormalScene>
    ) {
        L.i(TAG, "onCurrentListChanged, pre.size: ${previousList.size}, cur.size: ${currentList.size}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        L.d(TAG, "onCreateViewHolder, parentId: ${parent.id}, viewType: $viewType")
        val binding = NormalAutomationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NormalAutomationViewHolder(binding, onAutomationClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val normalScene = getItem(position)
        L.i(TAG, "onBindViewHolder, holder.itemView: ${holder.itemView}, position: $position, bindData name: ${normalScene.name}, enabled: ${normalScene.isEnabled}")
        // Registration happens on every bind of position 0, for example after scrolling back to
        // the top, not only on the first bind, so processEnd can run again.
        if (position == 0) {
            mWeakView = WeakReference(holder.itemView)
            holder.itemView.viewTreeObserver.addOnPreDrawListener(this)
        }
        (holder as NormalAutomationViewHolder).binding(normalScene)
    }

    /**
     * Returning true lets the pending frame draw; the listener is removed through the observer of
     * the view that was stored last.
     */
    override fun onPreDraw(): Boolean {
        HomeExposeUtil.getPageCountService()?.processEnd("Scene")
        mWeakView?.get()?.viewTreeObserver?.removeOnPreDrawListener(this)
        return true
    }

}
