/*
 * Feeds a ViewPager2 one DeviceResetStepFragment per page, with the page count fixed by size. Each
 * page gets a fresh Bundle holding its position, the link mode under "config_mode" and the guide
 * bean, which may be null.
 */
package com.calverex.smart.activator.device.guide.ui.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calverex.smart.activator.core.kit.bean.ThingPidGuideInfoBean
import com.calverex.smart.activator.device.guide.ui.fragment.DeviceResetStepFragment
import com.calverex.smart.activator.device.guide.ui.fragment.DeviceResetStepModeFragment

/**
 * One page per reset step, from the product's guide when there is one, else from the link mode.
 */
class DeviceResetStepModeAdapter(
    fragment: Fragment,
    private val linkmode: Int,
    private val size: Int,
    private val guideInfoBean: ThingPidGuideInfoBean? = null
) : FragmentStateAdapter(fragment) {

    /**
     * Fixed at construction; e.g. a size of 3 gives pages at positions 0, 1 and 2.
     */
    override fun getItemCount(): Int = size

    /**
     * Each page learns its step only from INDEX, so position 2 gets INDEX 2.
     */
    override fun createFragment(position: Int): Fragment = DeviceResetStepFragment.getFragment(Bundle().apply {
        putInt(DeviceResetStepFragment.INDEX, position)
        putInt("config_mode", linkmode)
        // putSerializable accepts null, so pages get a null bean when none was given.
        putSerializable(DeviceResetStepModeFragment.GUIDE_INFO_BEAN, guideInfoBean)
    })
}
