/*
 * Tests registration: EnterNumberActivity takes a GB number and passes it to SetUpProfileActivity.
 * That screen registers the user with the server, using the Google account's names and email, and
 * then continues to MainActivity. signIn stores the account where the Google Sign-In library reads
 * it, so the number screen finds a signed-in user. Tests that call zbd first see the Google button
 * start the sign-in screen instead. The last test checks that with the server stopped, or with no
 * account, the user is not registered but can still go on.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.auth.api.signin.internal.zbn
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.serverSide.services.ApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Registering: the number screen, the server, the profile screen, then the home screen. */
@RunWith(RobolectricTestRunner::class)
class RegisterJobsTest : BackendJobs() {
    /** The Google account the user picked, kept where Google Sign-In keeps it (sign-in itself is not part of the app). */
    private val account = GoogleSignInAccount.zaa("g1", null, "ann@example.org", "Ann Smith", "Ann", "Smith", null,
        Long.MAX_VALUE / 1000, "g1", HashSet())
    /**
     * Stores the account with the DEFAULT_SIGN_IN options; it must run before the number screen is
     * built for that screen to find an account.
     */
    private fun signIn() = zbn.zbc(context).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)

    /**
     * The number is entered with a space, and the server is later expected to hold the digits
     * 7400123456.
     */
    private fun enterNumber() = Robolectric.buildActivity(EnterNumberActivity::class.java).setup().get().apply {
        binding.ccpcountryCodeTV.setCountryForNameCode("GB")
        binding.etPhone.setText("7400 123456")
        // The Gmail button moves on from the number screen whether or not an account is already
        // stored.
        binding.btnLoginWithGmail.performClick()
    }

    /** The number screen, with a number entered, hands over to the profile screen, which registers. */
    private fun enterNumberThenSetUpProfile(): SetUpProfileActivity {
        val enter = enterNumber()
        // With an account stored, the profile screen is started directly, not for a result.
        val next = shadowOf(enter).nextStartedActivity
        assertEquals(SetUpProfileActivity::class.java.name, next.component!!.className)
        val setUp = Robolectric.buildActivity(SetUpProfileActivity::class.java, next).setup().get()
        // The progress bar turning GONE marks the registration call as finished; the offline test
        // waits on it too, so it also covers a failed call.
        awaitMain { setUp.takeIf { it.binding.progressBarContinue.visibility == View.GONE } }
        return setUp
    }

    @Test
    fun aNumberAndAGoogleAccountRegisterTheUserWhoThenGoesOnToTheHomeScreen() {
        signIn()
        val setUp = enterNumberThenSetUpProfile()

        val config = context.getBaseConfig()
        assertTrue(config.userServerId > 0)
        assertEquals("GB", config.defaultCountryISO)
        assertEquals("Ann", setUp.binding.edtFirstName.text.toString())
        assertEquals("Smith", setUp.binding.edtLastName.text.toString())
        val onServer = ApiService().userApi.getCurrentUser(config.userServerId).execute().body()!!.user!!
        assertEquals("ann@example.org", onServer.email)
        // Read through a String and converted to Long, so the check does not depend on the numeric
        // type of mobileNumber.
        assertEquals(7400123456L, onServer.mobileNumber.toString().toLong())

        setUp.binding.continueBtn.performClick()
        // Continue starts MainActivity and records the profile as set up.
        assertEquals(MainActivity::class.java.name, shadowOf(setUp).nextStartedActivity.component!!.className)
        assertTrue(config.isProfileSetup)
    }

    @Test
    fun withNoAccountYetTheGoogleButtonSignsInWithGoogleThenGoesOnToTheProfileScreen() {
        zbn.zbc(context).zbd()
        val enter = enterNumber()
        // With no account, the button starts Google's SignInHubActivity for a result rather than
        // moving on.
        val signInScreen = shadowOf(enter).nextStartedActivityForResult.intent
        assertEquals(SignInHubActivity::class.java.name, signInScreen.component!!.className)
        // The sign-in screen keeps the account it signed in and answers with it.
        signIn()
        // The account comes back in the result under "googleSignInAccount", and the number screen
        // then starts the profile screen.
        shadowOf(enter).receiveResult(signInScreen, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        assertEquals(SetUpProfileActivity::class.java.name, shadowOf(enter).nextStartedActivity.component!!.className)
    }

    @Test
    fun withTheServerDownOrNoAccountTheUserIsNotRegisteredButMayGoOn() {
        signIn()
        server.stop()
        val offline = enterNumberThenSetUpProfile()
        // Continue stays visible, so the user can go on without being registered.
        assertEquals(View.VISIBLE, offline.binding.continueBtn.visibility)
        assertFalse(context.getBaseConfig().isUserProfileCreated)
        assertEquals(-1L, context.getBaseConfig().userServerId)

        zbn.zbc(context).zbd()
        // Built with no stored account and the extra shortcutType "null"; the screen still offers
        // continue and registers nothing.
        val noAccount = Robolectric.buildActivity(SetUpProfileActivity::class.java,
            android.content.Intent(context, SetUpProfileActivity::class.java).putExtra("shortcutType", "null")).setup().get()
        assertEquals(View.VISIBLE, noAccount.binding.continueBtn.visibility)
        assertEquals(-1L, context.getBaseConfig().userServerId)
    }
}
