/*
 * Builds a RecyclerView list from group and cell configuration and keeps it current. The
 * constructor resolves each configured group and cell to an instance, creates the cells, and
 * starts a show check for every group and cell in the owner's lifecycle scope. Each finished check
 * calls submit, which rebuilds the flat row list from what is shown. Cells start new checks
 * through updateCell, each group decorator sees only its own group's rows, and the host forwards
 * results and saved state to every cell.
 */
package com.calverex.smart.personal.archer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.ArcherGroup
import com.calverex.smart.archer.api.AbsBaseArcherCell
import com.calverex.smart.archer.api.IArcherContainerControl
import com.calverex.smart.archer.api.bean.ArcherConfigGroupData
import com.calverex.smart.archer.api.cell.IArcherCell
import com.calverex.smart.archer.api.extension.CustomCell
import com.calverex.smart.archer.api.extension.ICellShow
import com.calverex.smart.archer.api.group.IArcherGroup
import com.calverex.smart.personal.archer.adapter.DefaultArcherCellAdapter
import com.calverex.smart.personal.archer.adapter.DelegateCell
import com.calverex.smart.personal.archer.logger.LoggerFactory
import kotlinx.coroutines.launch

/**
 * Builds a list from its cell configuration: each group, by its @ArcherGroup name, and in it each
 * cell, by its @ArcherCell name (the classes listed one a line in the assets "archer_groups" and
 * "archer_cells"), or the plug-in's cell of that name. The cells live with the owner's lifecycle;
 * a cell is shown while its show() (or the plug-in's show of its name) says so, and rebound each
 * time it asks the container to update it.
 */
