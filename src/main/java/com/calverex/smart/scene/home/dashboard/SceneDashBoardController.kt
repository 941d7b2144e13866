/*
 * Builds the scene dashboard list and keeps it current. initView inflates the layout and creates a
 * manual-scene adapter. It also gets a recommendation adapter from the recommend service,
 * depending on which callbacks were supplied, and joins the two with recommendations first.
 * bindDataToView then submits both lists, and data observers on the adapters schedule a delayed
 * smooth scroll to rows that were inserted or removed. All observers share one main-thread
 * handler, so a newer change cancels any scroll still pending.
 */
package com.calverex.smart.scene.home.dashboard

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.business.dpc.ISceneDashboardViewController
import com.calverex.smart.scene.business.util.MicroServiceUtil
import com.calverex.smart.scene.home.R
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.RecommendScene

class SceneDashBoardController(
    override val onExecuteManual: ((NormalScene, Int) -> Unit)?,
    override val startForResult: ActivityResultLauncher<Intent?>?,
    @Deprecated("not recommend to use", ReplaceWith("newDislikeRecommend"))
    override val unlikeRecommend: ((recommendId: Long) -> Unit)?,
    override val newDislikeRecommend: ((recommendId: String?, bizId: String?) -> Unit)?,
) : ISceneDashboardViewController {

    /**
     * Set only in initView, so initView must run before bindDataToView or any scheduled scroll
     * reaches it.
     */
    private lateinit var rv: RecyclerView
    private var dashboardManualAdapter: DashboardManualAdapter? = null
    /**
     * Stays null when startForResult is null, when neither recommend callback is given, or when
     * the service lookup yields null.
     */
    private var dashboardRecommendAdapter: ListAdapter<RecommendScene, RecyclerView.ViewHolder>? = null

    /**
     * Every observer event clears all pending messages before posting, so only the last change
     * within one second actually scrolls.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())
    companion object {
        const val TAG: String = "SceneDashBoardController"
    }

    override fun initView(mContext: Context, parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.scene_dashboard_fragment, parent, false)
        rv = view.findViewById(R.id.Rv)
        // Without onExecuteManual no manual adapter is made, and manual scenes never appear in the
        // list.
        onExecuteManual?.also {
            dashboardManualAdapter = DashboardManualAdapter(it).apply {
                registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        L.i(TAG, "DashboardManualAdapter onItemRangeInserted, posStart: $positionStart, itemCount: $itemCount.")
                        handler.removeCallbacksAndMessages(null)
                        handler.postDelayed(
                            {
                                // Manual rows follow the recommendation rows in the ConcatAdapter,
                                // so the insert position is shifted by the recommendation count.
                                // For example, 3 recommendations and an insert at 2 scroll to 5.
                                // The count is read when the scroll runs, one second later.
                                val i = dashboardRecommendAdapter?.itemCount ?: 0
                                rv.smoothScrollToPosition(i+positionStart)
                            }, 1000
                        )
                    }
                })
            }
        }
        startForResult?.also {
            // unlikeRecommend is checked first, so it wins when both callbacks are set. Only the
            // newDislikeRecommend branch attaches the scroll observer.
            dashboardRecommendAdapter = when {
                unlikeRecommend != null -> MicroServiceUtil.getRecommendService()
                    ?.providerDashboardRecommendAdapter(mContext, it, unlikeRecommend)
                newDislikeRecommend != null -> MicroServiceUtil.getRecommendService()
                    ?.providerDashboardRecommendAdapter(mContext, it, newDislikeRecommend)
                    ?.apply {
                    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                            L.i(TAG, "DashboardRecommendAdapter onItemRangeInserted, posStart: $positionStart, itemCount: $itemCount.")

                            handler.removeCallbacksAndMessages(null)
                            handler.postDelayed(
                                {
                                    // Recommendations come first in the ConcatAdapter, so their
                                    // positions need no offset.
                                    rv.smoothScrollToPosition(positionStart)
                                }, 1000
                            )
                        }

                        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                            L.i(TAG, "DashboardRecommendAdapter onItemRangeRemoved, posStart: $positionStart, itemCount: $itemCount.")

                            handler.removeCallbacksAndMessages(null)
                            handler.postDelayed(
                                {
                                    rv.smoothScrollToPosition(positionStart)
                                }, 1000
                            )
                        }
                    })
                }
                else -> null
            }
        }
        // With a recommendation adapter, both adapters are concatenated with recommendations
        // first, and a null manual adapter is dropped. Otherwise the manual adapter alone is set,
        // which may be null.
        rv.adapter = dashboardRecommendAdapter?.let {
            ConcatAdapter(listOfNotNull<RecyclerView.Adapter<out RecyclerView.ViewHolder>>(it, dashboardManualAdapter))
        } ?: dashboardManualAdapter
        rv.itemAnimator = DefaultItemAnimator()
        // The decoration's first and last item checks run against the item count of the adapter
        // set above, which may be the combined one.
        rv.addItemDecoration(SceneDashBoardItemDecoration(mContext))

        return view
    }

    override fun bindDataToView(recommendList: List<RecommendScene>?, manualList: List<NormalScene>?) {
        // Null lists are submitted as empty ones, which clears that adapter's rows, and each call
        // replaces the whole list.
        dashboardManualAdapter?.submitList(manualList ?: emptyList())
        dashboardRecommendAdapter?.submitList(recommendList ?: emptyList())
    }

}
