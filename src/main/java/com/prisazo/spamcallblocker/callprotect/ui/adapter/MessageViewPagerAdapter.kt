package com.prisazo.spamcallblocker.callprotect.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.prisazo.spamcallblocker.callprotect.ui.fragment.BaseFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.messages.AllMessagesFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.messages.BlockedMessagesFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.messages.SpamMessagesFragment

class MessageViewPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fm, lifecycle) {
    /**
     * Built in init. Each createFragment call builds a fresh instance and stores it here in place
     * of the previous one. The list order fixes the pages: 0 all, 1 spam, 2 blocked.
     */
    val fragments: ArrayList<BaseFragment>
    
    init {
        
        fragments = arrayListOf(
            AllMessagesFragment(),
            SpamMessagesFragment(),
            BlockedMessagesFragment()
        )
    }
    
    override fun createFragment(position: Int): Fragment {
        val fragment: BaseFragment = when (position) {
            0 -> AllMessagesFragment()
            1 -> SpamMessagesFragment()
            else -> BlockedMessagesFragment()
        }
        fragments[position] = fragment
        return fragment
    }
    
    override fun getItemCount(): Int {
        return fragments.size
    }
}