class ArcherContainer(
    private val context: Context,
    private val owner: LifecycleOwner,
    configList: List<ArcherConfigGroupData>,
    customCells: List<CustomCell>,
    private val customShows: List<ICellShow>,
) : IArcherContainerControl {

    private val logger = LoggerFactory.getLogger("ArcherContainer")

    /**
     * shown stays null until the cell's first show check ends; version counts its updateCell
     * calls.
     */
    private inner class Entry(val cell: IArcherCell, val cellType: String, val group: Group) {
        var shown: Boolean? = null
        var version = 0
    }

    /**
     * shown starts true, so a group's cells may appear before its own check ends; group is null
     * when no registered class has the config's name.
     */
    private inner class Group(val name: String, val group: IArcherGroup?) {
        val entries = mutableListOf<Entry>()
        var shown = true
    }

    /**
     * One row for the adapter, carrying the entry's version at the time of submit.
     */
    private class Item(
        override val cell: IArcherCell?,
        override val cellType: String,
        override val groupName: String,
        override val group: IArcherGroup?,
        override val version: Int,
    ) : IArcherGroupDecorator.Item {
        override val isCell = true
        override val isHeaderOrFooter = false
    }

    private val groups: List<Group>
    private val entries: Map<IArcherCell, Entry>
    private val adapter = DefaultArcherCellAdapter(object : IArcherGroupDecorator {
        override fun onPreBindViewHolder(items: List<IArcherGroupDecorator.Item>, holder: RecyclerView.ViewHolder, position: Int) {
            decorated(items, position) { decorator, local, index -> decorator.onPreBindViewHolder(local, holder, index) }
        }

        override fun onPostBindViewHolder(items: List<IArcherGroupDecorator.Item>, holder: RecyclerView.ViewHolder, position: Int) {
            decorated(items, position) { decorator, local, index -> decorator.onPostBindViewHolder(local, holder, index) }
        }

        override fun onCurrentListChanged(
            adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
            previousList: List<IArcherGroupDecorator.Item>,
            currentList: List<IArcherGroupDecorator.Item>
        ) {
            // Each decorator gets only its own group's rows, matched by name, from both lists.
            groups.forEach { group ->
                (group.group as? IArcherGroupDecorator)?.onCurrentListChanged(adapter,
                    previousList.filter { it.groupName == group.name }, currentList.filter { it.groupName == group.name })
            }
        }
    })
    private val firstLoadListeners = mutableListOf<OnFirstCompleteLoadListener>()
    private var firstLoadDone = false

    init {
        val cellClasses = registry("archer_cells") { it.getAnnotation(ArcherCell::class.java)?.name }
        val groupClasses = registry("archer_groups") { it.getAnnotation(ArcherGroup::class.java)?.name }
        // A plug-in cell with a configured name takes the place of the registered class of that
        // name.
        val replaced = customCells.associateBy { it.name }
        groups = configList.map { config ->
            Group(config.name ?: "", groupClasses[config.name]?.getDeclaredConstructor()?.newInstance() as IArcherGroup?).also { group ->
                config.items.orEmpty().forEach { item ->
                    val type = item.cellType ?: return@forEach
                    // A type with neither a plug-in cell nor a registered class is logged and left
                    // out.
                    val cell = replaced[type]?.let { DelegateCell(it.cell) }
                        ?: cellClasses[type]?.getDeclaredConstructor()?.newInstance() as IArcherCell?
                    if (cell == null) logger.info("no cell for $type") else group.entries.add(Entry(cell, type, group))
                }
            }
        }
        // Keyed by cell instance, so updateCell can find a cell's entry.
        entries = groups.flatMap { it.entries }.associateBy { it.cell }
        // Set before onCreate, so a cell may already call updateCell while being created.
        entries.keys.forEach { (it as? AbsBaseArcherCell)?.containerControl = this }
        entries.keys.forEach { it.onCreate(context) }
        // Cells that did not ask for an update on create are asked once here.
        entries.values.filter { it.shown == null && it.version == 0 }.forEach { updateCell(it.cell) }
        // Group checks run in the owner's lifecycle scope and end with it; a group without an
        // IArcherGroup stays shown.
        groups.forEach { group ->
            owner.lifecycleScope.launch {
                group.shown = group.group?.show() ?: true
                submit()
            }
        }
        // Creation already happened above, and start is not passed on.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> entries.keys.forEach { it.onResume() }
                Lifecycle.Event.ON_PAUSE -> entries.keys.forEach { it.onPause() }
                Lifecycle.Event.ON_STOP -> entries.keys.forEach { it.onStop() }
                Lifecycle.Event.ON_DESTROY -> entries.keys.forEach { it.onDestroy() }
                else -> {}
            }
        })
    }

    /**
     * Each non-blank line is trimmed and loaded as a class; classes without the annotation are
     * dropped, a missing asset gives an empty table, and a later class with the same name wins.
     * Only the asset read is caught, so an unloadable class name throws.
     */
    private fun registry(asset: String, name: (Class<*>) -> String?): Map<String, Class<*>> =
        runCatching { context.assets.open(asset).bufferedReader().readLines() }.getOrDefault(emptyList())
            .filter { it.isNotBlank() }
            .map { Class.forName(it.trim()) }
            .mapNotNull { type -> name(type)?.let { it to type } }
            .toMap()

    /**
     * Maps a global position to the group's rows and local index: for rows A1, A2, B1, B2, B3,
     * position 3 is B2, passed with [B1, B2, B3] and index 1.
     */
    private fun decorated(
        items: List<IArcherGroupDecorator.Item>, position: Int,
        action: (IArcherGroupDecorator, List<IArcherGroupDecorator.Item>, Int) -> Unit
    ) {
        val item = items.getOrNull(position) ?: return
        val decorator = item.group as? IArcherGroupDecorator ?: return
        val local = items.filter { it.groupName == item.groupName }
        action(decorator, local, local.indexOf(item))
    }

    /**
     * Call after setting the layout manager: only a GridLayoutManager gets the span lookup, where
     * rows outside a decorated group fill the whole width.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        (recyclerView.layoutManager as? GridLayoutManager)?.let { manager ->
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val items = adapter.currentList
                    val item = items.getOrNull(position) ?: return manager.spanCount
                    val decorator = item.group as? IArcherGroupDecorator ?: return manager.spanCount
                    val local = items.filter { it.groupName == item.groupName }
                    return decorator.getSpanSize(local, local.indexOf(item), position, manager.spanCount)
                }
            }
        }
        recyclerView.adapter = adapter
    }

    fun addFirstCompleteLoaderListener(listener: OnFirstCompleteLoadListener) {
        firstLoadListeners.add(listener)
    }

    /**
     * Cells this container did not build are ignored; the version rises at once, so the next
     * submitted row carries a new value even if visibility is unchanged.
     */
    override fun updateCell(cell: IArcherCell) {
        val entry = entries[cell] ?: return
        entry.version++
        owner.lifecycleScope.launch {
            // A plug-in show registered under the cell's type is asked instead of the cell.
            val show = customShows.firstOrNull { it.name == entry.cellType }
            entry.shown = show?.show() ?: cell.show()
            submit()
        }
    }

    /**
     * Entries still unchecked (null) are left out, like those checked false.
     */
    private fun submit() {
        adapter.submitList(groups.filter { it.shown }.flatMap { group ->
            group.entries.filter { it.shown == true }.map { Item(it.cell, it.cellType, group.name, group.group, it.version) }
        })
        // Fires once, when every cell has a result, whatever the group checks say; with no cells
        // it fires on the first submit, and listeners added afterwards are never called.
        if (!firstLoadDone && entries.values.all { it.shown != null }) {
            firstLoadDone = true
            firstLoadListeners.forEach { it.onFirstCompleteLoad() }
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Every cell receives every result, whatever its request code.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        entries.keys.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        entries.keys.forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }

    fun onSaveInstanceState(outState: Bundle) {
        entries.keys.forEach { it.onSaveInstanceState(outState) }
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle) {
        entries.keys.forEach { it.onRestoreInstanceState(savedInstanceState) }
    }
}
