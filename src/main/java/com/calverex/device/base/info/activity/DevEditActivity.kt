/*
 * Shows a device edit screen whose rows are built by an ArcherListManager from a JSON config.
 * onCreate looks up an AbsDevEditConfigService through MicroServiceManager; if one is registered,
 * its replaceConfigFile() result names the config file, otherwise the default file and key are
 * used. The steps run in a set order: the view model receives the intent, the RecyclerView is
 * found, the config is read, and then the manager is built from it. Activity results and
 * permission results are forwarded to that manager. exit() sets the result and closes the screen
 * with a slide animation.
 */
package com.calverex.device.base.info.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import com.calverex.device.base.info.R
import com.calverex.device.base.info.api.custom.AbsDevEditConfigService
import com.calverex.device.base.info.viewmodel.DevEditViewModel
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.archer.ArcherListManager
import com.calverex.smart.archer.api.loader.ArcherConfigJsonLoader
import com.calverex.stencil.base.activity.BaseActivity

/**
 * 设备编辑页面
 */
class DevEditActivity : BaseActivity(), LifecycleObserver {

    private val TAG = "DeviceDetailActivity"
    /**
     * Assigned at the end of onCreate and dereferenced in onActivityResult and
     * onRequestPermissionsResult, so it must be built before those callbacks can arrive.
     */
    private lateinit var mArcherListManager: ArcherListManager
    private val mViewModule: DevEditViewModel by viewModels()
    private lateinit var mRc: RecyclerView

    /**
     * Default config file and key, used only when no AbsDevEditConfigService is registered.
     */
    private val defJsonFile = "deviceEditConfigList.json"
    private val defJsonKey = "deviceEdit"
    /**
     * Filled in onCreate; null means the default config is loaded.
     */
    var service: AbsDevEditConfigService? = null

    lateinit var archerParseService: ArcherConfigJsonLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dev_edit)
        hideTitleBarLine()
        initToolbar()
        // The view model gets this activity and the launching intent before the list is built from
        // the config.
        mViewModule.setIntentData(this,intent)
        lifecycle.addObserver(this)
        mRc = findViewById(R.id.rv_recycler_dev_info)
        L.e(TAG, "onCreate")
        //业务可定制替换配置文件是否存在
        service = MicroServiceManager.getInstance().findServiceByInterface<AbsDevEditConfigService?>(AbsDevEditConfigService::class.java.name)

        // A registered service's replaceConfigFile() result replaces defJsonFile as the file to
        // load.
        archerParseService = if (service != null) {
            ArcherConfigJsonLoader(service!!.replaceConfigFile(), "")
        } else {
            ArcherConfigJsonLoader(defJsonFile, defJsonKey)
        }

        // The groups read from the chosen file become the sort list that the manager turns into
        // RecyclerView rows.
        val archerConfigGroups = archerParseService.readJsonConfig()

        mArcherListManager = ArcherListManager.Builder()
                .setActivity(this)
                .setRecyclerView(mRc)
                .setArcherSortList(archerConfigGroups)
                .build()
    }

    //toolbar设置
    override fun initToolbar() {
        super.initToolbar()
        setDisplayHomeAsUpEnabled()
    }

    override fun getPageName(): String {
        return "DEVICE_EDIT"
    }

    /**
     * A null data gives setResult(code) alone; otherwise the intent travels with the code. The
     * transition is overridden after finish() so the close uses the slide animations.
     */
    fun exit(code: Int, data: Intent?) {
        if (data == null) {
            setResult(code)
        } else {
            setResult(code, data)
        }
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list manager receives every result, so rows that launched other screens can handle
        // what comes back.
        mArcherListManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission outcomes reach the list manager in the same way as activity results.
        mArcherListManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
