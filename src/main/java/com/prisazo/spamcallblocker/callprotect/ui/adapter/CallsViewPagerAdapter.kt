/*
 * Supplies the three pages of a ViewPager2: call history, profile views and do not disturb, in
 * that order.
 */
package com.prisazo.spamcallblocker.callprotect.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.prisazo.spamcallblocker.callprotect.ui.fragment.BaseFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.calls.DoNotDisturbFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.calls.HistoryCallsFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.calls.WhoViewProfileFragment

class CallsViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * Starts with one instance per page so indexes 0 to 2 exist; createFragment overwrites each
     * entry with the instance it actually hands to the pager.
     */
    val fragments: ArrayList<BaseFragment> = arrayListOf()

    init {
        fragments.add(HistoryCallsFragment())
        fragments.add(WhoViewProfileFragment())
        fragments.add(DoNotDisturbFragment())
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 or 1 yields the do not disturb page.
        val fragment: BaseFragment = when (position) {
            0 -> HistoryCallsFragment()
            1 -> WhoViewProfileFragment()
            else -> DoNotDisturbFragment()
        }
        fragments[position] = fragment
        return fragment
    }

    override fun getItemCount(): Int {
        return 3
    }


}
