package com.calverex.device.base.info.viewmodel

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calverex.smart.device_detail.viewmodel.DeviceDetailViewModel

/** The device (or group) that the edit page is for, handed to the page's cells. */
class DevEditViewModel : ViewModel() {
    var devId: String? = null
        private set
    var groupId: Long = 0
        private set

    /** Reads the page's extras and gives the cells' shared view model the same device. */
    fun setIntentData(activity: AppCompatActivity, intent: Intent) {
        devId = intent.getStringExtra(DeviceDetailViewModel.EXTRA_DEV_ID)
        groupId = intent.getLongExtra(DeviceDetailViewModel.EXTRA_GROUP_ID, 0)
        ViewModelProvider(activity)[DeviceDetailViewModel::class.java].setIntentData(intent)
    }
}
