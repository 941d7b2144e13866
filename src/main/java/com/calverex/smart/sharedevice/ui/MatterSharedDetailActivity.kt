/*
 * Shows one fabric on a Matter device, meaning one app that shares control of the device, and lets
 * the user remove that fabric. initData reads devId, fabricIndex, label and isCurrentApp from the
 * intent. It sets the displayed name and hides removal when the fabric is this app. A
 * multiple-fabric device instance is taken from the plugin service and used by removeFabric. On
 * success, removeFabric posts a SharedRemoveEvent and closes the page; on error it shows the
 * message. The instance is released and cleared in onDestroy.
 */
package com.calverex.smart.sharedevice.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.calverex.sdk.core.PluginManager
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.framework.util.AppUtils
import com.calverex.smart.sdk.ThingSdk
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.api.IThingMatterDevicePlugin
import com.calverex.smart.sdk.api.IThingMatterMultipleFabricDevice
import com.calverex.smart.sharedevice.R
import com.calverex.smart.sharedevice.message.SharedRemoveEvent
import com.calverex.smart.uispecs.component.toast.ThingToast
import com.calverex.smart.uispecs.component.util.FamilyDialogUtils
import com.calverex.smart.utils.ProgressUtil
import com.calverex.stencil.base.activity.BaseActivity

/**
 * Matter分享详情页
 */
class MatterSharedDetailActivity : BaseActivity() {
    /**
     * Used both as the log tag and as the page name.
     */
    private val TAG = "MatterShareDetailActivity"
    private lateinit var ivAppLogo: ImageView
    private lateinit var tvAppName: TextView
    private lateinit var tvRemoveShare: TextView

    /**
     * Null when the Matter plugin service cannot be found; every call on it goes through ?. and is
     * then skipped.
     */
    private var matterSdkInstance: IThingMatterMultipleFabricDevice? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sharedevice_activity_matter_share_detail)
        initToolbar()
        initTitle()
        initView()
        initData()
    }

    private fun initView() {
        ivAppLogo = findViewById(R.id.iv_app_logo)
        tvAppName = findViewById(R.id.tv_app_name)
        tvRemoveShare = findViewById(R.id.tv_remove_share)
        ivAppLogo.setImageDrawable(getDrawable(R.drawable.icon_app_logo_default))
    }

    private fun initTitle() {
        setDisplayHomeAsUpEnabled()
        setTitle(R.string.thing_sharedevice_share_detail)
    }

    private fun initData() {
        // The devId extra is required, and the !! throws if it is absent.
        val devId = intent.getStringExtra("devId")!!
        // A missing fabricIndex extra gives -1.
        val fabricIndex = intent.getIntExtra("fabricIndex", -1)
        val fabricLabel = intent.getStringExtra("label")
        val isCurrentApp = intent.getBooleanExtra("isCurrentApp", false)
        // For the current app, the name is the label, or the application name when the label is
        // null or empty, followed by the current-app string in parentheses, for example label Home
        // becomes Home(…); the remove button is hidden.
        if (isCurrentApp) {
            tvRemoveShare.visibility = View.GONE
            tvAppName.text = if (fabricLabel.isNullOrEmpty()) {
                AppUtils.getApplicationName(this, packageName) + "(" + getString(R.string.thing_matter_shared_current_app) + ")"
            } else {
                fabricLabel + "(" + getString(R.string.thing_matter_shared_current_app) + ")"
            }
        } else {
            tvRemoveShare.visibility = View.VISIBLE
            // For another app, the label is shown, with the default app name when the label is
            // null or empty.
            tvAppName.text = if (fabricLabel.isNullOrEmpty()) {
                getString(R.string.thing_matter_shared_default_app_name)
            } else {
                fabricLabel
            }
        }

        matterSdkInstance = getMatterSdkInstance(devId)

        // 删除控制权
        tvRemoveShare.setOnClickListener {
            // The confirm tip uses the same label fallback as the displayed name.
            FamilyDialogUtils.showConfirmAndCancelDialog(
                this,
                String.format(getString(R.string.thing_sharedevice_remove_share_tip), if (fabricLabel.isNullOrEmpty()) getString(R.string.thing_matter_shared_default_app_name) else fabricLabel),
                "",
                object : FamilyDialogUtils.ConfirmAndCancelListener {
                    override fun onConfirmClick() {
                        removeFabric(fabricIndex)
                    }

                    override fun onCancelClick() {
                    }
                }
            )
        }
    }

    /**
     * 删除设备控制权
     * @param fabricIndex Int
     */
    fun removeFabric(fabricIndex: Int) {
        // The loading indicator is shown before the asynchronous call, and each callback hides it
        // on the UI thread.
        ProgressUtil.showLoading(this, R.string.thing_delete)
        matterSdkInstance?.removeFabric(fabricIndex, object : IThingDataCallback<Int> {
            override fun onSuccess(result: Int?) {
                L.w(TAG, "RemoveFabric success: result= $result")
                // The callbacks are not assumed to arrive on the main thread, so UI work is posted
                // through runOnUiThread.
                runOnUiThread { ProgressUtil.hideLoading() }
                // Posts a SharedRemoveEvent on the SDK event bus carrying the removed fabricIndex
                // before the page finishes.
                ThingSdk.getEventBus().post(SharedRemoveEvent(2, fabricIndex))
                this@MatterSharedDetailActivity.finish()
            }

            override fun onError(errorCode: String, errorMessage: String) {
                runOnUiThread {
                    ProgressUtil.hideLoading()
                    ThingToast.show(this@MatterSharedDetailActivity, errorMessage)
                }
                // Errors are logged after the toast and hide steps are queued.
                L.e(TAG, "RemoveFabric error: ErrorCode = $errorCode; ErrorMessage = $errorMessage")
            }
        })
    }

    /**
     * 获取Matter设备sdk实例
     * @param devId String 设备id
     * @return IThingMatterMultipleFabricDevice?
     */
    private fun getMatterSdkInstance(devId: String): IThingMatterMultipleFabricDevice? {
        // The service lookup may return null, and then the result is null too.
        val matterDeviceServer = PluginManager.service(IThingMatterDevicePlugin::class.java)
        return matterDeviceServer?.newMatterMultipleFabricDeviceInstance(devId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the device instance and clears the reference after the base class is destroyed.
        matterSdkInstance?.onDestroy()
        matterSdkInstance = null
    }

    override fun getPageName(): String {
        return TAG
    }
}
