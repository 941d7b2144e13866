/*
 * Shows a settings screen with a switch that turns LINE push notifications on or off and a
 * clickable row that shows how many devices push to LINE. onCreate builds the list first, then the
 * presenter, then the default values, and only then asks the presenter to refresh, so no presenter
 * callback can reach an unbuilt screen. The presenter reports back through the view methods; each
 * one edits the cached MenuBean list and rebuilds the rows from it. Turning the switch on asks the
 * presenter for a uuid, and upDateLineState appends that uuid to the LINE authorization URL before
 * the checked state is sent back.
 */
package com.calverex.smart.message.base.activity.line

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calverex.smart.api.MicroContext
import com.calverex.smart.message.R
import com.calverex.smart.message.base.presenter.line.LineNotifyPresenter
import com.calverex.smart.message.base.view.ILineNotifyView
import com.calverex.smart.personal.core.PersonalCore
import com.calverex.smart.uispec.list.bean.IUIItemBean
import com.calverex.smart.uispec.list.delegate.BaseUIDelegate
import com.calverex.smart.uispec.list.manager.RecyclerViewManager
import com.calverex.smart.uispec.list.plug.text.subtitle.SubTitleClickableBean
import com.calverex.smart.uispec.list.plug.text.subtitle.SubTitleClickableUIDelegate
import com.calverex.smart.uispec.list.plug.text.subtitle.SubTitleViewHolder
import com.calverex.smart.uispec.list.plug.text.switchbt.SwitchTextBean
import com.calverex.smart.uispec.list.plug.text.switchbt.SwitchTextUIDelegate
import com.calverex.stencil.app.GlobalConfig
import com.calverex.stencil.base.activity.BaseActivity
import com.calverex.stencil.bean.MenuBean
import com.calverex.stencil.utils.ActivityUtils

import java.net.URLEncoder
import kotlin.text.Charsets

class LineNotifyActivity : BaseActivity(), ILineNotifyView {
    /**
     * Holds the switch state last confirmed by upDateSwitchStatus, not the state the user just
     * tapped. The switch listener compares against it to drop taps that change nothing.
     */
    private var isOpenStatus = false
    private var mRecyclerViewManager: RecyclerViewManager? = null
    private lateinit var presenter: LineNotifyPresenter

    //默认参数
    private var tempMenuBeans: List<MenuBean>? = null
    /**
     * -1 means no app id, so nativeUrl stays empty and the switch cannot start the opening flow.
     */
    private var appId: Int = -1
    private var nativeUrl: String = ""

    /**
     * Reused for every rebuild, so covertMenuBeans must clear it first.
     */
    private val mDataList: MutableList<IUIItemBean> = ArrayList()

