/*
 * Supplies a relation's scene lists as a Flow by reading a SceneDataBase through DBUtil. On the
 * first call only, it first emits a JSON snapshot held in ThingSecurityUserSharePreferenceUtil,
 * then the database results. Snapshots sit under keys built as "relationId&sceneType" and are
 * parsed with fastjson into NormalScene lists. The coldLaunch flag is shared across all calls, so
 * later calls return the mapped database flow alone. The cache and delete functions write or
 * remove the stored JSON that these reads consult.
 */
package com.calverex.smart.scene.repository.util

import com.alibaba.fastjson.JSON
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.android.sec.storage.ThingSecurityUserSharePreferenceUtil
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.repository.db.SceneDataBase
import com.calverex.smart.scene.repository.db.SceneEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

object CacheLoaderUtil {

    /**
     * Set only in the cold-launch branch and returned straight after it is built.
     */
    private lateinit var cacheFlow: Flow<List<NormalScene>>

    /**
     * Volatile so a change to false made on one thread is seen by others. The check and the reset
     * are still separate steps.
     */
    @Volatile
    private var coldLaunch = true

    fun getCacheFlow(
        relationId: Long,
        sceneDb: SceneDataBase,
        sceneType: Int? = null
    ): Flow<List<NormalScene>> {
        // A null sceneType selects every scene of the relation, and only the per-type branch drops
        // consecutive identical emissions.
        var dbFlow = if (sceneType == null) {
            DBUtil.getDbSceneAll(relationId.toString(), sceneDb)
        } else {
            DBUtil.getDbScenesByType(relationId.toString(), sceneType, sceneDb)
                // 此处过滤掉相邻的两次完全相同数据上报
                .distinctUntilChanged()
        }
        // Database errors are logged and swallowed, so the flow completes instead of throwing to
        // collectors. A message containing "file is not a database" also reports an analytics
        // event.
        dbFlow = dbFlow.catch {
            L.e("DefaultScenePedestalRepository-dbFlow", it.message, it)
            if (it.message?.contains("file is not a database") == true) {
                RepositoryAnalysisUtil.eventMap("thing_xz3n741ev9u749aepms6iaafh8be5obg")
            }
        }.onCompletion {
            L.i(
                "DefaultScenePedestalRepository",
                "Db flow{relationId=$relationId, sceneType=$sceneType} completion: $it"
            )
        }
        // flattenConcat collects the cache flow to completion before starting dbFlow. For example,
        // two cached scenes reach the collector as a list of 2, and each database emission
        // follows.
        if (coldLaunch) {
            // 冷启动时先发出本地缓存，再接上数据库数据
            cacheFlow = flowOf(
                getMMKVCache(relationId.toString(), sceneType),
                dbFlow.map { list ->
                    L.i(
                        "DefaultScenePedestalRepository",
                        "Concat Dd flow{sceneType=$sceneType} map, list: ${list?.size}"
                    )
                    // A null list from the database becomes an empty list, so collectors never
                    // receive null.
                    list?.map(SceneEntity::mapToNormalScene) ?: emptyList()
                }
            ).flattenConcat()

            // Cleared so that every later call takes the database-only branch.
            coldLaunch = false
        } else {
            return dbFlow.map { list ->
                L.i(
                    "DefaultScenePedestalRepository",
                    "Dd flow{sceneType=$sceneType} map, list: ${list?.size}"
                )
                list?.map(SceneEntity::mapToNormalScene) ?: emptyList()
            }
        }

        return cacheFlow
    }

    private fun getMMKVCache(relationId: String, sceneType: Int?): Flow<List<NormalScene>> {
        // The snapshot is read now, when getCacheFlow is called, not when the flow is collected.
        val value = if (sceneType == null) {
            getAllCachedScenes(relationId)
        } else {
            getCachedScenesByType(relationId, sceneType)
        }
        // With an empty cache the flow only logs and completes without emitting, so flattenConcat
        // moves straight on to the database.
        return if (value.isNotEmpty()) {
            flow {
                L.i(
                    "DefaultScenePedestalRepository",
                    "MMKVCache{sceneType=$sceneType} emit, value size: ${value.size}"
                )
                value.also { emit(it) }
            }
        } else {
            flow {
                L.i(
                    "DefaultScenePedestalRepository",
                    "MMKVCache{sceneType=$sceneType} is empty"
                )
            }
        }
    }

    /**
     * Manual scenes come first, then automation scenes, read from two keys. For relation 5 these
     * are "5&" followed by each type's value. A null result from parseArray counts as empty.
     */
    private fun getAllCachedScenes(relationId: String): List<NormalScene> {
        val manualJsonStr = ThingSecurityUserSharePreferenceUtil.getString(
            "${relationId}&${SceneType.SCENE_TYPE_MANUAL.type}",
            ""
        )
        val automationJsonStr = ThingSecurityUserSharePreferenceUtil.getString(
            "${relationId}&${SceneType.SCENE_TYPE_AUTOMATION.type}",
            ""
        )
        L.i("DefaultScenePedestalRepository", "MMKVCache content: $manualJsonStr\n$automationJsonStr")
        return ArrayList<NormalScene>().apply {
            if (manualJsonStr.isNotEmpty()) {
                addAll(JSON.parseArray(manualJsonStr, NormalScene::class.java) ?: emptyList())
            }
            if (automationJsonStr.isNotEmpty()) {
                addAll(JSON.parseArray(automationJsonStr, NormalScene::class.java) ?: emptyList())
            }
        }
    }

    private fun getCachedScenesByType(relationId: String, sceneType: Int): List<NormalScene> {
        val scenesJsonStr = ThingSecurityUserSharePreferenceUtil.getString(
            "${relationId}&${sceneType}",
            ""
        )
        L.i("DefaultScenePedestalRepository", "MMKVCache content by sceneType: $sceneType is: $scenesJsonStr")
        return ArrayList<NormalScene>().apply {
            if (scenesJsonStr.isNotEmpty()) {
                addAll(JSON.parseArray(scenesJsonStr, NormalScene::class.java) ?: emptyList())
            }
        }
    }

    /**
     * Writes under the bare relationId string, while the reads in this object use
     * "relationId&sceneType" keys.
     */
    fun cacheSceneJson(relationId: Long?, serverData: List<NormalScene>) {
        ThingSecurityUserSharePreferenceUtil.set(relationId?.toString(), JSON.toJSONString(serverData))
    }

    fun cacheSceneJsonByType(relationId: Long?, sceneType: Int, serverData: List<NormalScene>?) {
        ThingSecurityUserSharePreferenceUtil.set(
            "${relationId}&${sceneType}",
            JSON.toJSONString(serverData)
        )
    }

    /**
     * Removes only the bare relationId key written by cacheSceneJson.
     */
    fun deleteRelationCache(relationId: Long?) {
        ThingSecurityUserSharePreferenceUtil.remove(relationId?.toString())
    }

    /**
     * Uses the same "relationId&sceneType" key format as cacheSceneJsonByType and
     * getCachedScenesByType.
     */
    fun deleteRelationCacheByType(relationId: Long?, sceneType: Int) {
        ThingSecurityUserSharePreferenceUtil.remove("${relationId}&${sceneType}")
    }

}
