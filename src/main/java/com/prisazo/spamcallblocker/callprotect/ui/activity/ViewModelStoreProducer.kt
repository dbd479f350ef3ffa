/*
 * Supplies the activity's ViewModelStore on each call, so ViewModels are scoped to that activity
 * and survive its configuration changes.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
