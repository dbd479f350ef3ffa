/*
 * Tests who viewed my profile: one registered user searches another's number, and the server
 * records that search as a profile view. The viewed user then opens the viewers' list through
 * MainActivity's calls tab and its WhoViewProfileFragment page. statusBarAlarm fires AlarmReceiver
 * directly and reads the notification that its worker posts. WorkManager is reset before and after
 * each test and initialised for each test, because the alarm's work runs through it. The second
 * test stops the server and checks the empty list and the alarm's fallback text.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.WorkManagerInitializer
import androidx.work.impl.WorkManagerImpl
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.jobs.blocking.page
import com.prisazo.spamcallblocker.callprotect.jobs.blocking.rows
import com.prisazo.spamcallblocker.callprotect.jobs.blocking.tab
import com.prisazo.spamcallblocker.callprotect.jobs.blocking.tap
import com.prisazo.spamcallblocker.callprotect.jobs.blocking.text
import com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget.receivers.AlarmReceiver
import com.prisazo.spamcallblocker.callprotect.ui.fragment.calls.CallsFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.calls.WhoViewProfileFragment
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Who viewed my profile: a search by another signed-in user, seen in the calls tab, the viewers' list and the status-bar alarm. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewsJobTest : BackendJobs() {
    /**
     * A getter, so each use reads the shadow of the current test's NotificationManager.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    @Before
    fun allowNotifications() {
        // POST_NOTIFICATIONS lets the worker post its notification; READ_CALL_LOG is granted
        // before any screen is opened.
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_CALL_LOG)
        // WorkManager's startup initializer, named in the manifest, does not run here; the test runs it,
        // for this test's application (WorkManager keeps its instance in statics that outlive a test).
        forgetWorkManager()
        WorkManagerInitializer().create(context)
    }

    @After
    fun forgetWorkManager() = listOf("sDelegatedInstance", "sDefaultInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }

    /** The profile-views alarm goes off (the app in the background) and its worker posts notification 112; its body. */
    private fun statusBarAlarm(): String {
        // Cancelling first means the wait below can only find a notification posted by this alarm,
        // not one left from an earlier call.
        context.getSystemService(NotificationManager::class.java).cancelAll()
        // The receiver is called directly, not through AlarmManager, with the request code 50 that
        // these tests rely on in the extra.
        AlarmReceiver().onReceive(context, Intent(context, AlarmReceiver::class.java).putExtra("request_code_unique_identifier", 50))
        val posted = awaitMain { notifications.getNotification(112) }
        // The notification's expanded RemoteViews are inflated into a spare FrameLayout so that
        // the body TextView can be read as plain text.
        return posted.bigContentView.apply(context, FrameLayout(context)).findViewById<TextView>(R.id.tv_msg_body).text.toString()
    }

    private fun openViewers(): ProfileViewersActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab 0 of MainActivity, then page 1 inside CallsFragment; tab, page and tap are the
        // shared test helpers imported above.
        val whoViewed = main.tab<CallsFragment>(0).page<WhoViewProfileFragment>(1)
        // Notifications are turned on before check now, which then starts the viewers' screen.
        whoViewed.tap(R.id.btn_turn_on_notifications)
        whoViewed.tap(R.id.btn_check_now)
        // Robolectric records started activities without running them, so the started intent is
        // built into a new activity here.
        return Robolectric.buildActivity(ProfileViewersActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun aSearchByAnotherUserIsListedAsAViewAndTheAlarmNamesTheViewer() {
        val ann = register("Ann", "07400 123456")
        val bob = register("Bob", "07400 654321")
        // Bob is the signed-in user during the search, so the server records Bob as viewing Ann.
        context.baseConfig.userServerId = bob
        val search = Robolectric.buildActivity(SearchNumberActivity::class.java).setup().get()
        search.binding.ccpcountryCodeTV.setCountryForNameCode("GB")
        search.binding.etSearch.setText("07400 123456")
        search.binding.btnSearch.performClick()
        // Waiting for the result layout ensures the server has answered the search before the
        // signed-in user is switched.
        awaitMain { search.takeIf { it.binding.searchResultLyt.visibility == View.VISIBLE } }

        context.baseConfig.userServerId = ann
        // Both tests set the run count to 2 before the viewers' page is opened.
        context.baseConfig.appRunCount = 2
        val viewers = openViewers()
        // singleOrNull gives null while the list is empty or has more than one row, so the wait
        // ends only when there is exactly one viewer.
        val row = awaitMain { viewers.binding.rcvProfileViewers.rows().singleOrNull() }
        assertEquals("Bob Smith", row.text(R.id.viewerName))
        assertTrue(row.text(R.id.viewerLocation).startsWith("United Kingdom"))

        // The first alarm names the new viewer and stores a view count of 1; the second alarm
        // finds no new view and shows some other text.
        assertEquals("Bob Smith viewed your profile", statusBarAlarm())
        assertEquals(1L, context.baseConfig.profileViewsCount)
        assertTrue("no new view: the rotation text", statusBarAlarm() != "Bob Smith viewed your profile")
    }

    @Test
    fun withTheServerDownTheListIsEmptyAndTheAlarmShowsItsRotationText() {
        context.baseConfig.userServerId = register("Ann", "07400 123456")
        context.baseConfig.appRunCount = 2
        // Stopped after registration, so the user exists in the settings but every later server
        // call fails.
        server.stop()

        val viewers = openViewers()
        // Waits for the empty-record view; the list itself must then be hidden.
        awaitMain { viewers.binding.clEmptyRecord.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, viewers.binding.rcvProfileViewers.visibility)
        assertTrue(!statusBarAlarm().contains("viewed your profile"))
        // With no answer from the server, the stored view count stays at 0.
        assertEquals(0L, context.baseConfig.profileViewsCount)
    }
}
