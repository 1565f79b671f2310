/*
 * Feeds a ViewPager from two parallel lists of fragments and titles, both filled through
 * addFragment.
 */
package com.oblaro.academiassb.helpers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.ArrayList

class ViewPagerAdapter(manager: FragmentManager) :
    FragmentStatePagerAdapter(manager) {
    private val mFragmentList: MutableList<Fragment> = ArrayList()
    private val mFragmentTitleList: MutableList<String> = ArrayList()
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * Both lists grow together, so a fragment and its title always share one index.
     */
    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mFragmentTitleList[position]
    }

    fun getCurrentFragment(fragSelected: Int): Fragment {
        return mFragmentList[fragSelected]
    }

    /**
     * Returns the index of the first matching title, or -1 when no title matches.
     */
    fun getFragmentPosition(category: String): Int {
        return mFragmentTitleList.indexOf(category)
    }

}
