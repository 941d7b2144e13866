/*
 * Shows the add-device status at the end of a list row by stacking an add button, a success icon,
 * two failure icons, a circular progress ring and a retry label in one RelativeLayout, and showing
 * at most one of them at a time. Callers pass a ThingDisplayActiveBean to updateDeviceState, which
 * stores it and switches the children's visibility. In the processing state, a coroutine advances
 * the ring once per second, writes the progress back into the bean and reports a timeout.
 * bindLifecycleOwner must be called before that state arrives, or no coroutine is launched. Each
 * child's click goes to one DeviceStateClickListener callback and is also passed to the analytics
 * click tracker.
 */
package com.calverex.smart.activator.search.result.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.activator.search.result.R
import com.calverex.smart.activator.search.result.bean.ThingDisplayActiveBean
import com.calverex.smart.activator.search.result.plug.api.enums.ThingDeviceStateEnum
import com.calverex.smart.activator.search.result.util.d
import com.calverex.smart.activator.search.result.util.i
import com.calverex.smart.sdk.ThingSdk
import com.calverex.smart.theme.ThingTheme
import com.calverex.smart.uispecs.component.util.DrawableUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ThingDeviceStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * A text button with a pill background, not an image. It is visible in the initial state and
     * fires onAddDeviceClick.
     */
    private val ivAddDevice = TextView(context)
    private val ivAddDeviceComplete = ImageView(context)
    private val ivAddDeviceFail = ImageView(context)
    private val ivAddDeviceFailByStrongBind = ImageView(context)
    private val circleProgressView = ThingCircleProgressView(context)
    private val tvRetry = TextView(context)
    private var isShowSuccessEditBtn = true
    /**
     * Handle to the progress coroutine. startProcess reads it so only one loop runs at a time, and
     * resetCircleProgress cancels it.
     */
    private var launch: Job? = null

    private var mParentLifecycleOwner: LifecycleOwner? = null
    private var deviceTimeOutListener: DeviceTimeOutListener? = null
    /**
     * The last bean passed to updateDeviceState. The progress loop reads it with !! and
     * accumulates its process field, so progress survives on the bean between rebinds.
     */
    private var itemData: ThingDisplayActiveBean? = null
    /**
     * Starts as DEVICE_ADD_STATE, so the init block falls into the else branch and shows only the
     * add button.
     */
    private var deviceState = ThingDeviceStateEnum.DEVICE_ADD_STATE

    init {
        gravity = Gravity.CENTER
        // 24dp square params are shared by both failure icons and the progress ring. The success
        // icon uses 18dp, and the add and retry labels wrap their content.
        val size = 24.dp().toInt()
        val layoutParams = RelativeLayout.LayoutParams(size, size)

        val paddingV = 5.dp().toInt()
        val paddingH = 12.dp().toInt()
        ivAddDevice.setPadding(paddingH, paddingV, paddingH, paddingV)
        ivAddDevice.setTextColor(resources.getColor(R.color.thing_theme_color_m1_n1))
        ivAddDevice.text =
            ThingSdk.getApplication().getString(R.string.thing_activactor_result_add)
        ivAddDevice.maxWidth = 102.dp().toInt()
        ivAddDevice.isSingleLine = true
        // Together with the 102dp maxWidth and single-line setting, long translations shrink from
        // the t6 size toward t1 in 2px steps instead of wrapping.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            ivAddDevice,
            resources.getDimensionPixelOffset(R.dimen.thing_theme_dimen_t1),
            resources.getDimensionPixelOffset(R.dimen.thing_theme_dimen_t6), 2,
            TypedValue.COMPLEX_UNIT_PX
        )
        ivAddDevice.setBackgroundResource(R.drawable.activator_background_device_status_add_item_bg)
        ivAddDevice.setOnClickListener {
            deviceStateClickListener?.onAddDeviceClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // -2 is WRAP_CONTENT in both directions.
        addView(ivAddDevice, RelativeLayout.LayoutParams(-2, -2))

        val completeSize = 18.dp().toInt()
        val completeLayoutParams = RelativeLayout.LayoutParams(completeSize, completeSize)
        ivAddDeviceComplete.setImageDrawable(
            DrawableUtils.tintDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.activator_item_device_complete
                )!!, ThingTheme.B3().n3
            )
        )
        ivAddDeviceComplete.setOnClickListener {
            deviceStateClickListener?.onEditInfoClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        addView(ivAddDeviceComplete, completeLayoutParams)

        ivAddDeviceFail.setImageDrawable(
            DrawableUtils.tintDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.activator_item_device_fail
                )!!, ThingTheme.B3().n4
            )
        )
        ivAddDeviceFail.setOnClickListener {
            deviceStateClickListener?.onFailClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        addView(ivAddDeviceFail, layoutParams)

        ivAddDeviceFailByStrongBind.setImageDrawable(
            DrawableUtils.tintDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.activator_item_device_strong_bind
                )!!, ThingTheme.B3().n6
            )
        )
        // Shown only in the failure state when the bean reports a strong-bind error.
        ivAddDeviceFailByStrongBind.visibility = View.GONE
        // Uses the same onFailClick as the ordinary failure icon, so the listener cannot tell the
        // two apart from the callback.
        ivAddDeviceFailByStrongBind.setOnClickListener {
            deviceStateClickListener?.onFailClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        addView(ivAddDeviceFailByStrongBind, layoutParams)

        // Tapping the ring while it runs is reported as a cancel request.
        circleProgressView.setOnClickListener {
            deviceStateClickListener?.onCancelClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        addView(circleProgressView, layoutParams)

        val padding5 = 5.dp().toInt()
        tvRetry.setPadding(padding5, padding5, padding5, padding5)
        tvRetry.setTextColor(resources.getColor(R.color.thing_theme_color_m4))
        tvRetry.textSize = 15f
        tvRetry.text = ThingSdk.getApplication().getString(R.string.retry)
        tvRetry.setOnClickListener {
            deviceStateClickListener?.onRetryClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        addView(tvRetry)

        // Applies the initial state so visibility is consistent right after construction.
        updateDeviceState(deviceState)
    }

    /**
     * Without an owner, startProcess's launch yields null and the ring never moves.
     */
    fun bindLifecycleOwner(value: LifecycleOwner) {
        mParentLifecycleOwner = value
    }

    fun startProcess() {
        // The ring is visible only in the two processing states, so calls in any other state do
        // nothing.
        if (circleProgressView.visibility == GONE) {
            return
        }
        d("startProcess --- ${launch == null}，${mParentLifecycleOwner == null}")
        // Repeated PROCESSING updates, for example from list rebinding, must not start a second
        // loop that would double the progress speed.
        if (launch?.isActive == true) {
            return
        }
        // launchWhenStarted suspends the body while the owner is below STARTED, so the countdown
        // pauses in the background, and the lifecycle scope cancels it on destroy.
        launch = mParentLifecycleOwner?.lifecycleScope?.launchWhenStarted {
            // Runs timeOut one-second ticks. A timeOut of 0 gives an empty range, so nothing
            // happens.
            for (step in 0 until itemData!!.timeOut) {
                // Stops the loop but leaves the stored progress as it is, unlike
                // resetCircleProgress.
                if (itemData!!.deviceState == ThingDeviceStateEnum.DEVICE_PAUSE_STATE) {
                    launch?.cancel()
                    return@launchWhenStarted
                }

                if (itemData!!.deviceState != ThingDeviceStateEnum.DEVICE_PROCESSING_STATE) {
                    launch?.cancelAndJoin()
                }

                // Once the job is cancelled, isActive is false and the tick adds no progress.
                if (isActive) {
                    // Spreads a 0–1000 scale over timeOut ticks. With timeOut 100, each tick adds
                    // 10.0, and 100 ticks reach 1000.
                    val changeProcess = 1000f / itemData!!.timeOut
                    itemData!!.process += changeProcess
                    circleProgressView.progress = itemData!!.process
                    circleProgressView.refresh()

                    // Uses 999 rather than 1000 to absorb float rounding. With timeOut 3, each
                    // tick adds about 333.33, and three ticks can land just under 1000. onTimeOut
                    // fires on every tick at or above the threshold.
                    if (circleProgressView.progress >= 999.0f) {
                        i("isActive --------- timeout")
                        deviceTimeOutListener?.onTimeOut()
                    }
                    delay(1000)
                }
            }
        }
    }

    /**
     * Read only when the success state is applied, so set it before that update.
     */
    fun setIsShowSuccessEditBtn(isShow: Boolean) {
        isShowSuccessEditBtn = isShow
    }

    /**
     * Called by every state except PROCESSING. It clears the ring and the bean's stored process so
     * the next run starts at zero, then stops the loop.
     */
    private fun resetCircleProgress() {
        d("resetCircleProgress ${launch?.isCancelled},${launch == null}")
        circleProgressView.progress = 0f
        circleProgressView.refresh()
        itemData?.process = 0f

        launch?.cancel()
    }

    /**
     * Stores the bean before switching state, because startProcess dereferences itemData.
     */
    fun updateDeviceState(itemData: ThingDisplayActiveBean) {
        this.itemData = itemData
        deviceState = itemData.deviceState
        updateDeviceState(deviceState, itemData.isStrongBindError())
    }

    /**
     * The strong-bind flag defaults to false, so only the bean-based entry point can show the
     * strong-bind icon.
     */
    private fun updateDeviceState(
        state: ThingDeviceStateEnum,
        isStrongBindFailure: Boolean = false,
    ) {
        // Each branch sets every child's visibility explicitly, so nothing from the previous state
        // stays on screen.
        when (state) {
            // 设备即将开始配网，用于显示设备配网进度
            ThingDeviceStateEnum.DEVICE_PROCESS_STATE -> {
                // Shows the ring at zero without starting the timer. Only the PROCESSING state
                // starts it.
                resetCircleProgress()
                ivAddDeviceFailByStrongBind.visibility = View.GONE
                circleProgressView.visibility = View.VISIBLE
                ivAddDeviceFail.visibility = View.GONE
                ivAddDeviceComplete.visibility = View.GONE
                ivAddDevice.visibility = View.GONE
                tvRetry.visibility = View.GONE
            }

            // 设备正在配网，用于显示设备配网进度
            ThingDeviceStateEnum.DEVICE_PROCESSING_STATE -> {
                // This branch does not reset, so the ring resumes from the process value already
                // stored on the bean.
                d("DEVICE_PROCESSING_STATE --------  ")
                ivAddDeviceFailByStrongBind.visibility = View.GONE
                circleProgressView.visibility = View.VISIBLE
                ivAddDeviceFail.visibility = View.GONE
                ivAddDeviceComplete.visibility = View.GONE
                ivAddDevice.visibility = View.GONE
                tvRetry.visibility = View.GONE

                // 调用启动进度方法
                startProcess()
            }

            // 设备配网成功，用于显示设备配网成功
            ThingDeviceStateEnum.DEVICE_COMPLETE_STATE -> {
                resetCircleProgress()
                // With the flag off, success shows no child at all.
                if (isShowSuccessEditBtn) {
                    ivAddDeviceComplete.visibility = View.VISIBLE
                } else {
                    ivAddDeviceComplete.visibility = View.GONE
                }
                ivAddDeviceFailByStrongBind.visibility = View.GONE
                ivAddDevice.visibility = View.GONE
                ivAddDeviceFail.visibility = View.GONE
                circleProgressView.visibility = View.GONE
                tvRetry.visibility = View.GONE
            }

            // 设备配网失败，用于显示设备配网失败
            ThingDeviceStateEnum.DEVICE_FAIL_STATE -> {
                resetCircleProgress()
                // Picks one of the two failure icons. Both report onFailClick.
                if (isStrongBindFailure) {
                    ivAddDeviceFailByStrongBind.visibility = View.VISIBLE
                    ivAddDeviceFail.visibility = View.GONE
                } else {
                    ivAddDeviceFail.visibility = View.VISIBLE
                    ivAddDeviceFailByStrongBind.visibility = View.GONE
                }

                ivAddDeviceComplete.visibility = View.GONE
                ivAddDevice.visibility = View.GONE
                circleProgressView.visibility = View.GONE
                tvRetry.visibility = View.GONE
            }

            // 重试
            ThingDeviceStateEnum.DEVICE_RETRY_STATE -> {
                // Resets the progress, then shows only the retry label, which fires onRetryClick.
                resetCircleProgress()
                ivAddDeviceFailByStrongBind.visibility = View.GONE
                tvRetry.visibility = View.VISIBLE
                circleProgressView.visibility = View.GONE
                ivAddDeviceFail.visibility = View.GONE
                ivAddDeviceComplete.visibility = View.GONE
                ivAddDevice.visibility = View.GONE
            }

            // 初始状态及其他状态，用于添加设备
            else -> {
                // Also catches DEVICE_PAUSE_STATE. Passing a paused bean here therefore shows the
                // add button and zeroes the progress, instead of keeping it.
                resetCircleProgress()
                ivAddDeviceFailByStrongBind.visibility = View.GONE
                ivAddDevice.visibility = View.VISIBLE
                ivAddDeviceComplete.visibility = View.GONE
                ivAddDeviceFail.visibility = View.GONE
                circleProgressView.visibility = View.GONE
                tvRetry.visibility = View.GONE
            }
        }
    }

    /**
     * Until it is set, clicks reach only the analytics tracker.
     */
    private var deviceStateClickListener: DeviceStateClickListener? = null

    fun setOnDeviceStateClickListener(deviceStateClickListener: DeviceStateClickListener) {
        this.deviceStateClickListener = deviceStateClickListener
    }


    /**
     * Each callback corresponds to one child: add button, success icon, either failure icon,
     * progress ring and retry label.
     */
    interface DeviceStateClickListener {
        fun onAddDeviceClick()
        fun onEditInfoClick()
        fun onFailClick()
        fun onCancelClick()
        fun onRetryClick()
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setOnDeviceTimeOutListener(deviceTimeOutListener: DeviceTimeOutListener) {
        this.deviceTimeOutListener = deviceTimeOutListener
    }

    /**
     * Called from the progress loop on the main-thread lifecycle scope, once per tick after the
     * threshold is reached.
     */
    interface DeviceTimeOutListener {
        fun onTimeOut()
    }

}
