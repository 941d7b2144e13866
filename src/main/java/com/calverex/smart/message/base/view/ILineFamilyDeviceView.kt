/*
 * A view implements this to receive HomeBean lists and a completion signal.
 */
package com.calverex.smart.message.base.view

import com.calverex.smart.home.sdk.bean.HomeBean

interface ILineFamilyDeviceView {
    fun getFamilyHomeIds(homeBeans: List<HomeBean>)

    fun savePushDeviceSuccess()

}
