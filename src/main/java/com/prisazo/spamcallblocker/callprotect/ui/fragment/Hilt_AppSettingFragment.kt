package com.prisazo.spamcallblocker.callprotect.ui.fragment

/**
 * Stands where Hilt's generated base of AppSettingFragment would: the app's component
 * (mvvm/di/AppComponent) fills its @Inject fields before onAttach, and BaseFragment builds its
 * view models.
 */
abstract class Hilt_AppSettingFragment : BaseFragment()
