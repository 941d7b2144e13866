/*
 * Reads a bundled JSON asset that lists user center groups and turns it into ArcherConfigGroupData
 * groups plus a list of cell types to ignore. Each group takes one of three paths: a voice service
 * group becomes an empty placeholder, a mini app group only maps its cell types, and any other
 * group builds SuperItem cells with resolved titles, icons and links. Relative icon paths are
 * joined onto the current user's image domain. Cells flagged local are published to
 * CustomCellDataManager only after the whole list parses, and a shared counter gives each custom
 * cell a distinct key.
 */
package com.calverex.smart.personal

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.calverex.sdk.core.PluginManager
import com.calverex.smart.api.MicroContext
import com.calverex.smart.archer.api.bean.ArcherConfigGroupData
import com.calverex.smart.interior.api.IThingUserPlugin
import com.calverex.smart.personal.center.plug.R
import java.io.IOException

class CustomConfigParser {
    companion object {
        /**
         * Shared by every parser instance and never reset, so custom keys keep counting across
         * parses: the first custom cell in the process gets custom_0, the next gets custom_1.
         */
        private var custom_count = 0
    }


    /**
     * Resolved once per parser, on the first relative icon URL; it falls back to an empty string
     * when the user or its domain is null.
     */
    private val domain: String by lazy {
        PluginManager.service(IThingUserPlugin::class.java).userInstance.user?.domain?.thingImagesUrl
            ?: ""
    }

