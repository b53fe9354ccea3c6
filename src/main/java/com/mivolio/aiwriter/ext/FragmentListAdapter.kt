/*
 * Feeds a ViewPager2 from a fixed list of prebuilt Fragment instances, one page per entry in list
 * order; the list is held as passed.
 */
package com.mivolio.aiwriter.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter(fragment: FragmentActivity, list: ArrayList<Fragment>) :
    FragmentStateAdapter(fragment) {

    private val fragments = list

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
