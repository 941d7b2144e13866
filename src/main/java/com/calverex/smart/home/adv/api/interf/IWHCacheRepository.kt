package com.calverex.smart.home.adv.api.interf

import com.calverex.smart.home.adv.api.bean.SearchConditionBean

/** The whole-house data kept on the phone. */
interface IWHCacheRepository {
    /** The search conditions last fetched for the family; null when none were kept. */
    fun getAllSearchConditions(familyId: Long): SearchConditionBean?
}
