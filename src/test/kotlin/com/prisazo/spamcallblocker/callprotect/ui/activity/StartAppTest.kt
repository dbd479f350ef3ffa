/*
 * Opens the app from its launcher intent and follows each screen it starts, checking where a new
 * user, a user who finished set-up, and shortcut users land. start builds each activity from the
 * intent the previous one started and runs its lifecycle, with awaitServer waiting for server
 * calls. nextScreen runs the main looper until the app starts another of its own screens or the
 * time runs out. finishSetUp writes the config flags, roles and permissions before the first
 * screen. controls, assertUsable and touch find the tappable views, check their size and position,
 * and tap them with touch events, so the last test reaches screens by touch.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.role.RoleManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.provider.CallLog.Calls
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.jobs.TestCallLog
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.KRetrofitApi
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.CallHistoryActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.ViewCallsActivity
import com.prisazo.spamcallblocker.callprotect.ui.fragment.AppSettingFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.block.BlockFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.calls.CallsFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.contacts.MainContactsFragment
import com.prisazo.spamcallblocker.callprotect.ui.fragment.messages.MessageFragment
import com.prisazo.spamcallblocker.callprotect.ui.activity.uninstallScreens.UninstallOneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import okhttp3.OkHttpClient
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowSettings
import java.io.File
import java.time.Duration

/**
 * The start: the app opened from the manifest's launcher intent, through CallApp and SplashScreen's
 * gates, to the first screen that waits for the user. Run alone with -Dstart.user=new|setup-done, the
 * run of that kind of user prints each screen it passes and the texts on the last one, and saves a
 * screenshot of it to target/start-screen.png (with -Drobolectric.graphicsMode=NATIVE, Robolectric's native
 * graphics, which it has for x86-64 Linux, macOS and Windows).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS-w360dp-h640dp-xhdpi")
class StartAppTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    /** A user who finished set-up: the gate flags written, the roles and permissions held. */
    private fun finishSetUp() {
        getBaseConfig(app).apply {
            isDefaultsPermissionsEnabled = true
            isPermissionsEnabled = true
            isProfileSetup = true
        }
        val roles = shadowOf(app.getSystemService(RoleManager::class.java))
        // Each role is added both as available and as held, for the dialer, call screening and
        // SMS.
        for (role in listOf(RoleManager.ROLE_DIALER, RoleManager.ROLE_CALL_SCREENING, RoleManager.ROLE_SMS)) {
            roles.addAvailableRole(role)
            roles.addHeldRole(role)
        }
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.POST_NOTIFICATIONS
        )
        // Overlay drawing and exact alarms are allowed, like the roles and permissions above.
        ShadowSettings.setCanDrawOverlays(true)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    /** Waits until the server calls in flight have answered (the splash shows a moment on a device too). */
    private fun awaitServer() {
        // The dispatcher of the OkHttp client behind the app's Retrofit instance; if the factory
        // is not an OkHttpClient, or reading it throws, there is nothing to wait for.
        val calls = runCatching { (KRetrofitApi.retrofit.callFactory() as OkHttpClient).dispatcher }.getOrNull() ?: return
        // Polls every 10 ms for up to 30 seconds, then continues even if calls are still running.
        val end = System.currentTimeMillis() + 30_000
        while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    /**
     * Runs the main looper, where the app's callbacks arrive, for [ms] or until a screen of the app is started;
     * the system's screens started meanwhile (a permission prompt) are named when [show].
     */
    private fun nextScreen(show: Boolean, ms: Long): Intent? {
        val end = System.currentTimeMillis() + ms
        do {
            // Each round moves the main looper's clock forward 20 ms, running the callbacks that
            // fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            var next: Intent? = null
            // Drains every started intent: the first one from the app's own package is kept, and
            // others, such as a permission request, are printed with their permission names when
            // show is set.
            while (true) {
                val started = shadowOf(app).nextStartedActivity ?: break
                if (started.component?.packageName == app.packageName) next = next ?: started
                else if (show) println("  system screen: ${started.action} " +
                    started.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES).orEmpty().joinToString())
            }
            if (next != null) return next
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        // null means no app screen was started in time, which ends the loop in start.
        return null
    }

    /** Opens the app as [user] and follows each started screen; returns the screens passed, the last one waiting. */
    private fun start(user: String, show: Boolean = System.getProperty("start.user") == user, extras: Intent.() -> Unit = {}): List<Activity> {
        if (user == "setup-done") finishSetUp()
        // extras are applied to the launch intent, for example the shortcut extras in the shortcut
        // tests.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply(extras)
        val screens = mutableListOf<Activity>()
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // create runs on its own first so that server calls begun in onCreate can answer
            // before the later lifecycle steps.
            val screen = Robolectric.buildActivity(type, intent).create()
            awaitServer()
            // visible() attaches and lays out the window, which touch, assertUsable and the
            // screenshot depend on.
            screens.add(screen.start().postCreate(null).resume().visible().topActivityResumed(true).get())
            if (show) println("screen: ${type.name}")
            // Each screen gets 1500 ms to start another; the last screen is the one that starts
            // nothing in that time.
            intent = nextScreen(show, 1500)
        }
        if (show) show(screens.last())
        return screens
    }

    /**
     * Walks the view tree, skipping hidden views and their children; an empty text falls back to
     * the hint, and blank strings are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text.ifEmpty { view.hint }?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Prints the texts on [activity] and saves a screenshot of its window to target/start-screen.png. */
    private fun show(activity: Activity) {
        val decor = activity.window.decorView
        texts(decor).forEach { println("  text: $it") }
        // The bitmap takes the decor's laid-out size, so the screen must already be visible.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
    }

    @Test
    fun aNewUserIsSentToTheDefaultRolesScreen() {
        val screens = start("new")
        assertEquals(listOf(SplashScreen::class.java, DefaultPermissionsActivity::class.java), screens.map { it.javaClass })
    }

    @Test
    fun anOutdatedAppIsSentToTheUpdateScreenFirst() {
        // With the server's latest version code set to 19, the splash sends a new user to
        // VersionActivity instead of the roles screen.
        server.latestVersionCode = 19
        assertEquals(listOf(SplashScreen::class.java, VersionActivity::class.java), start("new", show = false).map { it.javaClass })
    }

    @Test
    fun aUserWhoFinishedSetUpReachesMainActivityWithItsFiveTabs() {
        val screens = start("setup-done")
        val main = screens.last() as MainActivity
        assertEquals(listOf(SplashScreen::class.java, MainActivity::class.java), screens.map { it.javaClass })
        val expected = listOf(CallsFragment::class.java, MessageFragment::class.java, MainContactsFragment::class.java,
            BlockFragment::class.java, AppSettingFragment::class.java)
        assertEquals(5, main.binding.tabLayout.tabCount)
        // Each tab is selected in turn and the looper runs 100 ms, after which a fragment of the
        // expected class must be resumed.
        for ((tab, fragment) in expected.withIndex()) {
            main.binding.tabLayout.getTabAt(tab)!!.select()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertTrue(main.supportFragmentManager.fragments.any { fragment.isInstance(it) && it.isResumed })
        }
    }

    @Test
    fun aMessagesShortcutOpensTheMessagesTab() {
        val screens = start("setup-done", show = false) { putExtra("isFromShortcut", true).putExtra("shortcutType", "message") }
        val main = screens.last() as MainActivity
        // The message shortcut selects page 1, MessageFragment's place in the tab order checked
        // above.
        assertEquals(1, main.binding.viewPager.currentItem)
    }

    @Test
    fun thePinnedUninstallShortcutOpensTheUninstallScreenEvenBeforeSetUp() {
        val screens = start("new", show = false) { putExtra("isFromShortcut", true).putExtra("shortcutType", "uninstall") }
        assertEquals(listOf(SplashScreen::class.java, UninstallOneActivity::class.java), screens.map { it.javaClass })
        // The splash finishes after starting the uninstall screen.
        assertTrue("the app's task is closed behind it", screens.first().isFinishing)
    }

    /** The views under [view] that take a tap now: shown and clickable, each with the scrolling view it lies in, if any. */
    private fun controls(view: View, scroller: View? = null): List<Pair<View, View?>> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> {
            val inner = if (view.canScrollVertically(1) || view.canScrollVertically(-1) || view.canScrollHorizontally(1) ||
                view.canScrollHorizontally(-1)) view else scroller
            (if (view.hasOnClickListeners()) listOf(view to scroller) else emptyList()) +
                (0 until view.childCount).flatMap { controls(view.getChildAt(it), inner) }
        }
        view.hasOnClickListeners() || view is android.widget.CompoundButton || view is android.widget.EditText -> listOf(view to scroller)
        else -> emptyList()
    }

    /**
     * Views without an id are named by their class in failure messages.
     */
    private fun name(view: View) = if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)

    /** Fails on a control of [window] that has no size, or that lies off the window where no scrolling view brings it in. */
    private fun assertUsable(window: View) {
        for ((control, scroller) in controls(window)) {
            val at = Rect().also { control.getBoundsOnScreen(it) }
            assertTrue("${name(control)} has no size: $at", control.width > 0 && control.height > 0)
            // A control inside a scrolling view passes even when off the window, since scrolling
            // can bring it into view.
            assertTrue("${name(control)} at $at lies off the screen", scroller != null || Rect(0, 0, window.width, window.height).contains(at))
        }
    }

    /** Touches the middle of [view] as a finger does, through the window it is shown in. */
    private fun touch(view: View) {
        // A down and an up at the same time at the centre of the view's bounds are sent to the
        // root view, so whichever view is on top at that point takes the tap.
        val at = Rect().also { view.getBoundsOnScreen(it) }
        val window = view.rootView
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            window.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.exactCenterX(), at.exactCenterY(), 0))
        // 500 ms of looper time lets the click and anything it posts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * Discards started intents until one for the given class; if none is found, first throws
     * NoSuchElementException.
     */
    private fun started(from: Activity, type: Class<*>): Intent =
        generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == type.name }

    /** Runs a started screen as the system does, once it is laid out for the user. */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }

    @Test
    @Config(qualifiers = "en-rUS-w360dp-h740dp-xhdpi")
    fun theFirstScreensAreReachedByTouchOnAPhone() {
        val roles = shadowOf(app.getSystemService(RoleManager::class.java))
        val first = start("new", show = false).last() as DefaultPermissionsActivity
        assertUsable(first.window.decorView)
        // The dialer role is held before next is tapped, so the roles screen can move on to
        // PermissionActivity.
        roles.addAvailableRole(RoleManager.ROLE_DIALER)
        roles.addHeldRole(RoleManager.ROLE_DIALER)
        touch(first.binding.btnNext)
        val permissions = open(PermissionActivity::class.java, started(first, PermissionActivity::class.java))
        assertUsable(permissions.window.decorView)
        touch(permissions.binding.btnNext)
        val signIn = open(EnterNumberActivity::class.java, started(permissions, EnterNumberActivity::class.java))
        assertUsable(signIn.window.decorView)

        // One incoming call in the call log gives the recents list the item that is tapped further
        // down.
        TestCallLog.install("+12025550143" to Calls.INCOMING_TYPE)
        // The same test starts the app again as a user who finished set-up.
        val main = start("setup-done", show = false).last() as MainActivity
        for (tab in 4 downTo 0) {
            // The tab views are the children of the tab layout's first child; they are touched
            // from last to first, and each touch must move the pager to that tab.
            touch((main.binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(tab))
            assertEquals(tab, main.binding.viewPager.currentItem)
            assertUsable(main.window.decorView)
        }
        // Opening the menu makes the view all calls entry touchable.
        touch(main.binding.ivMenu)
        assertUsable(main.window.decorView)
        touch(main.binding.menuViewAllCalls)
        assertUsable(open(ViewCallsActivity::class.java, started(main, ViewCallsActivity::class.java)).window.decorView)
        // Touching the recents item and then its history container opens CallHistoryActivity.
        touch(main.window.decorView.findViewById(R.id.item_recents_frame))
        assertUsable(main.window.decorView)
        touch(main.window.decorView.findViewById(R.id.historyContainer))
        assertUsable(open(CallHistoryActivity::class.java, started(main, CallHistoryActivity::class.java)).window.decorView)
    }
}
