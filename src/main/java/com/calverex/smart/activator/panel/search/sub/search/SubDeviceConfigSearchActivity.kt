/*
 * Runs the sub-device scan screen for one gateway. It reads the gateway id from the launch intent,
 * starts the ripple animation and the presenter's scan once the views are found, and draws each
 * reported device at the rectangle the presenter gives. Every stop path calls stopSearchConfig,
 * which ends both the animation and the presenter's scan. Complete passes the presenter's device
 * list to the search result route. A timeout shows a popup whose retry restarts the scan through
 * the same start method.
 */
package com.calverex.smart.activator.panel.search.sub.search

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible

import com.facebook.drawee.view.SimpleDraweeView
import com.calverex.smart.activator.panel.search.R
import com.calverex.smart.activator.panel.search.presenter.DefaultBaseActivityImplWithPresenter
import com.calverex.smart.activator.panel.search.sub.help.SubDeviceConfigHelpListActivity
import com.calverex.smart.activator.ui.kit.analysis.ThingActivatorEventPointsUploadKit
import com.calverex.smart.activator.ui.kit.bean.DeviceScanConfigBean
import com.calverex.smart.activator.ui.kit.route.RouterOperator
import com.calverex.smart.activator.ui.kit.viewutil.RippleView
import com.calverex.smart.activator.ui.kit.viewutil.TimeoutPopupWindow
import com.calverex.smart.theme.ThingTheme
import com.calverex.smart.uispecs.component.util.FamilyDialogUtils
import com.calverex.smart.utils.CommonUtil

