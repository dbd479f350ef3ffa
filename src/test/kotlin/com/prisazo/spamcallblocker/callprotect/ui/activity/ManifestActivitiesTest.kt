/*
 * Reads the activities declared in the app's own package info. Each one is built with an intent
 * naming only its component, and the main looper is idled so work posted during creation also
 * runs. Any exception is kept with its activity's name. Comparing the joined failures to an empty
 * string makes one run report every failing activity, not just the first.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Every activity that the manifest declares opens with its plain intent: its layouts and resources are all there. */
@RunWith(RobolectricTestRunner::class)
class ManifestActivitiesTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val backend = Backend()

    @Test
    fun everyActivityOfTheManifestOpens() {
        // A phone has default sounds, which the sound settings screen names.
        for (type in listOf(RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION)) {
            // Sets a default URI for each sound type and gives ShadowMediaPlayer a 1000 ms media
            // entry for it, so those sounds can be loaded.
            val sound = Uri.parse("content://media/internal/audio/media/$type")
            RingtoneManager.setActualDefaultRingtoneUri(app, type, sound)
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, sound), ShadowMediaPlayer.MediaInfo(1000, 0))
        }
        // GET_ACTIVITIES fills the activities array that the loop walks.
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        val failures = declared.mapNotNull { info ->
            val intent = Intent().setComponent(ComponentName(app, info.name))
            runCatching {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup()
                // Idling inside runCatching also catches failures from work posted during setup.
                shadowOf(Looper.getMainLooper()).idle()
            }.exceptionOrNull()?.let { "${info.name}: $it" }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
