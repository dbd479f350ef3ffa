package com.prisazo.spamcallblocker.callprotect.mvvm.di

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel_Factory
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.UserProfileViewModel
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.UserProfileViewModel_Factory
import com.prisazo.spamcallblocker.callprotect.paging.call.CallLogViewModel
import com.prisazo.spamcallblocker.callprotect.paging.call.CallLogViewModel_Factory

/**
 * The app's dependency container, written by hand in place of the component that Hilt's
 * annotation processor would generate. It keeps one of each @Singleton object of
 * HiltSingletonModule and builds the @HiltViewModel classes through their generated factories;
 * EntryPointInjector fills the entry points' @Inject fields from it, with a new adapter from the
 * module at every injection.
 */
class AppComponent(private val application: Application) {

    val module = HiltSingletonModule
    val context: Context get() = application

    val contactsHelper by lazy { module.providesContactsHelper(context) }
    val recentsHelper by lazy { module.providesRecentHelper(context) }
    val recentRepo by lazy { module.providesRecentRepo(context, recentsHelper) }
    val contactRepo by lazy { module.providesContactRepo(contactsHelper) }
    val apiService by lazy { module.providesApiService() }
    val userProfileRepository by lazy { module.providesUserAccountRepo(apiService) }
    val messagesRepo by lazy { module.providesMessageRepo(context) }

    /** A new instance of an @HiltViewModel class, or null for a class that is not one. */
    fun createViewModel(modelClass: Class<*>): ViewModel? = when (modelClass) {
        AppViewModel::class.java -> AppViewModel_Factory.newInstance(contactRepo, recentRepo, messagesRepo)
        UserProfileViewModel::class.java -> UserProfileViewModel_Factory.newInstance(userProfileRepository)
        CallLogViewModel::class.java -> CallLogViewModel_Factory.newInstance(application)
        else -> null
    }
}
