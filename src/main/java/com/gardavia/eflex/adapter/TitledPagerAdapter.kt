/*
 * Keeps two parallel lists, fragments and titles, that addFragment grows together, so a position
 * points to the same page in both.
 */
package com.gardavia.eflex.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The tab screens' pager: pages show in the order they are added; each page's tab shows the title
 * it was added with. Only the page on screen is resumed.
 */
open class TitledPagerAdapter(manager: FragmentManager) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()

    override fun getItem(position: Int): Fragment = mFragmentList[position]

    override fun getCount(): Int = mFragmentList.size

    /**
     * Pages must be added before the pager reads getCount; nothing here tells the pager about
     * pages added later.
     */
    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence = mFragmentTitleList[position]
}
