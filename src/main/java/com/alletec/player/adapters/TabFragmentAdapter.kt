/*
 * Keeps the fragments and titles of a ViewPager2's tabs in two lists that addTab holds at matching
 * indexes, and hands the stored fragment instances to the pager.
 */
package com.alletec.player.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabFragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val fragments = ArrayList<Fragment>()
    private val tabTitles = ArrayList<String>()

    fun addTab(fragment: Fragment, title: String) {
        fragments.add(fragment)
        tabTitles.add(title)
    }

    fun getFragmentByTitle(tabTitle: String): Fragment {
        // indexOf returns -1 for an unknown title, which makes the list lookup throw; when titles
        // repeat, the first match is used.
        val index = tabTitles.indexOf(tabTitle)
        return fragments[index]
    }

    fun getTitle(position: Int): String {
        return tabTitles[position]
    }

    override fun getItemCount(): Int=fragments.size
    override fun createFragment(position: Int): Fragment = fragments[position]
}