class SubDeviceConfigSearchActivity :
    DefaultBaseActivityImplWithPresenter<SubDeviceConfigSearchPresenter>(),
    TimeoutPopupWindow.OnClickTimeoutListener, Contract.View {

    /**
     * This is set only from the launch intent. While it is null, no scan and no pid-support query
     * are started.
     */
    private var mGatewayId: String? = null

    /**
     * This holds the view that setDisplayLeftFirstIcon returns in initEvent.
     */
    private var imgBackPress: ImageView? = null
    private var tvConfigSeeHelp: TextView? = null
    private var btnComplete: Button? = null

    private var rlRectContainer: RelativeLayout? = null
    private var tvConfigFreeTip: TextView? = null
    private var mRippleView: RippleView? = null


    override fun getLayoutId(): Int {
        return R.layout.config_activity_sub_device_config_search
    }

    override fun initPresenter() {
        setMPresenter(SubDeviceConfigSearchPresenter(this, this))
    }

    override fun initSystemBarColor() {
        CommonUtil.initSystemBarColor(this, ThingTheme.b2, true, ThingTheme.isLightColor(ThingTheme.b2))
    }

    /**
     * The pid-support query runs only when the boolean resource turns on room selection for
     * sub-devices.
     */
    override fun initData() {
        // 获取网关id
        getGatewayIdByIntent()
        // 查询当前设备对应的产品是否支持房间选择
        if (resources.getBoolean(R.bool.is_support_sub_devices_select_room)) {
            getRoomInfoAndPidSupport()
        }
    }

    private fun getRoomInfoAndPidSupport() {
        val roomCount = getRoomCount()
        // With zero rooms there is nothing to pick from, so no pid request is sent.
        if (roomCount > 0) {
            // 房间数量大于0的时候 需要查看pid是否支持选房
            getDevicePidSupport()
        }
    }

    private fun getDevicePidSupport() {
        mGatewayId?.let {
            getMPresenter()?.getDevicePidSupport(it)
        }
    }

    private fun getRoomCount(): Int {
        // A missing presenter counts as zero rooms, so the pid query is skipped.
        return getMPresenter()?.getRoomCount() ?: 0
    }

    override fun initTitle() {
        // 添加返回键
        initToolbar()
        // 设置标题
        setTitle(R.string.config_sub_device_search_config_title)
        // 隐藏底线
        hideTitleBarLine()
    }

    override fun initView() {
        // 如何配网 textView
        tvConfigSeeHelp = findViewById(R.id.tvConfigSeeHelp)
        // 完成按钮
        btnComplete = findViewById(R.id.btnComplete)
        // 扫描结果键屏幕上的填充区域
        rlRectContainer = findViewById(R.id.rlRectContainer)
        // 配网搜索提示数量 textView
        tvConfigFreeTip = findViewById(R.id.tvConfigFreeTip)
        // 扫描动画定位布局
        mRippleView = findViewById(R.id.mRippleView)
        // 开始搜索
        startSearchConfig()
    }

    override fun initEvent() {
        // 如何配网
        tvConfigSeeHelp?.setOnClickListener {
            // 跳转到  如何配网列表
            SubDeviceConfigHelpListActivity.actionStart(this, mGatewayId)
        }

        // 完成按钮
        btnComplete?.setOnClickListener {
            // If the presenter has no device list, there is no navigation, but the scan is still
            // stopped below.
            getMPresenter()?.getMDeviceList()?.let {
                // 跳转到搜索结果页
                RouterOperator.goToSearchResult(this, it, getMPresenter()!!.isSubDevicesSupportRoom())
            }
            stopSearchConfig()
        }

        // 关闭退出配网页面
        imgBackPress = setDisplayLeftFirstIcon {
            // The scan is stopped before finishing, so the presenter's scan does not outlive the
            // screen.
            stopSearchConfig()
            finish()
        }
    }

    override fun onBackPressed() {
        // The default back handling runs first, then the scan and the animation are stopped.
        super.onBackPressed()
        stopSearchConfig()
    }

    override fun showScanResult(
        configBean: DeviceScanConfigBean,
        rect: Rect?,
        totalSize: Int,
    ) {
        // When rect is null, nothing is drawn and the buttons keep their state, but the count text
        // below still updates.
        rect?.let {
            // 展示
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )

            val item = View.inflate(this, R.layout.config_item_free_device, null)
            val imgIcon = item.findViewById<SimpleDraweeView>(R.id.config_scan_img)
            val tvName = item.findViewById<TextView>(R.id.tv_config_scan_name)

            if (!TextUtils.isEmpty(configBean.getDeviceConfigIcon())) {
                imgIcon.setImageURI(configBean.getDeviceConfigIcon())
            }

            if (!TextUtils.isEmpty(configBean.getDeviceConfigName())) {
                tvName.text = configBean.getDeviceConfigName()
            }

            // The item is offset 10 px right of the rect. For example, left 100 and top 240 give a
            // start margin of 110 and a top margin of 240.
            params.setMargins(
                rect.left + 10, rect.top, 10, 0
            )

            rlRectContainer?.addView(item, params)

            // After the first device is drawn, Complete replaces the help link.
            btnComplete?.isVisible = true
            tvConfigSeeHelp?.isVisible = false
        }

        tvConfigFreeTip?.let {
            // The count shown is totalSize from the presenter, so it can be higher than the number
            // of items drawn when some rects were null.
            val formatResult = String.format(getString(R.string.config_sub_device_search_config_success_tip), totalSize)
            it.text = formatResult
        }
    }

    override fun showScanFailureMsg(errMsg: String) {
        // Confirming closes the screen. Cancelling leaves it open and does nothing.
        FamilyDialogUtils.showConfirmDialog(this, "", errMsg, getString(R.string.got_it),
            object : FamilyDialogUtils.ConfirmAndCancelListener {
                override fun onConfirmClick() {
                    finish()
                }

                override fun onCancelClick() {
                }

            })
    }

    override fun showScanError() {
        // The scan is stopped before the timeout popup appears, so retrying starts it again from a
        // stopped state.
        stopSearchConfig()
        // The popup is skipped while the activity is finishing.
        if (!isFinishing) {
            TimeoutPopupWindow.show(
                this, getString(R.string.thing_activator_lightning_device_timeout_content), this
            )
        }
    }

    override fun startScanAgain() {
        startSearchConfig()
    }

    /**
     * 开始配网
     */
    private fun startSearchConfig() {
        // 开启动画
        mRippleView?.startRippleAnimation()

        // With no gateway id, only the animation runs and no scan is requested.
        mGatewayId?.let {
            getMPresenter()?.startScanGWSubDevice(it)
        }
    }

    /**
     * 停止配网
     */
    private fun stopSearchConfig() {
        // 关闭动画
        mRippleView?.stopRippleAnimation()

        getMPresenter()?.stopScanGWSubDevice()
    }

    private fun getGatewayIdByIntent() {
        mGatewayId = intent.getStringExtra(GATEWAY_ID)
    }

    override fun onClickTryAgain() {
        startSearchConfig()
    }

    companion object {
        private const val GATEWAY_ID = "gateway_id"

        /**
         * 开始配网
         * @param ctx Context
         * @param gwId String?  网关id
         */
        fun actionStart(ctx: Context, gwId: String?) {
            // The entry event is uploaded before the screen opens.
            ThingActivatorEventPointsUploadKit.getInstance().eventEntryTypeUpload("panel")
            val intent = Intent(ctx, SubDeviceConfigSearchActivity::class.java)
            // gwId may be null. The screen then opens but never starts a scan.
            intent.putExtra(GATEWAY_ID, gwId)
            ctx.startActivity(intent)
        }
    }
}
