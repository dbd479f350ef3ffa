/*
 * Supplies ViewModel creation extras: it uses the given producer's result when that is non-null,
 * and otherwise falls back to the activity's default extras.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
