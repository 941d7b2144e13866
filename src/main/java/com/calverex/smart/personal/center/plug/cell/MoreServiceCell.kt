/*
 * Adds the "more service" tab entry, with exposure reporting and a server-driven visibility flag.
 * onCreate registers a tab-change listener and, unless intelligence is supported, requests
 * third-integration data. The response writes a visibility preference and asks the container to
 * update the cell. show() combines that preference with the pad and intelligence checks and a
 * dynamically configured link. When the view is created inside a RecyclerView, an item reporter
 * fires exposure events for the view tagged with this cell. onResume and onTabEnter resume the
 * reporter, and onDestroy undoes the registration, the handler posts, the core and the reporter.
 */
package com.calverex.smart.personal.center.plug.cell

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.basic.pad.ThingPadUtil
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.api.MicroContext
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.intelligence.api.SmartServiceHelper
import com.calverex.smart.login.plug.api.AbsLoginPlugService
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.personal.center.plug.RouterConstants
import com.calverex.smart.personal.center.plug.api.IPlugPersonalCenterService
import com.calverex.smart.personal.center.plug.api.listener.ITabChangeListener
import com.calverex.smart.personal.center.plug.cell.base.PersonalTabCell
import com.calverex.smart.personal.center.plug.plug.TabCellBean
import com.calverex.smart.personal.center.plug.plug.TabCellViewHolder
import com.calverex.smart.personal.center.plug.util.StatUtils
import com.calverex.smart.personal.core.PersonalCore
import com.calverex.smart.personal.core.api.IPersonalCenterCore
import com.calverex.smart.personal.core.bean.LinkBean
import com.calverex.smart.personal.core.bean.ThirdIntegrationBean
import com.calverex.smart.personal.core.config.PersonalLinkConfig
import com.calverex.smart.widget.exposure.api.AbsItemViewReporterService
import com.calverex.smart.widget.exposure.api.ItemViewReporterApi
import com.calverex.stencil.utils.PreferencesUtil

