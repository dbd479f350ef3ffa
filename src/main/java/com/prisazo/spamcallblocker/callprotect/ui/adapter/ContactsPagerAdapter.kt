package com.prisazo.spamcallblocker.callprotect.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.prisazo.spamcallblocker.callprotect.ui.fragment.BaseFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.contacts.ContactFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.contacts.FavouriteFragment

class ContactsPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    /**
     * Both fragments are built with the adapter. Each createFragment call builds a fresh instance
     * and stores it here in place of the previous one.
     */
    val fragments = arrayListOf<BaseFragment>(
        ContactFragment(),
        FavouriteFragment()

    )

    /**
     * This must match the size of fragments. Position 0 is contacts and position 1 is favourites.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val fragment: BaseFragment = if (position == 0) ContactFragment() else FavouriteFragment()
        fragments[position] = fragment
        return fragment
    }
}
