package com.prisazo.spamcallblocker.callprotect.mvvm.di

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel_Factory
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.UserProfileViewModel
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.UserProfileViewModel_Factory
import com.prisazo.spamcallblocker.callprotect.paging.call.CallLogViewModel
import com.prisazo.spamcallblocker.callprotect.paging.call.CallLogViewModel_Factory
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity_GeneratedInjector
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity_MembersInjector
import com.prisazo.spamcallblocker.callprotect.ui.activity.SearchNumberActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.SearchNumberActivity_GeneratedInjector
import com.prisazo.spamcallblocker.callprotect.ui.activity.SearchNumberActivity_MembersInjector
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.DialerActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.DialerActivity_GeneratedInjector
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.DialerActivity_MembersInjector
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.ViewCallsActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.ViewCallsActivity_GeneratedInjector
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.ViewCallsActivity_MembersInjector
import com.prisazo.spamcallblocker.callprotect.ui.fragment.block.BlockContactsFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.block.BlockContactsFragment_GeneratedInjector
import com.prisazo.spamcallblocker.callprotect.ui.fragment.block.BlockContactsFragment_MembersInjector
import com.prisazo.spamcallblocker.callprotect.ui.fragment.block.BlockFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.block.BlockFragment_GeneratedInjector
import com.prisazo.spamcallblocker.callprotect.ui.fragment.block.BlockFragment_MembersInjector
import com.prisazo.spamcallblocker.callprotect.ui.fragment.block.SpamContactsFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.block.SpamContactsFragment_GeneratedInjector
import com.prisazo.spamcallblocker.callprotect.ui.fragment.block.SpamContactsFragment_MembersInjector
import com.prisazo.spamcallblocker.callprotect.ui.fragment.calls.CallsFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.calls.CallsFragment_GeneratedInjector
import com.prisazo.spamcallblocker.callprotect.ui.fragment.calls.CallsFragment_MembersInjector
import com.prisazo.spamcallblocker.callprotect.ui.fragment.calls.DoNotDisturbFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.calls.DoNotDisturbFragment_GeneratedInjector
import com.prisazo.spamcallblocker.callprotect.ui.fragment.calls.DoNotDisturbFragment_MembersInjector
import com.prisazo.spamcallblocker.callprotect.ui.fragment.contacts.ContactFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.contacts.FavouriteFragment

/**
 * The app's dependency container, written by hand in place of the component that Hilt's
 * annotation processor would generate. It keeps one of each @Singleton object of
 * HiltSingletonModule, asks the module for a new adapter at every injection, builds the
 * @HiltViewModel classes through their generated factories, and fills the entry points' @Inject
 * fields through their generated members injectors when the platform creates them.
 */
class AppComponent(private val application: Application) :
    MainActivity_GeneratedInjector,
    SearchNumberActivity_GeneratedInjector,
    DialerActivity_GeneratedInjector,
    ViewCallsActivity_GeneratedInjector,
    CallsFragment_GeneratedInjector,
    DoNotDisturbFragment_GeneratedInjector,
    BlockFragment_GeneratedInjector,
    BlockContactsFragment_GeneratedInjector,
    SpamContactsFragment_GeneratedInjector {

    private val module = HiltSingletonModule
    private val context: Context get() = application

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

    /** Fills the @Inject fields of an activity or fragment that the platform created. */
    fun inject(target: Any) {
        when (target) {
            is MainActivity -> injectMainActivity(target)
            is SearchNumberActivity -> injectSearchNumberActivity(target)
            is DialerActivity -> injectDialerActivity(target)
            is ViewCallsActivity -> injectViewCallsActivity(target)
            is CallsFragment -> injectCallsFragment(target)
            is DoNotDisturbFragment -> injectDoNotDisturbFragment(target)
            is BlockFragment -> injectBlockFragment(target)
            is BlockContactsFragment -> injectBlockContactsFragment(target)
            is SpamContactsFragment -> injectSpamContactsFragment(target)
            is ContactFragment -> target.contactsAdapter = module.providesMainContactsAdapter(context)
            is FavouriteFragment -> target.favoritesContactsAdapter = module.providesFavoritesContactsAdapter(context)
        }
    }

    override fun injectMainActivity(mainActivity: MainActivity) {
        MainActivity_MembersInjector.injectRecentAdapter(mainActivity, module.providesViewCallsBottomSheetAdapter(context))
        MainActivity_MembersInjector.injectCallLogViewModel(mainActivity, CallLogViewModel_Factory.newInstance(application))
    }

    override fun injectSearchNumberActivity(searchNumberActivity: SearchNumberActivity) {
        SearchNumberActivity_MembersInjector.injectSearchedNumbersAdapter(searchNumberActivity, module.providesSearchedHistoryNumberAdapter(context))
        SearchNumberActivity_MembersInjector.injectSuggestedNamesAdapter(searchNumberActivity, module.providesSuggestedNamesAdapter(context))
    }

    override fun injectDialerActivity(dialerActivity: DialerActivity) {
        DialerActivity_MembersInjector.injectContactAdapter(dialerActivity, module.providesDialerContactsAdapter(context))
    }

    override fun injectViewCallsActivity(viewCallsActivity: ViewCallsActivity) {
        ViewCallsActivity_MembersInjector.injectAdapter(viewCallsActivity, module.providesViewCallsBottomSheetAdapter(context))
    }

    override fun injectCallsFragment(callsFragment: CallsFragment) {
        CallsFragment_MembersInjector.injectSearchedContactsAdapter(callsFragment, module.providesSearchedContactsAdapter(context))
    }

    override fun injectDoNotDisturbFragment(doNotDisturbFragment: DoNotDisturbFragment) {
        DoNotDisturbFragment_MembersInjector.injectContactsAdapter(doNotDisturbFragment, module.providesDialogContactsAdapter(context))
        DoNotDisturbFragment_MembersInjector.injectRecentAdapter(doNotDisturbFragment, module.providesDoNotDisturbRecentContactAdapter(context))
        DoNotDisturbFragment_MembersInjector.injectDoNotDisturbedContactsAdapter(doNotDisturbFragment, module.providesDoNotDisturbedContactsAdapter(context))
    }

    override fun injectBlockFragment(blockFragment: BlockFragment) {
        BlockFragment_MembersInjector.injectContactsAdapter(blockFragment, module.providesDialogContactsAdapter(context))
        BlockFragment_MembersInjector.injectRecentAdapter(blockFragment, module.providesBlockRecentContactAdapter(context))
    }

    override fun injectBlockContactsFragment(blockContactsFragment: BlockContactsFragment) {
        BlockContactsFragment_MembersInjector.injectBlockedContactsAdapter(blockContactsFragment, module.providesBlockedContactsAdapter(context))
    }

    override fun injectSpamContactsFragment(spamContactsFragment: SpamContactsFragment) {
        SpamContactsFragment_MembersInjector.injectSpamContactsAdapter(spamContactsFragment, module.providesSpamContactsAdapter(context))
    }

    /**
     * Injects each activity as its onCreate starts, and each of its fragments before onAttach,
     * as Hilt's generated bases do.
     */
    private inner class EntryPointCallbacks : Application.ActivityLifecycleCallbacks {
        private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) = inject(f)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            inject(activity)
            (activity as? FragmentActivity)?.supportFragmentManager
                ?.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        /** Creates the application's component and has it inject every entry point from now on. */
        fun install(application: Application): AppComponent =
            AppComponent(application).also {
                application.registerActivityLifecycleCallbacks(it.EntryPointCallbacks())
            }
    }
}
