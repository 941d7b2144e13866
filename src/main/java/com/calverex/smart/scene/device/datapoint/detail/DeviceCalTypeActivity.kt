/*
 * Shows a duration picker as hour, minute and second wheels, or minute and second wheels only,
 * capped at a maximum in seconds and preset to an earlier value. The launcher packs the cap,
 * preset and data point key into the Intent, and onCreate reads them back to choose a layout.
 * Value-change listeners keep the lower wheels' maxima in step so the combined time can't pass the
 * cap. The toolbar's next action converts the wheels back to seconds and returns them with the key
 * through setResult.
 */
package com.calverex.smart.scene.device.datapoint.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import com.calverex.smart.scene.business.util.MicroServiceUtil
import com.calverex.smart.scene.device.R
import com.calverex.smart.scene.device.databinding.DeviceConditionDurationTimeBinding
import com.calverex.smart.uispecs.component.NumberPicker
import com.calverex.smart.uispecs.component.util.TimeTransferUtils
import com.calverex.smart.widget.common.toolbar.bean.TextType
import com.calverex.smart.widget.common.toolbar.bean.ToolbarActionType
import com.calverex.smart.widget.common.toolbar.bean.ToolbarBean
import dagger.hilt.android.AndroidEntryPoint
import java.util.Arrays
import java.util.Locale

@AndroidEntryPoint
class DeviceCalTypeActivity: Hilt_DeviceCalTypeActivity() {
    private lateinit var binding:DeviceConditionDurationTimeBinding
    /**
     * Views looked up once in initView; the show methods and saveTime read them later.
     */
    private var rlHour:RelativeLayout?=null
    private var npHour: NumberPicker?=null
    private var npMinute:NumberPicker?=null
    private var rlSecond: RelativeLayout?=null
    private var npSecond:NumberPicker?=null
    companion object{
        /**
         * Public keys under which the caller reads the chosen seconds and the echoed data point
         * key.
         */
        const val RESULT_TIME_WINDOW="result_time_window"
        const val RESULT_DATA_POINT_KEY="result_data_point_key"
        /**
         * @param maxSecond 设备维度的最大值
         * @param timeWindow 最近一次设置的值
         * @param datapointKey 首页datapointKey
         * 结果返回最终计算的秒数值,与datapointKey
         */
        fun launchDeviceCalTypeActivity(context: Context, datapointKey:String, maxSecond:Long, timeWindow:Long, resultLauncher: ActivityResultLauncher<Intent>? =null){
            // The extra keys are private, so this function is the only way the screen gets its
            // inputs.
            val intent=Intent(context,DeviceCalTypeActivity::class.java).apply {
                putExtra(EXTRA_MAX_SECOND,maxSecond)
                putExtra(EXTRA_TIME_WINDOW,timeWindow)
                putExtra(EXTRA_DATAPOINT_KEY,datapointKey)
            }
            // A launcher is needed for the result to reach the caller; plain startActivity starts
            // the screen with no result callback.
            if(resultLauncher!=null)
                resultLauncher.launch(intent)
            else
                context.startActivity(intent)
        }
        private const val EXTRA_MAX_SECOND="extra_max_second"
        private const val EXTRA_TIME_WINDOW="extra_time_window"
        private const val EXTRA_DATAPOINT_KEY="extra_datapoint_key"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DeviceConditionDurationTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // Missing extras default to 0, which picks the minute/second layout.
        val maxSecond=intent.getLongExtra(EXTRA_MAX_SECOND,0L)
        val timeWindow=intent.getLongExtra(EXTRA_TIME_WINDOW,0)
        // The cutoff is one hour. For example, 1800 shows minutes and seconds only, while 7200
        // adds the hour wheel.
        if(maxSecond<3600)
            showMSNumberPicker(maxSecond,timeWindow)
        else
            showHMSNumberPicker(maxSecond,timeWindow)
    }

    private fun initView() {
        binding.root.apply {
            rlHour=findViewById<View>(R.id.rl_hour) as RelativeLayout
            npHour=findViewById<View>(R.id.np_hour) as NumberPicker
            npMinute=findViewById<View>(R.id.np_minute) as NumberPicker
            rlSecond=findViewById<View>(R.id.rl_second) as RelativeLayout
            npSecond=findViewById<View>(R.id.np_second) as NumberPicker
            // Defaults for minute and second wheels; the show methods narrow them later when the
            // cap requires it.
            npMinute?.maxValue=59
            npSecond?.maxValue=59
        }
        binding.toolbar.apply {
            setTitle(resources.getString(R.string.thing_scene_dp_duration))
            // Back returns RESULT_CANCELED, and onBackPressed also sends the failure callbacks.
            addBackAction(View.OnClickListener {
                setResult(RESULT_CANCELED)
                onBackPressed()
                finish()
            })
            // Next returns RESULT_OK with seconds from saveTime, and an empty key if none was
            // passed in.
            addRightAction(ToolbarBean(ToolbarActionType.Text,R.string.next,TextType.Bold,View.OnClickListener {
                val intent= Intent()
                intent.putExtra(RESULT_TIME_WINDOW,saveTime())
                intent.putExtra(RESULT_DATA_POINT_KEY,getIntent().getStringExtra(EXTRA_DATAPOINT_KEY) ?: "")
                setResult(RESULT_OK,intent)
                finish()
            }))
        }
    }

