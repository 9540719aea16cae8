/*
 * Feeds a ViewPager from two lists, fragments and their titles, which are kept in step by index.
 * addFragment and clearFragment change both lists together and then notify the pager.
 */
package com.caldazo.telemonitoring.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import java.util.ArrayList

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach the resumed state.
 */
class ViewPagerAdapter
    (fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mListFragment = ArrayList<Fragment>()
    private val mListFragmentTitle = ArrayList<String>()

    override fun getCount(): Int {
        return mListFragment.size
    }

    override fun getItem(position: Int): Fragment {
        return mListFragment[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mListFragmentTitle[position]
    }

    // Returning POSITION_NONE makes the pager drop and recreate every page on each
    // notifyDataSetChanged, so cleared or replaced fragments leave the screen.
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    fun addFragment(fragment: Fragment, title: String) {
        mListFragment.add(fragment)
        mListFragmentTitle.add(title)
        notifyDataSetChanged()
    }

    fun clearFragment() {
        mListFragment.clear()
        mListFragmentTitle.clear()
        notifyDataSetChanged()
    }
}
