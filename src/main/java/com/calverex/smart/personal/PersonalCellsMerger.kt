/*
 * Builds the personal center's cell configuration and returns the group list together with the
 * custom cells and shows that render it. merge loads a base JSON config, or a file named by an
 * optional plugin service, and replaces groups with same-named ones from CustomConfigParser. It
 * then removes the listed cell types, places mini-app groups through insertCustomGroup, and may
 * add one menu group from a second plugin service. Plugin cells and shows gather in lists that
 * stay open for the whole call, so both services and the generated cells add to the same result.
 */
package com.calverex.smart.personal

import android.content.Context
import com.calverex.smart.archer.api.bean.ArcherConfigGroupData
import com.calverex.smart.archer.api.extension.CustomCell
import com.calverex.smart.archer.api.extension.ICellShow
import com.calverex.smart.archer.api.loader.ArcherConfigJsonLoader
import com.calverex.smart.common.ktx.serviceOf
import com.calverex.smart.personal.center.plug.api.IPlugPersonalCenterCellConfigService
import com.calverex.smart.personal.center.plug.api.IPlugPersonalCenterMenuCellConfigService
import com.calverex.smart.personal.center.plug.cell.CustomIotCell

/**
 *
 * ```
 * desc   : 个人中心配置文件合并工具
 *
 * ```
 */
internal class PersonalCellsMerger {

    fun merge(context: Context): CellData {
        //合并配置list
        val mergeList = mutableListOf<ArcherConfigGroupData>()
        val replaceCells = mutableListOf<CustomCell>()
        val replaceShows = mutableListOf<ICellShow>()
        // The service is optional: when it is absent, no plugin cells or shows are collected and
        // targetConfigFileName stays null.
        val iPlugPersonalCenterCellConfigService: IPlugPersonalCenterCellConfigService? = serviceOf()

        val targetConfigFileName = iPlugPersonalCenterCellConfigService?.let {
            //自定义嵌入逻辑
            val cellsFromPlugin = it.replaceCells()

            if (cellsFromPlugin.isNotEmpty()) {
                replaceCells.addAll(cellsFromPlugin)
            }
            val showsFromPlugin = it.replaceShows()

            if (showsFromPlugin.isNotEmpty()) {
                replaceShows.addAll(showsFromPlugin)
            }

            it.replaceConfigFile()
        }

        // 具体配置内容
        val targetConfigList = if (targetConfigFileName.isNullOrEmpty()) {
            ArcherConfigJsonLoader("personal_center_config_list.json", "").readJsonConfig()
        } else {
            ArcherConfigJsonLoader(targetConfigFileName).readJsonConfig()
        }
        // associateBy keeps the last cell for a repeated name, and the HashMap copy lets generated
        // cells be added below.
        val replaceCellTypeMaps = HashMap(replaceCells.associateBy {
            it.name
        })

        // Only first, the groups to overlay, and second, the cell types to strip, are read from
        // this pair.
        val pair = CustomConfigParser().parseNgConfig()

        pair.first?.also { nGList ->
            if (nGList.isNotEmpty()) {
                // Each base group is replaced in place by the first overlay group with the same
                // name that is not an IgnoreArcherGroup. Non-local items whose cellType has no
                // cell yet get a CustomIotCell. An exception is printed and leaves that base group
                // as it was.
                targetConfigList.forEachIndexed { index, archerConfigGroupData ->
                    try {
                        nGList.firstOrNull { ngGroupData ->
                            ngGroupData.name == archerConfigGroupData.name && ngGroupData !is IgnoreArcherGroup
                        }?.let { nGData ->
                            nGData.items?.forEach { ngData ->
                                ngData as SuperItem
                                if (replaceCellTypeMaps.containsKey(ngData.cellType).not() && !ngData.local) {
                                    replaceCellTypeMaps[ngData.cellType] = CustomCell(
                                        ngData.cellType,
                                        CustomIotCell(context, ngData.toTabBean())
                                    )
                                }
                            }
                            targetConfigList[index] = nGData
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }

        replaceCells.addAll(replaceCellTypeMaps.values)

        // mergeList holds the same group objects, so the item filter below also changes what it
        // returns.
        mergeList.addAll(targetConfigList)

        pair.second?.also { rmList ->
            if (rmList.isNotEmpty()) {
                targetConfigList.forEach { group ->
                    group.items = group.items.filter {
                        rmList.contains(it.cellType).not()
                    }
                }
            }
        }

        // 插入自定义 group
        insertCustomGroup(mergeList, pair.first)

        // The menu plugin is consulted only when no group named personal_center_menu_list_group is
        // present.
        var hasTemporaryExitGroup = mergeList.firstOrNull {
            it.name == "personal_center_menu_list_group"
        }
        if (hasTemporaryExitGroup == null) {
            val iPlugMenuDiyService: IPlugPersonalCenterMenuCellConfigService? = serviceOf()
            iPlugMenuDiyService?.let {
                //自定义嵌入逻辑
                val cellsFromPlugin = it.replaceCells()

                if (cellsFromPlugin.isNotEmpty()) {
                    replaceCells.addAll(cellsFromPlugin)
                }
                val showsFromPlugin = it.replaceShows()

                if (showsFromPlugin.isNotEmpty()) {
                    replaceShows.addAll(showsFromPlugin)
                }

                var groupList = emptyList<ArcherConfigGroupData>()

                it.replaceConfigFile()?.also { configFileName ->
                    groupList = if (configFileName.isNullOrEmpty()) {
                        emptyList()
                    } else {
                        ArcherConfigJsonLoader(configFileName).readJsonConfig()
                    }
                }


                // Only the first group from the plugin's file is used. It goes just before
                // personal_center_temporary_exit_group, or at the end when that group is missing.
                if (groupList.isNotEmpty()) {
                    val idx = mergeList.firstOrNull { ngGroupData ->
                        ngGroupData.name == "personal_center_temporary_exit_group"
                    }
                    if (idx != null) {
                        mergeList.add(mergeList.indexOf(idx), groupList[0])
                    } else {
                        mergeList.add(groupList[0])
                    }
                }


            }
        }

        return CellData(
            cellConfigList = mergeList,
            customCells = replaceCells,
            customShows = replaceShows
        )
    }




    // region 配置文件插入自定义配置内容
    private fun insertCustomGroup(
        finalList: MutableList<ArcherConfigGroupData>,
        ngs: List<ArcherConfigGroupData>?
    ) {
        val miniGroupNames = arrayOf(
            "miniAppWidget" // 小程序广场
        )
        // For each overlay group named in miniGroupNames, the earlier overlay groups are checked
        // from nearest to farthest. The first one already in finalList gives the index to insert
        // at; if none is found, the later groups are checked the same way, and with no match the
        // group is appended. Example: ngs = [A, miniAppWidget, B] and finalList = [X, A, B]; A is
        // found at 1, giving [X, miniAppWidget, A, B].
        ngs?.forEachIndexed { index, data ->
            if (miniGroupNames.contains(data.name)) {
                var idx = -1
                for (i in index - 1 downTo 0) {
                    idx = finalList.indexOfFirst { it.name == ngs[i].name }
                    if (idx >= 0) {
                        break
                    }
                }
                if (idx < 0) {
                    for (i in index + 1 until ngs.size) {
                        idx = finalList.indexOfFirst { it.name == ngs[i].name }
                        if (idx >= 0) {
                            break
                        }
                    }
                }

                if (idx < 0) {
                    finalList.add(data)
                } else {
                    finalList.add(idx, data)
                }
            }
        }
    }
    // endregion

}
