/*
 * Keeps the list of third-party services for the personal center and tells its owning cell,
 * through the callback, when that list may have changed. onCreate first loads a JSON cache from
 * preferences, then requests the current list from the speech skill auth manager. A successful
 * response keeps group-1 entries and converts them into service beans; the list is replaced and
 * re-cached only when it differs. show() and initThirdServiceBean read that list, so onCreate must
 * run before content is expected, and onDestroy releases the auth manager.
 */
package com.calverex.smart.personal.center.plug.cell

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.calverex.basic.pad.ThingPadUtil
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.commonbiz.api.family.AbsFamilyService
import com.calverex.smart.personal.center.plug.plug.ThirdServiceViewHolder
import com.calverex.smart.personal.center.plug.plug.ThirdType
import com.calverex.smart.personal.center.plug.plug.ThirdVoiceServiceBean
import com.calverex.smart.personal.core.bean.SingleServiceBean
import com.calverex.smart.speech.skill.auth.manager.SpeechSkillAuthManager
import com.calverex.smart.speech.skill.auth.manager.bean.ThirdPartyInfoBean
import com.calverex.stencil.app.Wgine
import com.calverex.stencil.utils.PreferencesUtil
import java.util.ArrayList
import java.util.Locale

class ThirdServiceConfig(private val callback: (() -> Unit)) {
    private val mSpeechSkillAuthManager: SpeechSkillAuthManager = SpeechSkillAuthManager()

    private var thirdBeans: List<SingleServiceBean>? = null

    /**
     * Hidden on pads, and whenever no list has been loaded or the list is empty.
     */
    fun show() = !ThingPadUtil.isPad() && !thirdBeans.isNullOrEmpty()

    fun onDestroy() {
        mSpeechSkillAuthManager.onDestroy()
    }

    fun onCreate() {
        PreferencesUtil.getString("personal_center_third_service_list").let {
            if (!it.isNullOrEmpty()) {
                // The cached list is applied and announced before the network request, so the cell
                // can appear without waiting for it.
                thirdBeans = JSON.parseArray(it, SingleServiceBean::class.java)
                callback()
            }
        }
        requestThirdIntegration()
    }

    fun initThirdServiceBean(context: Context): ThirdVoiceServiceBean {
        val srcList = thirdBeans ?: arrayListOf()
        return ThirdVoiceServiceBean().apply {
            list = srcList
            val size = srcList.size
            // For example, with 4 columns: 0 services gives NONE, 1 gives SINGLE, 2 to 4 give
            // MULTIPLY, and 5 or more give MORE.
            val count = ThirdServiceViewHolder.getColumn(context)
            if (size < 1) {
                type = ThirdType.NONE
            } else if (size == 1) {
                type = ThirdType.SINGLE
            } else if (size in 2..count) {
                type = ThirdType.MULTIPLY
            } else if (size > count) {
                type = ThirdType.MORE
            }
        }
    }

    private fun requestThirdIntegration() {
        mSpeechSkillAuthManager.getThirdPartyInfoBean(object :
            Business.ResultListener<ArrayList<ThirdPartyInfoBean?>?> {
            override fun onFailure(
                bizResponse: BusinessResponse,
                bizResult: ArrayList<ThirdPartyInfoBean?>?,
                apiName: String
            ) {
                // A failed request keeps the current list but still fires the callback, so the
                // cell checks its state again.
                callback()
            }

            override fun onSuccess(
                bizResponse: BusinessResponse,
                bizResult: ArrayList<ThirdPartyInfoBean?>?,
                apiName: String
            ) {
                // Entries that are null, not in group 1, or not convertible are skipped. A null
                // result yields an empty list, which still replaces a list that was never loaded.
                ArrayList<SingleServiceBean>().apply {
                    bizResult?.forEach {
                        it?.let {
                            if (it.group.toInt() == 1) {
                                changeThirdIntegrationBean(it)?.let { serviceBean -> add(serviceBean) }
                            }
                        }
                    }

                }.takeIf { it != thirdBeans }?.also {
                    // Only a list that is not equal to the current one is stored, written back to
                    // the cache and announced, so identical responses cause no refresh.
                    thirdBeans = it
                    PreferencesUtil.set(
                        "personal_center_third_service_list",
                        JSON.toJSONString(it)
                    )
                    callback()
                }
            }
        })
    }

    private fun changeThirdIntegrationBean(bean: ThirdPartyInfoBean?): SingleServiceBean? {
        val thirdPartyInfoBean = bean ?: return null
        val familyService =
            MicroServiceManager.getInstance().findServiceByInterface<AbsFamilyService>(
                AbsFamilyService::class.java.name
            )
        // Without a family service, the home id falls back to 0.
        val currentHomeId: Long = familyService?.currentHomeId ?: 0L
        val singleServiceBean = SingleServiceBean()
        singleServiceBean.tag = thirdPartyInfoBean.nameKey
        singleServiceBean.title = thirdPartyInfoBean.remark
        singleServiceBean.icon = thirdPartyInfoBean.iconV2
        singleServiceBean.attributeKey = thirdPartyInfoBean.attributeKey
        singleServiceBean.widgetUrl = thirdPartyInfoBean.widgetUrl
        if (!TextUtils.isEmpty(thirdPartyInfoBean.url)) {
            val builder = Uri.parse(thirdPartyInfoBean.url).buildUpon()
            // Client id, home id and language are appended only for entries flagged this way. An
            // empty url leaves the bean's url unset.
            if (thirdPartyInfoBean.isIsNeedDeal) {
                builder.appendQueryParameter("clientId", Wgine.appId)
                    .appendQueryParameter("homeId", currentHomeId.toString())
                    .appendQueryParameter("lang", Locale.getDefault().language)
            }
            singleServiceBean.url = builder.build().toString()
        }
        // Any iconShow other than "0", including null, marks the bean as having discounts.
        singleServiceBean.discounts = !TextUtils.equals(thirdPartyInfoBean.iconShow, "0")
        return singleServiceBean
    }

}