    private var delegateList: MutableList<BaseUIDelegate<*, *>> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.personal_activity_line_notify)
        initToolbar()
        initMenu()
        initView()
        initPresenter()
        initData()
    }


    private fun initData() {
        // The app id and scheme come from the application's resources, but the URL template below
        // comes from this activity's resources.
        appId = MicroContext.getApplication().resources.getInteger(R.integer.appId)
        val appScheme = MicroContext.getApplication().getString(R.string.app_scheme)
        if (appId != -1) {
            val packageName = GlobalConfig.getApplication().packageName
            nativeUrl = String.format(
                resources.getString(R.string.thing_native_url),
                appScheme,
                packageName
            )
        }
        // This needs the presenter, so initPresenter must run before initData.
        presenter.refresh()
    }


    /**
     * Builds the authorization URL up to an open "&state=" so that upDateLineState can append the
     * uuid. It returns an empty string when the client id or callback URL is missing, when the
     * region is null, or when encoding fails.
     */
    private val lineConfig: String
        get() {
            val clientID = PersonalCore.getLineNotifyClientId()
            val callbackUrl = PersonalCore.getLineNotifyCallbackURL()
            if (clientID.isNullOrEmpty() || callbackUrl.isNullOrEmpty()) return ""
            val region = presenter.getUserRegion() ?: return ""
            // The region query is encoded as well and appended right after the encoded callback,
            // so it becomes part of the redirect_uri value. For region "EU" this appends
            // "%3Fregion%3DEU".
            val regionParam = "?region=$region"
            val buffer = StringBuffer(getString(R.string.line_notify_url))

            try {
                val strUrl = String(callbackUrl.toByteArray(Charsets.UTF_8), Charsets.UTF_8)
                val encodeUrl = URLEncoder.encode(strUrl, "UTF-8")
                val strRegion = String(regionParam.toByteArray(Charsets.UTF_8), Charsets.UTF_8)
                val encodeRegion = URLEncoder.encode(strRegion, "UTF-8")
                return buffer.append("&client_id=")
                    .append(clientID)
                    .append("&redirect_uri=")
                    .append(encodeUrl)
                    .append(encodeRegion)
                    .append("&state=")
                    .toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

    private fun initPresenter() {
        presenter = LineNotifyPresenter(this, this)
    }

    private fun initView() {
        mRecyclerViewManager = RecyclerViewManager()
        mRecyclerViewManager?.init(
            findViewById<RecyclerView>(R.id.rv_line_switch),
            generateDelegate(),
            getLayoutManager()
        )
    }

    protected fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    protected fun generateDelegate(): List<BaseUIDelegate<*, *>> {
        initDelegate()
        return delegateList
    }

    private fun initDelegate() {
        // Makes a new list each time, so calling generateDelegate again does not stack duplicate
        // delegates.
        delegateList = ArrayList()
        //Line 推送
        val lineCheckDelegate = SwitchTextUIDelegate(this)
        //line 变化
        lineCheckDelegate.setOnSwitchListener { data: SwitchTextBean ->
            if (isOpenStatus == data.isOpen()) return@setOnSwitchListener
            // The listener is called with the new state. When the app is currently closed, the tap
            // means open; when it is open, the tap means close. Opening does nothing unless both
            // nativeUrl and appId were set in initData.
            if (!isOpenStatus) {
                //open
                if (nativeUrl.isNotEmpty() && appId != -1) presenter.getEncryptUUid(
                    nativeUrl,
                    appId
                )
            }else{
                //close
                switchCheckedStatus(false,"")
            }
        }
        delegateList.add(lineCheckDelegate)

        //line 推送设备
        val lineDeviceDelegate = SubTitleClickableUIDelegate(this)
        // What a row click does is decided by the presenter, and the activity only passes the
        // click on.
        lineDeviceDelegate.setOnTextItemClickListener { data: SubTitleClickableBean? ->
            presenter.onItemClick()
        }
        lineDeviceDelegate.setHolderViewListener { holder: SubTitleViewHolder, _: SubTitleClickableBean ->
            holder.title
                .setTextColor(MicroContext.getApplication().resources.getColor(R.color.thing_theme_color_b6_n3))
            holder.title.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.ts_14)
            )
            holder.subTitle
                .setTextColor(MicroContext.getApplication().resources.getColor(R.color.thing_theme_color_b6_n3))
        }
        delegateList.add(lineDeviceDelegate)
    }


    private fun covertMenuBeans(data: List<MenuBean?>?) {
        mDataList.clear()
        // Null items, items with an empty tag and unknown tags are skipped, so only the two known
        // tags become rows.
        if (!data.isNullOrEmpty()) {
            data.forEach {
                if (it == null) return@forEach
                val tag = it.tag
                if (tag.isNullOrEmpty()) return@forEach

                when (tag) {
                    "LINE_CHECK_STATUS_TAG" -> {
                        val lineStatusBean = SwitchTextBean()
                        lineStatusBean.text = it.title
                        // Only switchMode 1 counts as open; upDateSwitchStatus writes 1 for open
                        // and 2 for closed.
                        lineStatusBean.isOpen = (1 == it.switchMode)
                        lineStatusBean.setTag("LINE_CHECK_STATUS_TAG")
                        mDataList.add(lineStatusBean)
                    }

                    "LINE_COUNT_TAG" -> {
                        val lineDeviceBean = SubTitleClickableBean()
                        lineDeviceBean.text = it.title
                        if (!TextUtils.isEmpty(it.subTitle)) {
                            lineDeviceBean.subTitle =
                                it.subTitle.toString()
                        }

                        lineDeviceBean.setTag("LINE_COUNT_TAG")
                        mDataList.add(lineDeviceBean)
                    }
                }
            }
        }

        // When no rows come out, the adapter is not updated and the old rows stay on screen.
        if (mDataList.size > 0) {
            updateDataNotify(mDataList)
        }
    }

    private fun updateDataNotify(data: List<IUIItemBean>?) {
        // Needs initView to have run first, because the manager is created there.
        mRecyclerViewManager!!.updateDataNotify(data)
    }

    private fun initMenu() {
        title = getString(R.string.thing_line_notify_service)
        setDisplayHomeAsUpEnabled()
    }

    private fun requestSwitchStatus() {

    }

    override fun getPageName(): String? {
        return null
    }

    override fun onResume() {
        super.onResume()
        // Posting the calls defers them until after onResume returns. A new status or device count
        // then arrives through upDateSwitchStatus and upDateCheckedDevice.
        val mainHandler = Handler()
        mainHandler.post(Runnable {
            presenter.getPushSwitchStatusByType()
            presenter.getPushedDeviceCount()
        })
    }

    override fun updateList(data: List<MenuBean>?) {
        // Caches the beans so that later status and count callbacks can edit them and rebuild the
        // list.
        tempMenuBeans = data
        covertMenuBeans(data)
    }

    override fun jumpToLineDeviceActivity() {
        Intent(this, LineDeviceManagerActivity::class.java).apply {
            ActivityUtils.startActivity(
                this@LineNotifyActivity,
                this,
                0,
                false
            )
        }
    }

    override fun upDateSwitchStatus(status: Boolean) {
        // isOpenStatus changes only when the cached list has a switch item. With no cached list,
        // the new status is ignored.
        tempMenuBeans?.forEach {
            if (it.tag == "LINE_CHECK_STATUS_TAG") {
                if (status){
                    it.setSwitchMode(1)
                }else{
                    it.setSwitchMode(2)
                }
                isOpenStatus = status
            }
        }
        updateList(tempMenuBeans)
    }

    /**
     * Runs after the presenter has produced a uuid. Without a usable LINE config, the switch is
     * pushed back to off instead of opening.
     */
    override fun upDateLineState(uuid: String) {
        val config = lineConfig
        if (config.isEmpty()) {
            upDateSwitchStatus(false)
            return
        }
        // The uuid becomes the value of the trailing "&state=" parameter that lineConfig leaves
        // open.
        val url = StringBuffer(config).append(uuid).toString()
        switchCheckedStatus(true, url)
    }

    private fun switchCheckedStatus(checked: Boolean, url: String) {
        // A false value always travels with an empty URL, because only opening needs the
        // authorization link.
        presenter.onSwitchChecked(checked, url)
    }

    override fun upDateCheckedDevice(size: Int) {
        tempMenuBeans?.forEach {
            if (it.tag == "LINE_COUNT_TAG") {
                // A count of 0 or less clears the subtitle, so the row shows no number.
                if (size > 0)
                    it.setSubTitle(Html.fromHtml(size.toString()))
                else
                    it.setSubTitle(Html.fromHtml(""))
            }
        }
        updateList(tempMenuBeans)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter release its resources when the screen closes.
        presenter.onDestroy()
    }

    companion object {
        /**
         * Uses the fully qualified class name as the tag.
         */
        fun getTAG():String = LineNotifyActivity::class.java.name
    }

}
