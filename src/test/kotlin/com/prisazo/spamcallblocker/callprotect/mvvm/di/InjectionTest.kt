/*
 * Builds MainActivity twice and selects tab 3 in each, so every activity creates its own
 * BlockFragment. The test then compares the injected members. Adapters and the call-log view model
 * must differ between the two screens, while each activity's AppViewModel holds the very
 * repository objects that CallApp's component exposes. repo reads private fields by name through
 * reflection, so renaming them breaks the test only at run time.
 */
package com.prisazo.spamcallblocker.callprotect.mvvm.di

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.prisazo.spamcallblocker.callprotect.CallApp
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import com.prisazo.spamcallblocker.callprotect.ui.fragment.block.BlockFragment
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** MainActivity's and BlockFragment's @Inject fields, filled by CallApp's component as the screens are made. */
@RunWith(RobolectricTestRunner::class)
class InjectionTest {

    private fun openBlockTab(): Pair<MainActivity, BlockFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tabLayout.getTabAt(3)!!.select()
        // Idling for 100 ms lets the tab switch and its fragment transaction run. single() then
        // fails if there is no BlockFragment or more than one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return main to main.supportFragmentManager.fragments.filterIsInstance<BlockFragment>().single()
    }

    private fun AppViewModel.repo(name: String): Any =
        AppViewModel::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)!!

    @Test
    fun screensGetTheModulesSingletonsAndNewAdapters() {
        val component = CallApp.getInstance()!!.component
        val (one, oneBlock) = openBlockTab()
        val (two, twoBlock) = openBlockTab()

        assertNotSame(one.recentAdapter, two.recentAdapter)
        assertNotSame(one.callLogViewModel, two.callLogViewModel)
        assertNotSame(oneBlock.contactsAdapter, twoBlock.contactsAdapter)
        assertNotSame(oneBlock.recentAdapter, twoBlock.recentAdapter)

        // The provider is scoped to each activity, so the two view models must be distinct
        // objects.
        val models = listOf(one, two).map { ViewModelProvider(it)[AppViewModel::class.java] }
        assertNotSame(models[0], models[1])
        for (model in models) {
            assertSame(component.contactRepo, model.repo("contactRepo"))
            assertSame(component.recentRepo, model.repo("recentRepo"))
            assertSame(component.messagesRepo, model.repo("messageRepo"))
        }
    }
}
