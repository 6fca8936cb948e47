/*
 * Pages a fixed list of fragments with titles at the same positions, so titles must be at least as
 * long as pages. Only the current page is resumed.
 */
package com.youdong.common.component

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentStatePagerAdapter(
    private val pages: List<Fragment>,
    private val titles: List<String>,
    fragmentManager: FragmentManager
) : androidx.fragment.app.FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = pages[position]

    override fun getCount(): Int = pages.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
