/*
 * Connects the personal-center screen to its model. Red-dot checks are passed straight to the
 * model. recordDeviceType reports device and screen details at most once per change of device
 * type, and the last reported type is kept in global secure preferences.
 */
package com.calverex.smart.personal.center.plug.fragment

import android.content.Context
import android.os.Build

import com.calverex.basic.pad.ThingPadUtil
import com.calverex.smart.android.mvp.presenter.BasePresenter
import com.calverex.smart.android.sec.storage.ThingSecurityPreferenceGlobalUtil
import com.calverex.smart.api.MicroContext
import com.calverex.smart.statapi.StatService

import kotlin.math.pow
import kotlin.math.roundToInt

public class PersonalCenterPresenter (private val mContext: Context) : BasePresenter(), PersonalCenterContract.IPresenter {

    /**
     * The model shares the presenter's handler from BasePresenter.
     */
    private val mModel = PersonalCenterModel(mContext, mHandler)

    override fun onDestroy() {
        super.onDestroy()
        mModel.onDestroy()
    }

    override fun recordDeviceType() {
        val lastRecordDevice = ThingSecurityPreferenceGlobalUtil.getString("LAST_RECORD_DEVICE_TYPE")
        val device = ThingPadUtil.getDeviceTypeAsString()
        // The event is skipped when the current type equals the stored one, which includes repeat
        // entries on the same device.
        if (device == lastRecordDevice) return
        val statService: StatService? = MicroContext.findServiceByInterface<StatService>(StatService::class.java.name)
        // The stored type is updated only after a successful send, so when the stat service is
        // missing the next call tries again.
        if (statService != null) {
            statService.event(
                "thing_ez3tktinznji8xeeceh4js2sqfqehiqe",
                HashMap<String, String>().apply {
                    val metrics = ThingPadUtil.getDisplayMetrics(mContext, true)
                    put("phoneMode", Build.MODEL)
                    // The value is formatted as width*height:size, for example 1080*2340:6.67,
                    // with the size rounded to two decimals.
                    put(
                        "screenSize",
                        "${metrics.widthPixels}*${metrics.heightPixels}:${
                            round(
                                ThingPadUtil.getScreenSize(),
                                2
                            )
                        }"
                    )
                    put("isPad", device)
                })
            ThingSecurityPreferenceGlobalUtil.set("LAST_RECORD_DEVICE_TYPE", device)
        }
    }

    /**
     * Scales the number, rounds it to an Int and scales it back. For example, 6.6749 with radix 2
     * becomes 667.49, which rounds to 667, giving 6.67. roundToInt throws on NaN, and values
     * beyond the Int range are clamped.
     */
    private fun round(num: Double, radix: Int): Double {
        val scale = 10.0.pow(radix)
        return (num * scale).roundToInt() / scale
    }

    override fun checkTabRedDot() {
        mModel.checkRedDot()
    }
}
