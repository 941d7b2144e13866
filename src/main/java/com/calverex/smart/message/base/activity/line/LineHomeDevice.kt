/*
 * Collects the device ids ticked across one list page per home and hands them to the presenter on
 * save. The presenter loads the homes and calls back getFamilyHomeIds, which fills the pager
 * adapter and then binds the tab strip to the pager. Each LineDeviceListFragment gets this
 * activity as its selection listener when it attaches, so ticks from every page land in one shared
 * set. A successful save sets RESULT_OK and closes the page.
 */
package com.calverex.smart.message.base.activity.line

import android.app.Activity
import android.os.Bundle
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.message.R
import com.calverex.smart.message.base.adapter.line.LineDeviceViewPagerAdapter
import com.calverex.smart.message.base.presenter.line.LineFamilyDevicePresenter
import com.calverex.smart.message.base.view.ILineFamilyDeviceView
import com.calverex.smart.uispecs.component.ScrollViewPager
import com.calverex.smart.uispecs.component.tab.PagerTab
import com.calverex.stencil.base.activity.BaseActivity

/**
 * Picks more devices to push to LINE, one page per home; saving adds the picked ones and returns
 * RESULT_OK to the device list.
 */
class LineHomeDevice : BaseActivity(), ILineFamilyDeviceView, LineDeviceListFragment.OnLineDeviceSelectedListener {

    /**
     * Ordered set: ticking the same device twice keeps one entry, and the ids are saved in the
     * order they were first ticked.
     */
    private val picked = LinkedHashSet<String>()
    private lateinit var presenter: LineFamilyDevicePresenter
    private lateinit var adapter: LineDeviceViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_line_home_device)
        initToolbar()
        title = getString(R.string.thing_line_notify_add_device)
        setDisplayHomeAsUpEnabled()
        // The click reads picked when tapped, so it sends the ids chosen by then; presenter is
        // assigned below, before any tap can run this.
        setDisplayRightRedSave { presenter.savePushDeviceIds(picked.toList()) }.setText(R.string.save)
        adapter = LineDeviceViewPagerAdapter(supportFragmentManager)
        findViewById<ScrollViewPager>(R.id.vp_line_device_viewpager).adapter = adapter
        presenter = LineFamilyDevicePresenter(this, this)
        presenter.getFamilyDataInfo()
    }

    override fun onAttachFragment(fragment: androidx.fragment.app.Fragment) {
        super.onAttachFragment(fragment)
        (fragment as? LineDeviceListFragment)?.setLineDeviceSelectedListener(this)
    }

    override fun getFamilyHomeIds(homeBeans: List<HomeBean>) {
        adapter.setData(homeBeans)
        adapter.notifyDataSetChanged()
        // The tab strip is attached only after the adapter has its homes, so it binds to a pager
        // that already has pages.
        findViewById<PagerTab>(R.id.pager_sliding_tab).setViewPager(findViewById(R.id.vp_line_device_viewpager))
    }

    override fun savePushDeviceSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onDeviceSelected(devId: String) {
        picked.add(devId)
    }

    override fun onDeviceRemove(devId: String) {
        picked.remove(devId)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun getPageName(): String = "LineHomeDevice"
}
