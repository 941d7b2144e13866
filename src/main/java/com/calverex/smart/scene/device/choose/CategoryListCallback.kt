/*
 * Bridges the whole-house service's search-condition callback to a suspended coroutine. On
 * success, or on an error when cached conditions exist for the current relation, it stores the
 * category conditions on the view model. It then resumes with one CategoryChooseItem per
 * condition. Only an error with no cache resumes with an exception, whose message carries
 * errorMessage.
 */
package com.calverex.smart.scene.device.choose

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.home.adv.api.bean.SearchConditionBean
import com.calverex.smart.home.adv.api.interf.IResponse
import com.calverex.smart.home.adv.api.service.AbsWholeHouseService
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.model.device.CategoryChooseItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CategoryListCallback(
    private val wholeHouseService: AbsWholeHouseService,
    private val continuation: Continuation<List<CategoryChooseItem>>,
    private val model: DeviceChooseViewModel,
) : IResponse<SearchConditionBean> {
    override fun onError(errorCode: String?, errorMessage: String?) {
        L.e(
            "EditScene",
            "getAllSearchConditions onError, code: $errorCode, msg: $errorMessage"
        )
        // The cache is keyed by RelationUtil.currentRelationId as read at the moment of the error.
        val cachedBean =
            wholeHouseService.cacheRepo.getAllSearchConditions(RelationUtil.currentRelationId)
        if (cachedBean == null) {
            continuation.resumeWithException(Exception("$errorMessage, and no cache!"))
        } else {
            L.i(
                "EditScene",
                "use cached device category list, size: ${cachedBean.deviceCategoryConditions?.size}"
            )
            model.firstLevelCategoryList = cachedBean.deviceCategoryConditions
            continuation.resume(cachedBean.deviceCategoryConditions?.map {
                CategoryChooseItem(it.categoryName, it.categoryId, false)
            } ?: emptyList())
        }
    }

    override fun onSuccess(result: SearchConditionBean) {
        L.d(
            "EditScene",
            "getAllSearchConditions onSuccess, device category list size: ${result.deviceCategoryConditions?.size}"
        )
        model.firstLevelCategoryList = result.deviceCategoryConditions
        // Each callback resumes the continuation exactly once. A null condition list leaves
        // firstLevelCategoryList null and resumes with an empty list.
        continuation.resume(result.deviceCategoryConditions?.map {
            CategoryChooseItem(it.categoryName, it.categoryId, false)
        } ?: emptyList())
    }
}
