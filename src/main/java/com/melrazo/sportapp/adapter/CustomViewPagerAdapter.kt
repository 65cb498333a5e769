/*
 * Feeds a ViewPager from a list of fragments that can be replaced. Every fragment must be a
 * CaseListFragment, because page titles are read from it. update swaps the list, and since
 * getItemPosition returns POSITION_NONE, the pager drops and rebuilds every page after each
 * update.
 */
package com.melrazo.sportapp.adapter

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.melrazo.sportapp.fragment.mentorDashboard.mentorCaseList.CaseListFragment

class CustomViewPagerAdapter(var fragmentList: List<Fragment> = ArrayList(),
                             fragmentManager: FragmentManager,
                             val pagesToShow: Int) : FragmentStatePagerAdapter(fragmentManager) {

    companion object {
        val PAGE_STUDENT = 0
        val PAGE_PARENT = 1
        val PAGE_ISSUES = 2
        val PAGE_NAME_KEY = "pageName"
        val PAGE_DATA_KEY = "pageData"
        val PAGE_TITLE_KEY = "pageTitle"
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * Throws ClassCastException if a page is any other fragment type.
     */
    override fun getPageTitle(position: Int): String {
        return (fragmentList[position] as CaseListFragment).title
    }

    /**
     * Builds an issues page whose arguments store PAGE_ISSUES under PAGE_NAME_KEY.
     */
    private fun getIssuesFragment(): CaseListFragment {
        val fragment = CaseListFragment()
        val bundle = Bundle()
        bundle.putInt(PAGE_NAME_KEY, PAGE_ISSUES)
        fragment.arguments = bundle

        return fragment
    }

    override fun getItemPosition(obj: Any): Int {

        return POSITION_NONE
    }

    fun update(fragments: List<Fragment>) {
        fragmentList = fragments
        notifyDataSetChanged()
    }

    override fun getPageWidth(position: Int): Float {
        // Each page takes this fraction of the pager width, so with pagesToShow 2 two pages sit
        // side by side at 0.5 each.
        return 1f / pagesToShow
    }
}
