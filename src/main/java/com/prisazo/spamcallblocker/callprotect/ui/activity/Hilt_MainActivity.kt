package com.prisazo.spamcallblocker.callprotect.ui.activity

import androidx.viewbinding.ViewBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass

/**
 * Stands where Hilt's generated base of MainActivity would: the app's component
 * (mvvm/di/AppComponent) fills its @Inject fields as onCreate starts, and BaseClass builds its
 * view models.
 */
abstract class Hilt_MainActivity<B : ViewBinding> : BaseClass<B>()
