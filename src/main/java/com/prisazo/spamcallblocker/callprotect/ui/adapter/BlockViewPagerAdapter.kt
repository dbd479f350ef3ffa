/*
 * Provides the three ViewPager2 pages of the block screen: block settings at position 0, spam
 * contacts at 1 and blocked contacts at 2. FragmentStateAdapter builds each page fragment when it
 * is needed, using the given manager and lifecycle.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.prisazo.spamcallblocker.callprotect.ui.fragment.block.BlockContactsFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.block.SettingBlockFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.block.SpamContactsFragment

class BlockViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 or 1 falls through to BlockContactsFragment. With a count of
        // 3, that is only position 2.
        return when(position){
            0 -> SettingBlockFragment()
            1 -> SpamContactsFragment()
            else -> BlockContactsFragment()
        }
    }
    override fun getItemCount(): Int {
        return 3
    }
}
