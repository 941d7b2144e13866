/*
 * Shows the detail screen for one device datapoint while a scene condition is being built, picks a
 * child fragment by datapoint type, and saves the condition through the shared list view model.
 * onCreate reads the device id, index and condition genre from the intent and asks the view model
 * to load the detail. It then collects two flows: navigation events that open the cal-type screen,
 * and detail updates that set up the toolbar and attach the fragment. A value datapoint gets a
 * "next" action that builds a display name and saves, and a cal-type result also saves; both paths
 * set RESULT_OK and finish. Touch-down events go to the value fragment through the bridge before
 * normal dispatch.
 */
package com.calverex.smart.scene.device.datapoint.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calverex.smart.scene.business.extensions.valueStatusMap
import com.calverex.smart.scene.business.util.DeviceUtil
import com.calverex.smart.scene.business.util.MicroServiceUtil
import com.calverex.smart.scene.business.util.PercentUtil
import com.calverex.smart.scene.business.util.TempUtil
import com.calverex.smart.scene.business.util.TimeUtil
import com.calverex.smart.scene.device.R
import com.calverex.smart.scene.device.databinding.DeviceConditionDetailActivityBinding
import com.calverex.smart.scene.device.datapoint.CalTypeNav
import com.calverex.smart.scene.device.datapoint.ConditionDatapointListViewModel
import com.calverex.smart.scene.model.constant.CONDITION_STYLE_TRIGGER
import com.calverex.smart.scene.model.constant.DatapointType
import com.calverex.smart.widget.common.toolbar.bean.TextType
import com.calverex.smart.widget.common.toolbar.bean.ToolbarActionType
import com.calverex.smart.widget.common.toolbar.bean.ToolbarBean
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlin.math.pow

@AndroidEntryPoint
class DeviceConditionDetailActivity : Hilt_DeviceConditionDetailActivity() {

    /**
     * Intent extra keys that launchDeviceConditionDetail writes and onCreate reads; both sides
     * must use the same names.
     */
    companion object {
        private const val EXTRA_DEVICE_ID = "extra_device_id"
        private const val EXTRA_DEVICE_INDEX = "extra_device_index"
        private const val EXTRA_IS_FROM_RN = "extra_is_from_rn"
        private const val EXTRA_CONDITION_GENRE = "extra_condition_genre"

        /**
         * With a launcher the caller receives this screen's result; without one the screen is
         * started and no result comes back.
         */
        fun launchDeviceConditionDetail(
            context: Context,
            deviceId: String? = null,
            index: Int? = null,
            resultLauncher: ActivityResultLauncher<Intent>? = null,
            isFromRn: Boolean = false,
            conditionGenre: Int = CONDITION_STYLE_TRIGGER
        ) {
            val intent = Intent(context, DeviceConditionDetailActivity::class.java).apply {
                putExtra(EXTRA_DEVICE_ID, deviceId)
                // The index is stored as a nullable Serializable so null can be passed; onCreate
                // reads it with getIntExtra, so a null or absent index becomes -1.
                putExtra(EXTRA_DEVICE_INDEX, index as Serializable?)
                putExtra(EXTRA_IS_FROM_RN, isFromRn)
                putExtra(EXTRA_CONDITION_GENRE, conditionGenre)
            }
            if (resultLauncher != null) {
                resultLauncher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }
    }

    private lateinit var binding: DeviceConditionDetailActivityBinding
    /**
     * Activity-scoped view model that holds the loaded detail, the navigation events and the save
     * logic used below.
     */
    private val viewModel: ConditionDatapointListViewModel by viewModels()
    /**
     * The fragment in R.id.fcv_datapoint_detail; it stays null until the first detail arrives and
     * then keeps a second fragment from being added.
     */
    private var detailFragment: Fragment? = null
    /**
     * Non-null only while the detail fragment is a DeviceValueTypeFragment; dispatchTouchEvent
     * uses it to forward touch-downs.
     */
    private var valueFragmentBridge: DeviceValueTypeFragmentBridge? = null
    /**
     * Set from the intent in onCreate; it is passed to every save and decides whether a back press
     * sends router failure callbacks.
     */
    private var conditionGenre: Int = CONDITION_STYLE_TRIGGER

    private lateinit var calTypeForResult: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeviceConditionDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        conditionGenre =
            intent.getIntExtra(EXTRA_CONDITION_GENRE, CONDITION_STYLE_TRIGGER)
        val deviceId = intent.getStringExtra(EXTRA_DEVICE_ID)
        val deviceIndex = intent.getIntExtra(EXTRA_DEVICE_INDEX, -1)

        // Registered in onCreate because the Activity Result API requires registration before the
        // activity starts; the result carries the chosen datapoint key and a time window.
        calTypeForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // A RESULT_OK without data is ignored, so nothing is saved and the screen stays open.
            val data = result.data ?: return@registerForActivityResult
            // 赋值时间窗口
            viewModel.updateCalTypeDatapoint(
                data.getStringExtra(DeviceCalTypeActivity.RESULT_DATA_POINT_KEY) ?: "",
                data.getLongExtra("result_time_window", 0)
            )
            // This save passes no display name, unlike the toolbar path, which passes the
            // formatted simpleName.
            viewModel.saveDeviceCondition(conditionGenre = conditionGenre)
            setResult(Activity.RESULT_OK)
            finish()
        }

