/*
 * Supplies a pager page per HomeBean, each a LineDeviceListFragment built from the home's id and
 * name with 0 as the third argument. The home name serves as the tab title, and no tab image is
 * given. setData only swaps the list without notifying the pager, so a caller that changes the
 * list needs to call notifyDataSetChanged itself.
 */
package com.calverex.smart.message.base.adapter.line

import android.net.Uri
import android.text.Spanned
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.message.base.activity.line.LineDeviceListFragment
import com.calverex.smart.uispecs.component.tab.ITabPagerAdapter

class LineDeviceViewPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), ITabPagerAdapter {

    private var fragmentTags: List<HomeBean> = ArrayList<HomeBean>()


    fun setData(list: List<HomeBean>) {
        fragmentTags = list
    }

    fun getData(): List<HomeBean> = fragmentTags

    /**
     * Called by the pager only when a page's fragment must be created; FragmentStatePagerAdapter
     * restores saved state for pages it rebuilds.
     */
    override fun getItem(position: Int): Fragment {
        val bean = fragmentTags[position]
        return LineDeviceListFragment.newInstance(bean.homeId, bean.name, 0)
    }

    override fun getCount() = fragmentTags.size

    override fun getPageTitle(position: Int): CharSequence? {
        return fragmentTags[position].name
    }

    override fun getPageImage(position: Int): Spanned? = null

    override fun getPageImageUri(position: Int): Uri? = null

}
