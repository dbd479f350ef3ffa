/*
 * Supplies the main screen's five pages to a ViewPager2. getItemCount reads the size of fragments,
 * which starts with one instance per page. createFragment builds a fresh fragment for the asked
 * position and writes it back into fragments. After the pager asks for a page, the list therefore
 * holds the instance that is actually shown.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.prisazo.spamcallblocker.callprotect.ui.fragment.AppSettingFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.BaseFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.block.BlockFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.calls.CallsFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.contacts.MainContactsFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.messages.MessageFragment

/** MainActivity's five tabs, in the order of BaseClass's tab labels and icons. */
class MainActivityViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    val fragments = arrayListOf<BaseFragment>(
        CallsFragment(),
        MessageFragment(),
        MainContactsFragment(),
        BlockFragment(),
        AppSettingFragment()
    )

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        // Positions 0 to 3 map to their own pages, and any other position, including 4, gives the
        // settings page.
        val fragment: BaseFragment = when (position) {
            0 -> CallsFragment()
            1 -> MessageFragment()
            2 -> MainContactsFragment()
            3 -> BlockFragment()
            else -> AppSettingFragment()
        }
        // Replacing the slot keeps fragments[position] pointing at the instance the pager
        // attached; a position of 5 or more throws here, since the list only has indices 0 to 4.
        fragments[position] = fragment
        return fragment
    }
}
