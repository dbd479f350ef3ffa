/*
 * Supplies the activity's default ViewModel factory, which is read from the activity each time the
 * function is invoked.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
