package com.prisazo.spamcallblocker.callprotect.ui.fragment.calls

import com.prisazo.spamcallblocker.callprotect.ui.fragment.BaseFragment

/**
 * Stands where Hilt's generated base of HistoryCallsFragment would: the app's component
 * (mvvm/di/AppComponent) fills its @Inject fields before onAttach, and BaseFragment builds its
 * view models.
 */
abstract class Hilt_HistoryCallsFragment : BaseFragment()