@ArcherCell(name = "personal_center_more_service", type = CellType.DEFAULT)
class MoreServiceCell : PersonalTabCell("personal_center_more_service"), View.OnClickListener,
    ITabChangeListener {
    companion object {

        /**
         * Bundle key that onClick fills with 2 when opening the configured link.
         */
        const val EXTRA_SERVICE_TYPE = "extra_service_type"

        /**
         * Name that RouterConstants.getUri turns into the fallback URI passed to
         * dynamicLinkConfig.
         */
        const val ACTIVITY_MORE_SERVICE = "more_service"

        const val THING_EVENT_MORE_SERVICE = "thing_e0bkg0m6e4vz97zkxnojtcxvg8m79ynz"
        const val THING_EVENT_MORE_SERVICE_POSITION = "goodServices"
    }

    /**
     * This cell owns the core instance: requestData uses it and onDestroy destroys it.
     */
    private val personalCenter: IPersonalCenterCore = PersonalCore.newPersonalCenterCore()
    /**
     * Set only by show() after the pad and intelligence checks pass, and read by onClick; while
     * null, onClick opens nothing from it.
     */
    private var linkBean: LinkBean? = null
    /**
     * Starts true, so onResume resumes the reporter before any tab callback has arrived.
     */
    private var mTabSelected = true
    private var itemViewReporterApi: ItemViewReporterApi? = null
    /**
     * Main-looper handler for the delayed reporter resume; onDestroy clears all of its pending
     * posts.
     */
    private val handler = Handler(Looper.getMainLooper())

    override suspend fun show(): Boolean {
        if (ThingPadUtil.isPad()) {
            return false
        }

        if (SmartServiceHelper.isSupportIntelligence()) {
            return false
        }

        // linkBean is recomputed on each show() call, so onClick uses the link from the latest
        // evaluation.
        linkBean = PersonalCore.dynamicLinkConfig(
            PersonalLinkConfig.MORE_SERVICE,
            RouterConstants.getUri(ACTIVITY_MORE_SERVICE)
        )

        // The cell is visible only if the preference written by requestData is true and the link
        // config has isShow == true; a null linkBean counts as hidden.
        return PreferencesUtil.getBoolean("common_personal_more_service_is_visiable") && linkBean?.isShow == true
    }

    override fun onCreateView(parent: ViewGroup): View {
        if (parent is RecyclerView) {
            // Any other parent leaves itemViewReporterApi as it was.
            initReporterApi(parent)
        }
        return super.onCreateView(parent)
    }

    override fun onBindViewHolder(viewHolder: TabCellViewHolder) {
        val bean = TabCellBean().apply {
            text = viewHolder.itemView.context.getString(R.string.more_service_recommand_service)
            iconResId = R.drawable.personal_icon_moreserve
        }
        viewHolder.update(bean)
        viewHolder.itemView.setOnClickListener(this)
        // This tag lets the exposure callback find this cell's view among all reported item views.
        viewHolder.itemView.setTag(R.id.thing_archer_view_holder_more_service_id, this)
    }

    /**
     * The two stat events fire on every click, including clicks from temporary users, which are
     * sent to complete their info and go no further.
     */
    override fun onClick(v: View) {
        trackMenuEvent(THING_EVENT_MORE_SERVICE_POSITION, "4VzodLLDpFRLVXFuMflAJ")
        StatUtils.event("thing_ijr93pol97n9hqs212qp57lxgklwh71g")
        if (isTemporaryUser()) {
            gotoCompleteUserInfoViewController(v.context)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        getCustomLink()?.let {
            UrlRouter.execute(v.context, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        if (!linkBean?.link.isNullOrEmpty()) {
            val bundle = Bundle()
            // Only this path adds the service-type extra; the custom link opens without a bundle.
            bundle.putInt(EXTRA_SERVICE_TYPE, 2)
            UrlRouter.execute(v.context, linkBean?.link, bundle)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Called only on request failure. It stores the open flag and clears the visibility flag, but
     * does not update the cell, so the hidden state shows on a later show().
     */
    private fun setThirdServiceFlag(isOpen: Boolean) {
        PreferencesUtil.set("common_personal_more_service_is_open", isOpen)
        PreferencesUtil.set("common_personal_more_service_is_visiable", false)
    }

    override fun onCreate(context: Context?) {
        super.onCreate(context)
        // Registration happens before the intelligence check, so the unconditional unregister in
        // onDestroy always has a matching call.
        MicroContext.findServiceByInterface<IPlugPersonalCenterService>(
            IPlugPersonalCenterService::class.java.name
        )?.registerTabChangeListener(this)

        // Same condition that makes show() return false, so the request is skipped when the cell
        // can never appear.
        if (SmartServiceHelper.isSupportIntelligence()) {
            return
        }
        requestData()
    }


    override fun onResume() {
        super.onResume()
        // Reporting resumes only while this tab is selected; onTabLeave clears the flag.
        if (mTabSelected) {
            itemViewReporterApi?.onResume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MicroContext.findServiceByInterface<IPlugPersonalCenterService>(
            IPlugPersonalCenterService::class.java.name
        )?.unregisterTabChangeListener(this)
        handler.removeCallbacksAndMessages(null)
        personalCenter.onDestroy()

        // The reporter is reset and then released; itemViewReporterApi is not cleared, so it still
        // refers to the released object.
        itemViewReporterApi?.reset()
        itemViewReporterApi?.release()
    }

    override fun onTabEnter() {
        mTabSelected = true
        // Resumes immediately on tab entry, without the 1000 ms delay used at creation.
        itemViewReporterApi?.onResume()
    }

    override fun onTabLeave() {
        mTabSelected = false
    }

    /**
     * 请求服务数据
     */

    private fun requestData() {
        // Both callbacks write the visibility preference that show() reads; only onSuccess asks
        // the container to update the cell.
        personalCenter.requestThirdIntegration(object : Business.ResultListener<List<ThirdIntegrationBean>> {
            override fun onFailure(
                bizResponse: BusinessResponse,
                bizResult: List<ThirdIntegrationBean>?,
                apiName: String
            ) {
                setThirdServiceFlag(false)
            }

            override fun onSuccess(
                bizResponse: BusinessResponse,
                bizResult: List<ThirdIntegrationBean>?,
                apiName: String
            ) {
                // Counts items whose group parses to 1, and the cell becomes visible only if at
                // least one item has another group. For groups 1, 1, 2: num is 2 and 3 > 2 gives
                // true. For groups 1, 1: 2 > 2 gives false. Each group must be an integer string,
                // since Integer.parseInt throws otherwise.
                if (!bizResult.isNullOrEmpty()) {
                    var num = 0
                    for(y in bizResult) {
                        if(Integer.parseInt(y.group) == 1) {
                            num ++
                        }
                    }
                    PreferencesUtil.set(
                        "common_personal_more_service_is_visiable",
                        bizResult.size > num
                    )
                } else {
                    PreferencesUtil.set(
                        "common_personal_more_service_is_visiable",
                        false
                    )
                }
                // 更新 Cell UI
                containerControl.updateCell(this@MoreServiceCell)
            }
        })
    }

    /**
     * Counts as not temporary when the login plug service is not found.
     */
    private fun isTemporaryUser(): Boolean {
        return MicroContext.getServiceManager().findServiceByInterface<AbsLoginPlugService?>(
            AbsLoginPlugService::class.java.name
        )?.isTemporaryUser ?: false
    }

    private fun gotoCompleteUserInfoViewController(context: Context) {
        MicroContext.getServiceManager().findServiceByInterface<AbsLoginPlugService?>(
            AbsLoginPlugService::class.java.name
        )?.gotoCompleteUserInfoViewController(context)
    }

    private fun initReporterApi(recyclerView: RecyclerView) {
        // onCreateView can run more than once, so any previous reporter is released before a new
        // one replaces it.
        itemViewReporterApi?.release()
        itemViewReporterApi = MicroContext.findServiceByInterface<AbsItemViewReporterService>(
            AbsItemViewReporterService::class.java.name
        )?.getItemReporter(
            recyclerView
        )
        // Every exposure pass walks all reported views and fires both events only for views tagged
        // with a MoreServiceCell.
        itemViewReporterApi?.setOnExposeCallback { exposeViews, itemViews ->
            itemViews?.forEach {
                if (it?.getTag(R.id.thing_archer_view_holder_more_service_id) is MoreServiceCell) {
                    L.d(
                        "BaseArcherCell",
                        "onExpose: personal_center_more_service"
                    )
                    StatUtils.event("thing_t8vr14fhliiy35difxjod6gfwa9hv4rc")
                    StatUtils.event(
                        THING_EVENT_MORE_SERVICE, mapOf(
                            "position" to THING_EVENT_MORE_SERVICE_POSITION
                        )
                    )
                }
            }
        }

        // The first resume runs 1000 ms after setup, whatever mTabSelected is; onDestroy cancels
        // it if it is still pending.
        handler.postDelayed({
            itemViewReporterApi?.onResume()
        }, 1000)
    }


}