        // Back goes through onBackPressed so the trigger failure callbacks below also fire for the
        // toolbar button.
        binding.toolbar.addBackAction {
            onBackPressed()
        }

        // 获取数据后更新ui
        viewModel.getDatapointDetail(deviceId, deviceIndex, conditionGenre)

        // 导航事件
        lifecycleScope.launchWhenStarted {
            // launchWhenStarted suspends this collection while the activity is stopped; CalTypePir
            // is the only event this screen handles.
            viewModel.navigationCal.collect { calNav ->
                when (calNav) {
                    is CalTypeNav.CalTypePir -> {
                        // If the detail has not loaded yet, the event is dropped and no screen
                        // opens.
                        viewModel.datapointDetail.value?.let { datapoint ->
                            DeviceCalTypeActivity.launchDeviceCalTypeActivity(
                                this@DeviceConditionDetailActivity,
                                calNav.datapointKey,
                                datapoint.extraInfo?.maxSeconds ?: 0L,
                                if (datapoint.otherTypeData?.firstOrNull { otherType ->
                                        otherType.datapointKey == calNav.datapointKey && otherType.virtualItem == true
                                    }?.checked == true) {
                                    // The stored time window is passed on only when the other-type
                                    // item with the same key is virtual and checked; otherwise the
                                    // cal-type screen gets 0.
                                    datapoint.extraInfo?.timeWindow ?: 0L
                                } else 0L,
                                calTypeForResult
                            )
                        }
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            // The detail can emit more than once, so everything below must stay correct on repeat
            // runs; null emissions are skipped.
            viewModel.datapointDetail.collect { datapointDetail ->
                datapointDetail ?: return@collect
                binding.toolbar.setTitle(datapointDetail.datapointName)
                if (datapointDetail.datapointType == DatapointType.DATAPOINT_TYPE_VALUE) {
                    // Clearing first keeps repeat emissions from stacking several "next" actions.
                    binding.toolbar.removeAllRightActions()
                    binding.toolbar.addRightAction(
                        ToolbarBean(
                            ToolbarActionType.Text,
                            R.string.next,
                            TextType.Bold
                        ) {
                            // Stays null when there is no valueTypeData, in which case the
                            // condition is saved with an empty name.
                            var simpleName: String? = null
                            datapointDetail.valueTypeData?.let { valueTypeData ->
                                val status =
                                    valueTypeData.operators.firstOrNull { it.second }?.first
                                val schema =
                                    DeviceUtil.getSchemaMap(datapointDetail.deviceId)[datapointDetail.datapointId.toInt()]
                                val dpValue = valueTypeData.value
                                // The schema's inputType chooses the display format; a missing
                                // schema falls through to the else branch.
                                val value = when (schema?.inputType) {
                                    "countdown", "countdown1" -> {
                                        "${TimeUtil.secondToShowText(dpValue)}"
                                    }
                                    "percent" -> {
                                        PercentUtil.getPercent(
                                            valueTypeData.value,
                                            valueTypeData.min,
                                            valueTypeData.max
                                        )
                                    }
                                    "percent1" -> {
                                        PercentUtil.getPercentFromOne(
                                            valueTypeData.value,
                                            valueTypeData.min,
                                            valueTypeData.max
                                        )
                                    }
                                    else -> {
                                        // Temperature values are looked up in the view model's
                                        // conversion list; a missing entry shows only the unit.
                                        if (TempUtil.isTempUnit(valueTypeData.unit)) {
                                            (viewModel.tempConvertWithScaleRangeList?.get(valueTypeData.value)
                                                ?: "") + viewModel.showTempUnit
                                        } else {
                                            // For example, value 235 with scale 1 gives divisor 10
                                            // and "23.5" plus the unit, while scale 0 gives
                                            // divisor 1 and the raw value unchanged.
                                            val divisor =
                                                10.0.pow(valueTypeData.scale.toDouble())
                                            if (divisor == 1.toDouble()) {
                                                "${valueTypeData.value}${valueTypeData.unit}"
                                            } else {
                                                String.format("%." + valueTypeData.scale + "f", (valueTypeData.value / divisor)) + "${valueTypeData.unit}"
                                            }
                                        }
                                    }
                                }
                                // Display name built as "<datapointName> : <localized
                                // operator><value>".
                                simpleName = "${datapointDetail.datapointName} : ${
                                    valueStatusMap[status]?.let {
                                        getString(
                                            it
                                        )
                                    }
                                }$value"
                            }
                            // Save first, then report success to the caller and close.
                            viewModel.saveDeviceCondition(
                                simpleName ?: "",
                                conditionGenre
                            )
                            setResult(Activity.RESULT_OK)
                            finish()
                        })
                }

                // After recreation the fragment manager has already restored the fragment, so it
                // is reused instead of added again, and the bridge is set again by casting.
                if (detailFragment == null) {
                    detailFragment =
                        supportFragmentManager.findFragmentById(R.id.fcv_datapoint_detail)
                    valueFragmentBridge = detailFragment as? DeviceValueTypeFragment
                }
                // A new fragment is created only when none exists, so a later detail emission
                // never replaces the first choice.
                if (detailFragment == null) {
                    run {
                        detailFragment = when (datapointDetail.datapointType) {
                            DatapointType.DATAPOINT_TYPE_ENUM -> {
                                valueFragmentBridge = null
                                DeviceOtherTypeFragment.newInstance(conditionGenre)
                            }

                            DatapointType.DATAPOINT_TYPE_VALUE -> {
                                // Value datapoints with a temperature unit use the temperature
                                // fragment; other value datapoints use the value fragment, which
                                // is the only one that gets the bridge.
                                if (TempUtil.isTempUnit(datapointDetail.valueTypeData?.unit ?: "")) {
                                    valueFragmentBridge = null
                                    DeviceTempTypeFragment()
                                } else {
                                    DeviceValueTypeFragment().also {
                                        valueFragmentBridge = it
                                    }
                                }
                            }

                            DatapointType.DATAPOINT_TYPE_BOOL -> {
                                valueFragmentBridge = null
                                DeviceOtherTypeFragment.newInstance(conditionGenre)
                            }

                            else -> {
                                valueFragmentBridge = null
                                DeviceOtherTypeFragment.newInstance(conditionGenre)
                            }
                        }
                        detailFragment ?: return@run
                        detailFragment?.let {
                            // Added without the back stack, so back closes the activity rather
                            // than removing the fragment.
                            supportFragmentManager.beginTransaction()
                                .setReorderingAllowed(true)
                                .add(R.id.fcv_datapoint_detail, it)
                                .commit()
                        }
                    }
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A touch-down handled by the value fragment is not dispatched any further
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // The bridge receives the event and the focused view; when it reports true, the event
            // is consumed without calling super, so the window's views never receive that down.
            if (valueFragmentBridge?.dispatchTouchFromActivity(
                    ev,
                    currentFocus
                ) == true
            ) return false
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * super runs first and finishes the activity; then, for trigger conditions, both router
     * services get failure callbacks under both the create and edit keys, and a service that is
     * null is skipped.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (conditionGenre == CONDITION_STYLE_TRIGGER) {
            MicroServiceUtil.rnRouterService?.callbackFailure(
                "key_create_condition_router"
            )
            MicroServiceUtil.sceneRnRouterService?.callbackFailure(
                "key_create_condition_router"
            )
            MicroServiceUtil.rnRouterService?.callbackFailure(
                "key_edit_condition_router"
            )
            MicroServiceUtil.sceneRnRouterService?.callbackFailure(
                "key_edit_condition_router"
            )
        }
    }
}
