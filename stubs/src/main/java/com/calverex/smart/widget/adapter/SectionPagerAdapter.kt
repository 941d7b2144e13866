// Stand-in for the platform UI kit's pager adapter: one fragment a page, each with its tab title
// (and, when given, its tab icons).
package com.calverex.smart.widget.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SectionPagerAdapter(
    fragmentManager: FragmentManager,
    private val titles: Array<String?>,
    private val fragments: Array<out Fragment>,
    val tabIconIds: IntArray?,
    val tabSelectedIconIds: IntArray?,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
