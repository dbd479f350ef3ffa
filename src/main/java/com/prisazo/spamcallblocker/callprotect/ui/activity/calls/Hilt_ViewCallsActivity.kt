package com.prisazo.spamcallblocker.callprotect.ui.activity.calls

import androidx.viewbinding.ViewBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass

/**
 * Stands where Hilt's generated base of ViewCallsActivity would: the app's component
 * (mvvm/di/AppComponent) fills its @Inject fields as onCreate starts, and BaseClass builds its
 * view models.
 */
abstract class Hilt_ViewCallsActivity<B : ViewBinding> : BaseClass<B>()
