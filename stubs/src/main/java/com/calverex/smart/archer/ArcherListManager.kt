// Stand-in for the platform's Archer list framework: builds a screen's list from its config. The
// cells come from the classes that the app's asset "archer_cells" lists (one a line), by their
// @ArcherCell names; each is created, hears the activity's lifecycle, and shows while its show()
// says so, in config order.
package com.calverex.smart.archer

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.api.AbsBaseArcherCell
import com.calverex.smart.archer.api.IArcherContainerControl
import com.calverex.smart.archer.api.bean.ArcherConfigGroupData
import com.calverex.smart.archer.api.cell.IArcherCell
import kotlinx.coroutines.launch

class ArcherListManager private constructor(
    private val activity: FragmentActivity,
    recyclerView: RecyclerView,
    groups: List<ArcherConfigGroupData>,
) : IArcherContainerControl {

    private val cells: List<IArcherCell>
    private val shown = mutableSetOf<IArcherCell>()
    private val adapter = CellAdapter()

    init {
        val registry = activity.assets.open("archer_cells").bufferedReader().readLines()
            .filter { it.isNotBlank() }
            .map { Class.forName(it.trim()) }
            .associateBy { it.getAnnotation(ArcherCell::class.java).name }
        cells = groups.flatMap { it.items.orEmpty() }
            .mapNotNull { registry[it.cellType]?.getDeclaredConstructor()?.newInstance() as IArcherCell? }
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        cells.forEach { (it as? AbsBaseArcherCell)?.containerControl = this }
        cells.forEach { it.onCreate(activity) }
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> cells.forEach { it.onResume() }
                Lifecycle.Event.ON_PAUSE -> cells.forEach { it.onPause() }
                Lifecycle.Event.ON_STOP -> cells.forEach { it.onStop() }
                Lifecycle.Event.ON_DESTROY -> cells.forEach { it.onDestroy() }
                else -> {}
            }
        })
        cells.forEach { updateCell(it) }
    }

    override fun updateCell(cell: IArcherCell) {
        activity.lifecycleScope.launch {
            if (cell.show()) shown.add(cell) else shown.remove(cell)
            adapter.notifyDataSetChanged()
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        cells.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        cells.forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }

    private inner class CellAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private fun visible() = cells.filter { it in shown }

        override fun getItemViewType(position: Int) = cells.indexOf(visible()[position])

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(cells[viewType].onCreateView(parent) ?: View(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            visible()[position].onBindView(holder.itemView)
        }

        override fun getItemCount() = visible().size
    }

    class Builder {
        private var activity: FragmentActivity? = null
        private var recyclerView: RecyclerView? = null
        private var groups: List<ArcherConfigGroupData> = emptyList()

        fun setActivity(activity: FragmentActivity) = apply { this.activity = activity }

        fun setRecyclerView(recyclerView: RecyclerView) = apply { this.recyclerView = recyclerView }

        fun setArcherSortList(groups: List<ArcherConfigGroupData>) = apply { this.groups = groups }

        fun build() = ArcherListManager(activity!!, recyclerView!!, groups)
    }
}