    /**
     * Reads the asset into one buffer sized by available(); an IOException yields an empty string,
     * which parseNgConfig turns into a pair of nulls.
     */
    private fun readFile(): String {
        return try {
            MicroContext.getApplication().assets.open("user_center_item_list.json").let { ips ->
                val buf = ByteArray(ips.available())
                ips.run {
                    read(buf)
                    close()
                }
                String(buf)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    private fun getLegalUrl(url: String): String {
        var result = url
        if (!url.startsWith("https://") && !url.startsWith("http://")
            && !url.startsWith("content://") && !url.startsWith("android.resource://")
            && !url.startsWith("file:///android_asset/") && !url.startsWith("res://")
        ) {
            StringBuilder().let {
                if (!domain.startsWith("https://") && !domain.startsWith("http://")) {
                    it.append("https://")
                }
                if (domain.endsWith("/")) {
                    it.append(domain.substring(0, domain.length - 1))
                } else {
                    it.append(domain)
                }
                if (!url.startsWith("/")) {
                    it.append("/")
                }
                it.append(url)
                result = it.toString()
            }
        }
        return result
    }


    /**
     * Returns the groups and the ignored cell types. A repeated cell type in a normal group throws
     * IllegalArgumentException, and the manager is then left as it was, because its reload runs
     * only after the loop.
     */
    fun parseNgConfig(): Pair<List<ArcherConfigGroupData>?, List<String>?> {
        val data = readFile()
        if (data.isEmpty()) {
            return Pair(null, null)
        }
        val cellConfigList: MutableList<ArcherConfigGroupData> = mutableListOf()
        val cellIgnoreList: MutableList<String> = mutableListOf()
        // Spans all groups, so duplicate cell types are caught across the whole file, not per
        // group.
        val customSet: MutableSet<String> = mutableSetOf()
        val customShows: MutableList<SuperCellBean> = mutableListOf()

        // The top-level key user_center_item_list must hold the array of groups.
        val parse = JSON.parseObject(data)
        parse.getJSONArray("user_center_item_list").forEach {
            val group = it as JSONObject
            val groupName = group.getString("name")
            //处理group/忽略卡片
            var configData: ArcherConfigGroupData?
            if (isVoiceGroup(groupName)) {
                // A voice service group is replaced by an empty placeholder with a fixed name, and
                // its items are never read.
                configData = IgnoreArcherGroup().also { it.name = "personal_center_third_service_group" }
                configData.items = mutableListOf()
                cellConfigList.add(configData)
                // With no items, the group name maps to personal_center_third_service, and that
                // type is marked as ignored.
                if (group.getJSONArray("items").isNullOrEmpty()) {
                    toLocalItemType(groupName)?.let { str ->
                        cellIgnoreList.add(str)
                    }
                }
            } else if (isMiniApp(groupName)) {
                val items = mutableListOf<ArcherConfigGroupData.Items>()
                configData = ArcherConfigGroupData()
                    .also {
                        it.name = groupName
                        it.items = items
                    }
                cellConfigList.add(configData)
                // Mini app items keep only their mapped type, which is null for unknown types; the
                // mini widget type is also listed as ignored.
                group.getJSONArray("items").forEach { item ->
                    val itemJson = item as JSONObject
                    val cellItem = ArcherConfigGroupData.Items()
                    val localItemType = toLocalItemType(itemJson.getString("cellType"))
                    if (localItemType == "personal_center_mini_widget") {
                        cellIgnoreList.add("personal_center_mini_widget")
                    }
                    cellItem.cellType = localItemType
                    items.add(cellItem)
                }
            } else {
                //group
                configData = ArcherConfigGroupData()
                cellConfigList.add(configData)
                // A group named common is renamed; other names pass through unchanged.
                configData.name = toLocalGroupName(groupName)
                //处理cell
                val items = mutableListOf<ArcherConfigGroupData.Items>()
                configData.items = items
                group.getJSONArray("items").forEach { item ->
                    val itemJson = item as JSONObject
                    //支持平台这一项android或者没填的对待
                    val support = itemJson.getString("support")
                    // An item is kept when support is absent, empty or mentions android.
                    if (support.isNullOrEmpty() || support.contains("android")) {
                        val cellType = itemJson.getString("cellType")
                        val localItemType = toLocalItemType(cellType)
                        // Unknown cell types are dropped; a custom type has already used up a
                        // counter value by this point.
                        if (localItemType != null) {
                            val itemIcon = itemJson.getString("icon")
                            val iconUrl = if (itemIcon != null) getLegalUrl(itemIcon) else null
                            val iconRes = getDefaultIcon(localItemType)
                            var link = itemJson.getString("defaultLink")
                            val linkKey = itemJson.getString("linkKey")
                            val resources = MicroContext.getApplication().resources
                            var title = itemJson.getString("title")
                            // The title is first treated as a string resource name. An unresolved
                            // name gives identifier 0, so getString throws; the built-in string
                            // for the type is used instead, or the raw title text for types that
                            // have none.
                            title =
                                try {
                                    resources.getString(
                                        resources.getIdentifier(
                                            title,
                                            "string",
                                            MicroContext.getApplication().packageName
                                        )
                                    )
                                } catch (e: Exception) {
                                    getTitle(getDefaultKey(localItemType), title)
                                }
                            // A string resource named by linkKey overrides defaultLink; if the
                            // lookup fails, the default link stays.
                            try {
                                link = resources.getString(
                                    resources.getIdentifier(
                                        linkKey,
                                        "string",
                                        MicroContext.getApplication().packageName
                                    )
                                )
                            } catch (e: Exception) {
                            }

                            // Cells need a non-empty title, and custom cells also need a link, so
                            // a custom cell with no defaultLink and no resolvable linkKey is
                            // skipped.
                            if (title.isNotEmpty()) {
                                if (link.isNullOrEmpty().not() || localItemType.startsWith("custom").not()) {
                                    // A type seen earlier anywhere in the file aborts the whole
                                    // parse.
                                    if (customSet.contains(localItemType)) {
                                        throw IllegalArgumentException("duplicate key: $localItemType")
                                    }
                                    customSet.add(localItemType)
                                    val cellItem = SuperItem(
                                        localItemType,
                                        isLocalItem(localItemType),
                                        title,
                                        iconUrl,
                                        iconRes,
                                        link
                                    )
                                    cellItem.cellType = localItemType
                                    // Cells flagged local are also converted for
                                    // CustomCellDataManager.
                                    if (cellItem.local) {
                                        customShows.add(cellItem.toTabBean())
                                    }
                                    items.add(cellItem)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Replaces the manager's whole map with the local cells from this parse.
        CustomCellDataManager.reloadManager(customShows)
        return Pair(cellConfigList, cellIgnoreList)
    }

    /**
     * A value of -1 means there is no built-in string, so the raw key becomes the title, or an
     * empty string when the key is null. Example: custom_2 gives -1 and returns the JSON title,
     * while personal_center_help returns the help_center string.
     */
    private fun getTitle(@StringRes titleRes: Int, key: String?): String =
        if (titleRes == -1) key ?: ""
        else MicroContext.getApplication().getString(titleRes)

    /**
     * Unlisted types, including every custom_N key, get the generic custom icon.
     */
    @DrawableRes
    private fun getDefaultIcon(typeKey: String): Int =
        when (typeKey) {
            "personal_center_message" -> R.drawable.personal_icon_message
            "personal_center_help" -> R.drawable.personal_icon_helpcenter
            "personal_simple_third_service" -> R.drawable.personal_icon_third_service

            "personal_center_device_list" -> R.drawable.personal_icon_device_list
            "personal_center_family" -> R.drawable.personal_icon_family

            "personal_center_online_customer_service" -> R.drawable.personal_icon_custom_service
            "personal_center_protect_setting" -> R.drawable.personal_icon_protect

            "personal_center_more_service" -> R.drawable.personal_icon_moreserve
            "personal_center_mall" -> R.drawable.personal_icon_mall

            "personal_center_health_center" -> R.drawable.personal_icon_healthcenter
            "personal_center_outdoor_offline_store" -> R.drawable.personal_icon_outdoor_offline_store

            else -> R.drawable.personal_icon_custom
        }

    /**
     * Returns -1 for types with no built-in title, including every custom_N key.
     */
    @StringRes
    private fun getDefaultKey(typeKey: String): Int =
        when (typeKey) {
            "personal_center_message" -> R.string.message_center
            "personal_center_help" -> R.string.help_center
            "personal_simple_third_service" -> R.string.more_service_thirdparty_service

            "personal_center_device_list" -> R.string.thing_device_list_entry
            "personal_center_family" -> R.string.family_manage

            "personal_center_online_customer_service" -> R.string.thing_online_customer_service
            "personal_center_protect_setting" -> R.string.hs_security_modes

            "personal_center_more_service" -> R.string.more_service_recommand_service
            "personal_center_mall" -> R.string.thing_profile_myorder

            "personal_center_health_center" -> R.string.thing_health_center
            "personal_center_outdoor_offline_store" -> R.string.thing_outdoor_offline_store

            else -> -1
        }

    private fun isVoiceGroup(type: String) = "voiceService" == type

    private fun isMiniApp(type: String) = "miniAppWidget" == type

    private fun toLocalGroupName(type: String): String {
        return if (type == "common") "personal_center_menu_list_group" else type
    }

    /**
     * Maps JSON cell and group names to local type keys, and gives null for unknown names. Each
     * custom call post-increments the shared counter, so the first two custom cells in a process
     * become custom_0 and custom_1, and later parses continue from there.
     */
    private fun toLocalItemType(type: String): String? =
        when (type) {
            "voiceService" -> "personal_center_third_service"
            "miniAppWidget" -> "personal_center_mini_widget"
            "family" -> "personal_center_family"

            "deviceList" -> "personal_center_device_list"
            "help" -> "personal_center_help"
            "message" -> "personal_center_message"
            "customerOnline" -> "personal_center_online_customer_service"

            "mall" -> "personal_center_mall"

            "thirdService" -> "personal_simple_third_service"
            "health" -> "personal_center_health_center"
            "outdoorStore" -> "personal_center_outdoor_offline_store"

            "moreService" -> "personal_center_more_service"
            "custom" -> "custom_${CustomConfigParser.custom_count++}"

            else -> null
        }

    /**
     * Treats every type as local except the custom_N keys made by toLocalItemType.
     */
    private fun isLocalItem(type: String): Boolean {
        return !type.startsWith("custom_")
    }
}
