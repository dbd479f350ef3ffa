/*
 * Tests the signed-in user's own profile flows from start to end against the server that
 * BackendJobs provides: showing the profile, uploading a photo, saving a social link, saving
 * personal and business details, and deleting the account. Before each test, signedIn registers a
 * user and writes its server id, country, number and profile flag into the base config, so every
 * screen built afterwards reads it as a signed-in user. Each test builds a real activity or
 * fragment with Robolectric and clicks its views and dialogs. It then waits with awaitMain until
 * the server or the config shows the change, and checks the server directly through ApiService.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.prisazo.spamcallblocker.callprotect.ui.fragment.AppSettingFragment
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.serverSide.services.ApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    /**
     * Stays -1 until signedIn sets it; the deletion test expects the config's userServerId to fall
     * back to the same -1.
     */
    private var userId = -1L

    /** A user registered as the number screen leaves one: server id, country and number in the settings. */
    @Before
    fun signedIn() {
        // The id returned by register is used both for server lookups in the tests and as the id
        // the app keeps in its settings.
        userId = register("Ann", "07400 123456")
        context.getBaseConfig().apply {
            userServerId = userId
            defaultCountryISO = "GB"
            // The number is stored with no leading 0 and no spaces, unlike the "07400 123456"
            // passed to register.
            userPhoneNumber = "7400123456"
            isUserProfileCreated = true
        }
        // Granted before any activity is built, so every screen in these tests is created with the
        // call log permission already held.
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.READ_CALL_LOG)
    }

    /**
     * Reads the user fresh from the server on each call; the two !! make a missing body or user
     * fail the test with an exception rather than a wrong value.
     */
    private fun user() = ApiService().userApi.getCurrentUser(userId).execute().body()!!.user!!

    @Test
    fun theProfileShowsTheUserAndTakesANewPhotoAndASocialLink() {
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        // The name loads asynchronously, so the test waits for it; register gives each user the
        // last name Smith, as the other tests also expect.
        awaitMain { profile.takeIf { it.binding.tvName.text.toString() == "Ann Smith" } }
        // 35% is the completion shown for this registered user; the next test shows 5% when
        // isUserProfileCreated is false.
        assertEquals("Your profile is complete at 35%", profile.binding.profileStatusTv.text.toString())

        profile.binding.contactImage.performClick()
        // The photo tap starts a picker for a result; its intent is kept so that receiveResult
        // answers that same request.
        val pick = shadowOf(profile).nextStartedActivityForResult
        // A temporary file with a .png name and a few bytes of content serves as the chosen image;
        // it reaches the activity as a file Uri.
        val image = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10)) }
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // Waits until the server reports a profile URL, which only the upload sets; the check then
        // only requires that it points at the test server.
        val url = awaitMain { user().profileUrl }
        assertTrue(url.startsWith(server.baseUrl))

        profile.binding.imvFacebook.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The spaces around the link test that the saved link is trimmed, since the assertion
        // below expects the bare URL.
        dialog.findViewById<EditText>(R.id.edt_social_link)!!.setText("  https://facebook.example/ann  ")
        dialog.findViewById<View>(R.id.btnContinue)!!.performClick()
        val links = awaitMain {
            // takeIf turns an empty list into null, so awaitMain keeps waiting until the link has
            // been saved.
            ApiService().userApi.getUserSocialLinks(userId).execute().body()!!.rows.takeIf { it.isNotEmpty() }
        }
        // Exactly one link of type Facebook must exist, so a duplicate save or a different type
        // label fails the test.
        assertEquals(listOf("Facebook" to "https://facebook.example/ann"), links.map { it.type to it.link })
    }

    @Test
    fun aUserWithNoProfileYetIsToldItIsCompleteAtFivePercent() {
        // Set before the activity is built so that the screen reads the cleared flag when it fills
        // its status text.
        context.getBaseConfig().isUserProfileCreated = false
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        assertEquals("Your profile is complete at 5%", profile.binding.profileStatusTv.text.toString())
    }

    @Test
    fun personalDetailsAndABusinessProfileWithItsCategoryAreSaved() {
        // Names and email come from the config, as a finished profile would leave them.
        context.getBaseConfig().apply { userFirstName = "Ann"; userLastName = "Smith"; userEmailAddress = "ann@example.org" }
        val detail = Robolectric.buildActivity(UserProfileDetailActivity::class.java).setup().get()
        val screen = detail.binding
        screen.typeRadioGroup.check(R.id.personal_radio_button)
        screen.tilGenderSel.performClick()
        // The gender choices have no ids here, so they are found among the dialog's touchable
        // views as RadioButtons and picked by their text.
        val genders = (ShadowDialog.getLatestDialog().window!!.decorView.touchables).filterIsInstance<RadioButton>()
        genders.first { it.text == "Female" }.performClick()
        screen.tilBirthdaySel.performClick()
        val date = ShadowDialog.getLatestDialog()
        // DatePicker months count from 0, so month 4 is May; the server keeps the date as
        // "17/5/1990", day/month/year with no zero padding.
        date.findViewById<DatePicker>(R.id.date_Picker)!!.updateDate(1990, 4, 17)
        date.findViewById<View>(R.id.btnContinue)!!.performClick()
        screen.edtCity.setText("Leeds")
        screen.saveButton.performClick()
        // The city is the last field entered, so its arrival on the server marks the save as done
        // before gender and dob are checked.
        awaitMain { user().takeIf { it.city == "Leeds" } }.let {
            assertEquals("Female", it.gender)
            assertEquals("17/5/1990", it.dob)
        }

        // Switching to business on the same screen keeps the personal details saved above.
        screen.typeRadioGroup.check(R.id.bussiness_radio_button)
        screen.edtCompanyName.setText("Ann's Bakery")
        screen.edtBusinessEmail.setText("shop@example.org")
        screen.edtCompanyDes.setText("Bread")
        screen.tilCategorySel.performClick()
        val categories = ShadowDialog.getLatestDialog().findViewById<LinearLayout>(R.id.categories_list)!!
        // Takes whichever category comes first; the check below compares the server's category
        // with the text the screen shows, so no category name is fixed here.
        categories.getChildAt(0).performClick()
        screen.saveButton.performClick()
        // Waits until the config holds a positive business profile id, which is written only after
        // the server answers the save.
        val businessId = awaitMain { context.getBaseConfig().userBusinessProfileId.takeIf { it > 0 } }
        val business = ApiService().userApi.getBusinessUser(userId).execute().body()!!
        assertEquals("Ann's Bakery", business.company_name)
        assertEquals(screen.edtCategory.text.toString(), business.categoryName)
        // The id kept on the device must equal the id of the server's business record.
        assertEquals(business.id, businessId)
    }

    @Test
    fun deletingTheAccountRemovesItOnTheServerAndRestartsAtTheSplashScreen() {
        // The names fill the confirmation dialog; isProfileSetup and isLoggedIn are set so the
        // test can see that deletion clears them.
        context.getBaseConfig().apply { userFirstName = "Ann"; userLastName = "Smith"; isProfileSetup = true; isLoggedIn = true }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its views exist when the next line
        // looks them up.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, AppSettingFragment()).commitNow()
        host.findViewById<View>(R.id.delete_account_setting).performClick()

        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("Ann Smith", confirm.findViewById<TextView>(R.id.tv_user_name)!!.text.toString())
        confirm.findViewById<View>(R.id.deleteBtn)!!.performClick()
        // Waits until the deletion has finished and the splash screen has been started.
        val splash = awaitMain { shadowOf(host).nextStartedActivity }
        assertEquals(SplashScreen::class.java.name, splash.component!!.className)
        assertTrue(host.isFinishing)
        assertFalse("the deleting dialog is closed", ShadowDialog.getLatestDialog().isShowing)
        // 404 shows the user is gone from the server, not only signed out on the device.
        assertEquals(404, ApiService().userApi.getCurrentUser(userId).execute().code())
        assertEquals(-1L, context.getBaseConfig().userServerId)
        assertFalse(context.getBaseConfig().isProfileSetup)
    }
}
