/*
 * Checks that sending the app to the background posts the hide-app notification only when it is
 * armed. With the remote flag on, setShowHideAppNotification(false) disarms it, and leaving the
 * activity posts nothing. After resuming, leaving again posts exactly one notification, and its
 * tap intent carries CLICKED_HIDE_APP_NOTIFICATION.
 */
package com.prisazo.spamcallblocker.callprotect.aperoAds

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.ui.activity.uninstallScreens.UninstallOneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The hide-app notification, posted by CallApp's HideAppNotificationObserver when the user leaves the app. */
@RunWith(RobolectricTestRunner::class)
class HideAppNotificationTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun leavingTheAppShowsTheHideAppNotificationUnlessTheAppItselfSentTheUserOut() {
        // Posting needs POST_NOTIFICATIONS granted; without it the second check could fail even
        // when the arming logic is right.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The system starts the manifest's androidx.startup provider, which attaches ProcessLifecycleOwner; here the test does.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The remote flag is switched on so that only the arming decides the outcome.
        app.baseConfig.notiHideAppRemoteValue = true
        val screen = Robolectric.buildActivity(UninstallOneActivity::class.java).setup()
        setShowHideAppNotification(false)
        screen.pause().stop()
        // ProcessLifecycleOwner dispatches the app's stop only after a short delay, so the looper
        // is advanced two seconds before counting.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(0, posted.allNotifications.size)

        // Coming back arms it again; leaving then posts it.
        screen.restart().resume()
        screen.pause().stop()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // single fails if no notification or more than one was posted.
        val hide = posted.allNotifications.single()
        assertTrue(shadowOf(hide.contentIntent).savedIntent.getBooleanExtra("CLICKED_HIDE_APP_NOTIFICATION", false))
    }
}
