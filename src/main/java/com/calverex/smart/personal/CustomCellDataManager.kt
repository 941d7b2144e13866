/*
 * Holds the latest SuperCellBean list keyed by type; reloadManager replaces it wholesale and
 * getCustomBean reads it.
 */
package com.calverex.smart.personal

object CustomCellDataManager {

    private val manager: HashMap<String, SuperCellBean> by lazy { hashMapOf() }

    fun reloadManager(data: List<SuperCellBean>) {
        manager.clear()
        manager.putAll(data.associateBy { it.type })
    }

    fun getCustomBean(type: String): SuperCellBean? {
        return manager[type]
    }
}
