package com.prisazo.spamcallblocker.callprotect.ui.fragment.block

import com.prisazo.spamcallblocker.callprotect.ui.fragment.BaseFragment

/**
 * Stands where Hilt's generated base of BlockFragment would: the app's component
 * (mvvm/di/AppComponent) fills its @Inject fields before onAttach, and BaseFragment builds its
 * view models.
 */
abstract class Hilt_BlockFragment : BaseFragment()