    private fun showHMSNumberPicker(maxSeconds:Long,timeWindow:Long){
        val hms= TimeTransferUtils.sToHms(maxSeconds.toInt())
        val timeWindowHms=TimeTransferUtils.sToHms(timeWindow.toInt())
        // Hours above the cap's hour part can't be picked; lower wheels are limited only when
        // higher ones sit at the cap.
        npHour?.maxValue=hms[0]
        // Compares the cap and preset arrays by their string forms, so equal values in all three
        // slots count as a match.
        if(TextUtils.equals(Arrays.toString(hms), Arrays.toString(timeWindowHms))){
            //曾设置的时间与最大时间的数组一致，则在布局完成后设置分钟与秒钟的最大值
            npMinute?.addOnLayoutChangeListener(object :View.OnLayoutChangeListener{
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    npMinute?.maxValue=hms[1]
                    npSecond?.maxValue=hms[2]
                    npMinute?.removeOnLayoutChangeListener(this)
                }
            })

        }else{
            // The minute limit depends only on the preset hour. For example, with a cap split as
            // hour 2, minute 15: a preset hour of 2 limits minutes to 15, while a preset hour of 1
            // allows 59.
            npMinute?.maxValue=if(timeWindowHms[0]==hms[0]) hms[1] else 59
            npSecond?.maxValue=if(timeWindowHms[0]==hms[0]&&timeWindowHms[1]==hms[1]) hms[2] else 59
        }
        // Maxima are set before the values, so each preset value lands inside its wheel's range.
        npHour?.value=timeWindowHms[0]
        npMinute?.value=timeWindowHms[1]
        npSecond?.value=timeWindowHms[2]
        // When hours drop below the cap, both lower wheels return to 59. Seconds are capped only
        // when the minute wheel is already at its cap.
        npHour?.setOnValueChangedListener { _, _, newVal ->
            //小时达到最大值时，分钟与秒钟的最大值随之限制
            if(newVal==hms[0]){
                npMinute?.maxValue=hms[1]
                if(npMinute?.value==hms[1]){
                    npSecond?.maxValue=hms[2]
                }
            }else{
                npMinute?.maxValue=59
                npSecond?.maxValue=59
            }
        }
        // Reads the hour wheel's current value, so seconds are capped only when hour and minute
        // both equal the cap.
        npMinute?.setOnValueChangedListener { _, _, newVal ->
            //小时与分钟都达到最大值时，限制秒钟的最大值
            if(npHour?.value==hms[0]&&newVal==hms[1]){
                npSecond?.maxValue=hms[2]
            }else{
                npSecond?.maxValue=59
            }
        }
    }
    /**
     * Same limiting as the hour/minute/second mode, with minutes as the top wheel; the hour part
     * of both arrays is ignored.
     */
    private fun showMSNumberPicker(maxSeconds:Long,timeWindow:Long){
        // The hour row is hidden, but saveTime still reads npHour.
        rlHour?.visibility=View.GONE
        val hms= TimeTransferUtils.sToHms(maxSeconds.toInt())
        val timeWindowHms=TimeTransferUtils.sToHms(timeWindow.toInt())
        // Minutes are capped at the cap's minute part directly, since the cap is under an hour in
        // this mode.
        npMinute?.maxValue=hms[1]
        if(TextUtils.equals(Arrays.toString(hms), Arrays.toString(timeWindowHms))){
            npSecond?.addOnLayoutChangeListener(object :View.OnLayoutChangeListener{
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    npSecond?.maxValue=hms[2]
                    npSecond?.removeOnLayoutChangeListener(this)
                }
            })
        }else{
            npSecond?.maxValue=if(timeWindowHms[1]==hms[1]) hms[2] else 59
        }
        // Pads both wheels to two digits with Locale.US, so the digits stay ASCII in every locale.
        npMinute?.setFormatter {
            return@setFormatter String.format(Locale.US,"%02d",it)
        }
        npSecond?.setFormatter {
            return@setFormatter String.format(Locale.US,"%02d",it)
        }
        npMinute?.value=timeWindowHms[1]
        npSecond?.value=timeWindowHms[2]
        // Same rule as the hour listener one level down: at the minute cap, seconds follow the
        // cap; otherwise they allow 59.
        npMinute?.setOnValueChangedListener { _, _, newVal ->
            //分钟达到最大值时，限制秒钟的最大值
            if(newVal==hms[1]){
                npSecond?.maxValue=hms[2]
            }else{
                npSecond?.maxValue=59
            }
        }
    }

    /**
     * @return 最终计算的时间，单位秒钟
     */
    fun saveTime():Long{
        // The wheels are non-null after initView, and their values are joined by
        // TimeTransferUtils.hmsToS.
        val hour=npHour!!.value
        val minute=npMinute!!.value
        val second=npSecond!!.value
        val returnSecond=TimeTransferUtils.hmsToS(intArrayOf(hour,minute,second))
        return returnSecond
    }

    /**
     * Sends failure for both the create and edit router keys through both router services, each
     * only if the service isn't null.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        MicroServiceUtil.rnRouterService?.callbackFailure("key_create_condition_router")
        MicroServiceUtil.sceneRnRouterService?.callbackFailure("key_create_condition_router")
        MicroServiceUtil.rnRouterService?.callbackFailure("key_edit_condition_router")
        MicroServiceUtil.sceneRnRouterService?.callbackFailure("key_edit_condition_router")
    }
}
