package com.prisazo.spamcallblocker.callprotect.mvvm.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The factory behind by viewModels() and activityViewModels(), as Hilt's would be: it builds the
 * @HiltViewModel classes through the app's component and hands every other class to the screen's
 * own default factory.
 */
class AppViewModelFactory(
    private val component: AppComponent?,
    private val fallback: ViewModelProvider.Factory
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        component?.createViewModel(modelClass) as T? ?: fallback.create(modelClass, extras)
}
