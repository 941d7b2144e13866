/*
 * Shows a device picker for scene conditions or actions, with one tab page per room. The intent
 * extras decide which of three view-model loads runs. The map of rooms to devices that the load
 * emits is turned into pager pages, and swiping is locked when whole-house support is reported.
 * The companion launchers write the same extra keys that onCreate reads. onCreate stores the live
 * instance in a static reference and onDestroy clears it, which lets finishForResult close the
 * screen with RESULT_OK from elsewhere.
 */
package com.calverex.smart.scene.device.choose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calverex.smart.api.MicroContext
import com.calverex.smart.home.adv.api.service.AbsWholeHouseService
import com.calverex.smart.scene.device.databinding.DeviceChooseActivityBinding
import com.calverex.smart.scene.model.constant.CONDITION_STYLE_TRIGGER
import com.calverex.smart.scene.model.constant.createSceneType.OperateSceneSchemeEnum
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.model.result.data
import com.calverex.smart.scene.model.result.succeeded
import com.calverex.smart.uispecs.component.ProgressUtils
import com.calverex.smart.widget.adapter.SectionPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * 设备选择快捷页面
 */
@AndroidEntryPoint
class DeviceChooseActivity : Hilt_DeviceChooseActivity() {

    private lateinit var binding: DeviceChooseActivityBinding
    private val viewModel: DeviceChooseViewModel by viewModels()
    /**
     * These three values are read from the intent in onCreate and passed into every room fragment;
     * the defaults match the launcher defaults.
     */
    var isFromRn: Boolean = false
    var conditionGenre: Int = CONDITION_STYLE_TRIGGER
    var bizType: Int = 128

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeviceChooseActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Publishes this instance so finishForResult can reach it; it stays set until onDestroy.
        activity = this
        bizType = intent.getIntExtra(EXTRA_BIZ_TYPE, 128)
        isFromRn = intent.getBooleanExtra(EXTRA_IS_FROM_RN, false)
        conditionGenre = intent.getIntExtra(EXTRA_CONDITION_GENRE, CONDITION_STYLE_TRIGGER)
        binding.ivBackArrow.setOnClickListener {
            finish()
        }
        val conditionType = intent.getIntExtra(EXTRA_CONDITION_TYPE, 0)
        // Precondition: the extra must be present, because a missing value fails the non-null
        // cast; both launchers always put it.
        val operateSchema = intent.extras?.getSerializable(EXTRA_OPERATE_SCHEMA) as OperateSceneSchemeEnum
        // Branch order matters: the gateway-less scheme wins even when a condition type is given;
        // otherwise a non-zero type, e.g. 3 with SCHEMA_NORMAL, loads condition devices, and 0
        // means an action.
        when {
            operateSchema == OperateSceneSchemeEnum.SCHEME_WITHOUT_GATEWAY -> {
                viewModel.loadGroupDeviceList()
            }
            conditionType != 0 -> {
                viewModel.loadConditionDeviceList(conditionType, conditionGenre)
            }
            else -> {
                viewModel.loadActionDeviceList(intent.extras?.getString(EXTRA_ZIGBEE_DEV_ID))
            }
        }
        // The loading view is shown before the first result arrives and is hidden on a
        // successful or error result.
        ProgressUtils.showLoadViewInPage(this)
        // Categories are loaded next to the device list; this collector does not wait for them.
        viewModel.loadDeviceCategories()
        // Collection suspends while the activity is below STARTED and resumes when it is started
        // again.
        lifecycleScope.launchWhenStarted {
            viewModel.roomDeviceListMap.collect { result ->
                if (result.succeeded) {
                    ProgressUtils.hideLoadingViewInPage()
                    // Relies on a successful result always carrying data.
                    val roomDataMap = result.data!!
                    if (roomDataMap.isNotEmpty()) {
                        binding.tvDeviceEmpty.visibility = View.GONE
                        // Keys and values of one map iterate in matching order, so tab title i
                        // pairs with the fragment created with index i.
                        val adapter =
                            SectionPagerAdapter(supportFragmentManager,
                                roomDataMap.keys.map { it.roomName }.toTypedArray(),
                                roomDataMap.values.mapIndexed { index, _ -> DeviceChooseFragment.newInstance(index, isFromRn, conditionGenre, operateSchema,bizType) }
                                    .toTypedArray(), null, null)
                        binding.vpChooseDevice.adapter = adapter
                        // 支持全屋时关闭滑动
                        val service =
                            MicroContext.findServiceByInterface(AbsWholeHouseService::class.java.name) as AbsWholeHouseService?
                        binding.vpChooseDevice.setLocked(service?.isSupportWholeHouse() ?: false)
                        // Binds the tab strip only after the pager has its adapter.
                        binding.tabChooseDevice.setViewPager(binding.vpChooseDevice)
                    } else {
                        binding.tvDeviceEmpty.visibility = View.VISIBLE
                    }
                } else if (result is Result.Error) {
                    // An error also ends loading and shows the empty text instead of a pager.
                    ProgressUtils.hideLoadingViewInPage()
                    binding.tvDeviceEmpty.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Clears the static reference before teardown so finishForResult ignores a destroyed screen.
     */
    override fun onDestroy() {
        activity = null
        super.onDestroy()
    }

    companion object {

        /**
         * 场景条件，控制条件还是状态条件
         */
        private const val EXTRA_CONDITION_GENRE = "extra_condition_genre"

        /**
         * 场景条件类型，为空表示场景动作
         */
        private const val EXTRA_CONDITION_TYPE = "extra_condition_type"

        /**
         * 动作条件指定父ID
         */
        private const val EXTRA_ZIGBEE_DEV_ID = "extra_zigbee_dev_id"

        /**
         * 是否来自RN界面
         */
        private const val EXTRA_IS_FROM_RN = "extra_is_from_rn"

        private const val EXTRA_OPERATE_SCHEMA = "extra_operate_schema"

        private const val EXTRA_BIZ_TYPE = "extra_biz_type"

        /**
         * 该方法将不再提供维护，请使用[launchDeviceChoose]方法代替
         */
        @Deprecated(
            message = "not recommend to use",
            replaceWith = ReplaceWith("launchDeviceChoose(context, conditionType, resultLauncher, zigbeeDevId, operateSchema, isFromRN, conditionGenre, bizType)")
        )
        /**
         * Forwards every argument and fixes bizType at 128, the same default onCreate uses.
         */
        fun launchDeviceChoose(context: Context,
                               conditionType: Int,
                               resultLauncher: ActivityResultLauncher<Intent?>? = null,
                               zigbeeDevId: String? = null,
                               operateSchema: OperateSceneSchemeEnum
                               = OperateSceneSchemeEnum.SCHEMA_NORMAL,
                               isFromRN: Boolean = false,
                               conditionGenre: Int = CONDITION_STYLE_TRIGGER) {
            launchDeviceChoose(context, conditionType, resultLauncher, zigbeeDevId, operateSchema,
                isFromRN, conditionGenre, 128)
        }

        /**
         * 跳转条件或者动作的设备选择页面
         */
        fun launchDeviceChoose(context: Context,
                               conditionType: Int,
                               resultLauncher: ActivityResultLauncher<Intent?>? = null,
                               zigbeeDevId: String? = null,
                               operateSchema: OperateSceneSchemeEnum
                               = OperateSceneSchemeEnum.SCHEMA_NORMAL,
                               isFromRN: Boolean = false,
                               conditionGenre: Int = CONDITION_STYLE_TRIGGER,
                               bizType: Int? = 128) {
            val intent = Intent(context, DeviceChooseActivity::class.java)
            intent.putExtra(EXTRA_CONDITION_TYPE, conditionType)
            intent.putExtra(EXTRA_OPERATE_SCHEMA, operateSchema)
            intent.putExtra(EXTRA_ZIGBEE_DEV_ID, zigbeeDevId)
            intent.putExtra(EXTRA_IS_FROM_RN, isFromRN)
            intent.putExtra(EXTRA_CONDITION_GENRE, conditionGenre)
            // The cast picks the Serializable overload so a null bizType can be stored; onCreate's
            // getIntExtra then falls back to 128.
            intent.putExtra(EXTRA_BIZ_TYPE, bizType as Serializable?)
            // The RESULT_OK set by finishForResult only returns to the caller when a launcher is
            // passed; startActivity gives no result back.
            if (resultLauncher != null) {
                resultLauncher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }

        /**
         * Holds only the most recently created instance, and the onDestroy of any instance resets
         * it to null.
         */
        var activity: DeviceChooseActivity? = null

        // 完成设备选择
        fun finishForResult() {
            // Does nothing when no instance is held or it is already finishing or destroyed.
            activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                it.setResult(Activity.RESULT_OK)
                it.finish()
            }
        }
    }
}
