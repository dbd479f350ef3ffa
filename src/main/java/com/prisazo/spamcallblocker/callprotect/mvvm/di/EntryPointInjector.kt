/*
 * Wires dependencies into the app's screens without Hilt's generated base classes. Once it is
 * registered with the Application as activity lifecycle callbacks, onActivityCreated passes each
 * new activity to inject and hooks one shared fragment callback into that activity's support
 * fragment manager, whose onFragmentPreAttached passes each fragment to inject as well. inject
 * picks the matching inject method by the target's runtime type. Each of those methods calls the
 * matching provider on component.module with component.context and hands the result to the
 * generated members injector. The only state is the component and the single fragment callback
 * object, and activities created before registration are never reached.
 */
package com.prisazo.spamcallblocker.callprotect.mvvm.di

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.prisazo.spamcallblocker.callprotect.paging.call.CallLogViewModel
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
 * Fills the @Inject fields of the app's entry points through their generated members injectors,
 * with objects from the app's component: each activity as its onCreate starts and each fragment
 * before onAttach, as Hilt's generated bases do.
 */
class EntryPointInjector(private val component: AppComponent) :
    Application.ActivityLifecycleCallbacks,
    MainActivity_GeneratedInjector,
    SearchNumberActivity_GeneratedInjector,
    DialerActivity_GeneratedInjector,
    ViewCallsActivity_GeneratedInjector,
    CallsFragment_GeneratedInjector,
    DoNotDisturbFragment_GeneratedInjector,
    BlockFragment_GeneratedInjector,
    BlockContactsFragment_GeneratedInjector,
    SpamContactsFragment_GeneratedInjector {

    /** Fills the @Inject fields of an activity or fragment that the platform created. */
    fun inject(target: Any) {
        // Branches are tried in order and the first type match wins, so a class deriving from two
        // listed types gets only the earlier branch. Any other activity or fragment, including
        // those from libraries, matches nothing and passes through untouched. ContactFragment and
        // FavouriteFragment have no generated injector here, so their adapter properties are
        // assigned directly.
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
            is ContactFragment -> target.contactsAdapter = component.module.providesMainContactsAdapter(component.context)
            is FavouriteFragment -> target.favoritesContactsAdapter = component.module.providesFavoritesContactsAdapter(component.context)
        }
    }

    /**
     * The recent-calls adapter comes from the same provider that ViewCallsActivity's adapter uses.
     * The view model is built by calling component.createViewModel directly, not fetched through a
     * ViewModelProvider, and the cast expects a CallLogViewModel back; anything else, null
     * included, throws here while the activity is being created.
     */
    override fun injectMainActivity(mainActivity: MainActivity) {
        MainActivity_MembersInjector.injectRecentAdapter(mainActivity, component.module.providesViewCallsBottomSheetAdapter(component.context))
        MainActivity_MembersInjector.injectCallLogViewModel(mainActivity, component.createViewModel(CallLogViewModel::class.java) as CallLogViewModel)
    }

    /**
     * The search screen is filled from two separate providers, one for the searched-number history
     * and one for suggested names.
     */
    override fun injectSearchNumberActivity(searchNumberActivity: SearchNumberActivity) {
        SearchNumberActivity_MembersInjector.injectSearchedNumbersAdapter(searchNumberActivity, component.module.providesSearchedHistoryNumberAdapter(component.context))
        SearchNumberActivity_MembersInjector.injectSuggestedNamesAdapter(searchNumberActivity, component.module.providesSuggestedNamesAdapter(component.context))
    }

    override fun injectDialerActivity(dialerActivity: DialerActivity) {
        DialerActivity_MembersInjector.injectContactAdapter(dialerActivity, component.module.providesDialerContactsAdapter(component.context))
    }

    override fun injectViewCallsActivity(viewCallsActivity: ViewCallsActivity) {
        ViewCallsActivity_MembersInjector.injectAdapter(viewCallsActivity, component.module.providesViewCallsBottomSheetAdapter(component.context))
    }

    override fun injectCallsFragment(callsFragment: CallsFragment) {
        CallsFragment_MembersInjector.injectSearchedContactsAdapter(callsFragment, component.module.providesSearchedContactsAdapter(component.context))
    }

    /**
     * Each of the three adapters is set through its own members-injector call; the contacts
     * adapter uses the dialog-contacts provider, the same one BlockFragment uses for its contacts
     * adapter.
     */
    override fun injectDoNotDisturbFragment(doNotDisturbFragment: DoNotDisturbFragment) {
        DoNotDisturbFragment_MembersInjector.injectContactsAdapter(doNotDisturbFragment, component.module.providesDialogContactsAdapter(component.context))
        DoNotDisturbFragment_MembersInjector.injectRecentAdapter(doNotDisturbFragment, component.module.providesDoNotDisturbRecentContactAdapter(component.context))
        DoNotDisturbFragment_MembersInjector.injectDoNotDisturbedContactsAdapter(doNotDisturbFragment, component.module.providesDoNotDisturbedContactsAdapter(component.context))
    }

    override fun injectBlockFragment(blockFragment: BlockFragment) {
        BlockFragment_MembersInjector.injectContactsAdapter(blockFragment, component.module.providesDialogContactsAdapter(component.context))
        BlockFragment_MembersInjector.injectRecentAdapter(blockFragment, component.module.providesBlockRecentContactAdapter(component.context))
    }

    override fun injectBlockContactsFragment(blockContactsFragment: BlockContactsFragment) {
        BlockContactsFragment_MembersInjector.injectBlockedContactsAdapter(blockContactsFragment, component.module.providesBlockedContactsAdapter(component.context))
    }

    override fun injectSpamContactsFragment(spamContactsFragment: SpamContactsFragment) {
        SpamContactsFragment_MembersInjector.injectSpamContactsAdapter(spamContactsFragment, component.module.providesSpamContactsAdapter(component.context))
    }

    /**
     * This single instance serves every activity's fragment manager. onFragmentPreAttached fires
     * before the fragment's onAttach, so its fields are filled before any of its own lifecycle
     * methods run, including for fragments the manager re-creates from saved state.
     */
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) = inject(f)
    }

    /**
     * The framework runs this callback from inside the activity's super.onCreate, so injected
     * fields are usable only after that call returns. Passing true makes the fragment hook
     * recursive, so fragments in child fragment managers are injected too; an activity that is not
     * a FragmentActivity gets its own fields filled but no fragment hook.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        inject(activity)
        (activity as? FragmentActivity)?.supportFragmentManager
            ?.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
    }

    /**
     * Only creation matters for injection; the other lifecycle events are required by the
     * interface and do nothing.
     */
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
