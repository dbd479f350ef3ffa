package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.serverSide.services.ApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The signed-in user's own profile screens against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : BackendJobs() {
    private var userId = -1L

    /** A user registered as the number screen leaves one: server id, country and number in the settings. */
    @Before
    fun signedIn() {
        userId = register("Ann", "07400 123456")
        context.getBaseConfig().apply {
            userServerId = userId
            defaultCountryISO = "GB"
            userPhoneNumber = "7400123456"
        }
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.READ_CALL_LOG)
    }

    private fun user() = ApiService().userApi.getCurrentUser(userId).execute().body()!!.user!!

    @Test
    fun theProfileShowsTheUserAndTakesANewPhotoAndASocialLink() {
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        awaitMain { profile.takeIf { it.binding.tvName.text.toString() == "Ann Smith" } }

        profile.binding.contactImage.performClick()
        val pick = shadowOf(profile).nextStartedActivityForResult
        val image = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10)) }
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        val url = awaitMain { user().profileUrl }
        assertTrue(url.startsWith(server.baseUrl))

        profile.binding.imvFacebook.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.edt_social_link)!!.setText("  https://facebook.example/ann  ")
        dialog.findViewById<android.view.View>(R.id.btnContinue)!!.performClick()
        val links = awaitMain {
            ApiService().userApi.getUserSocialLinks(userId).execute().body()!!.rows.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Facebook" to "https://facebook.example/ann"), links.map { it.type to it.link })
    }
}
