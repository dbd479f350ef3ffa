package com.prisazo.spamcallblocker.callprotect.ui.activity.calls

import androidx.viewbinding.ViewBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass

/** The app's activity base under the name that its subclasses here extend. */
abstract class BaseActivity<B : ViewBinding> : BaseClass<B>()
