/*
 * Calls the app's server code (UserProfileRepository, RemoteDatabase's search, reportSpamNumber
 * and uploadImageToServer) against the server the Backend rule starts. Answers come back as
 * callbacks or LiveData on the main looper. awaitMain keeps idling that looper and polling until a
 * non-null value appears or 30 seconds pass. outcomes records every KResult a LiveData emits and
 * stops once the last one is Loading(false). The first test registers a user, finds it by number,
 * then has four other users report a second number and checks that a search now marks it as spam.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide

import android.app.Activity
import android.net.Uri
import android.os.Looper
import com.prisazo.spamcallblocker.callprotect.commons.reportSpamNumber
import com.prisazo.spamcallblocker.callprotect.commons.uploadImageToServer
import com.prisazo.spamcallblocker.callprotect.mvvm.repo.UserProfileRepository
import com.prisazo.spamcallblocker.callprotect.serverSide.models.User
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SearchNumberModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SearchedNumberResponseObject
import com.prisazo.spamcallblocker.callprotect.serverSide.models.spam.AddSpamModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.spam.ReportSpamResponseObject
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.KResult
import com.prisazo.spamcallblocker.callprotect.serverSide.services.ApiService
import com.prisazo.spamcallblocker.callprotect.ui.activity.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/** The app's server calls, as ApiService, RemoteDatabase and UserProfileRepository make them, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    private val context = RuntimeEnvironment.getApplication()
    @get:Rule
    val backend = Backend()

    private fun user(name: String, number: String) =
        User(name, "Smith", number, "$name@example.org", null, null, null, "personal", null, "GB", null, null, null)

    /** Runs the main looper, where the app's callbacks arrive, until [get] gives an answer. */
    private fun <T> awaitMain(get: () -> T?): T {
        // Thirty-second deadline. The 10 ms sleep between polls gives network threads time to post
        // their answers.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(10)
        }
        // fail throws, so the following throw only satisfies the return type.
        fail("no answer from the server")
        throw AssertionError()
    }

    private fun <T> outcomes(live: androidx.lifecycle.LiveData<KResult<T>>): List<KResult<T>> {
        val seen = mutableListOf<KResult<T>>()
        live.observeForever { seen.add(it) }
        // Loading(false) is taken as the end of the emissions. Everything emitted up to that point
        // is returned.
        awaitMain { seen.takeIf { it.last() == KResult.Loading(false) } }
        return seen
    }

    /** RemoteDatabase's search, which answers from its Room cache or the server. */
    private fun search(number: String): SearchedNumberResponseObject {
        // The answer is wrapped in an array so that a null callback value still counts as
        // answered. The element is then required to be non-null.
        var answer: Array<SearchedNumberResponseObject?>? = null
        RemoteDatabase.searchNumber(context, SearchNumberModel(number, "GB")) { answer = arrayOf(it) }
        return awaitMain { answer }[0]!!
    }

    @Test
    fun aRegisteredUserIsFoundByNumberAndReportsMakeAnUnknownNumberSpam() {
        val registered = outcomes(UserProfileRepository(ApiService()).registerUser(user("Ann", "07400 123456")))
        // Index 1 is the first result after the opening Loading(true).
        val ann = (registered[1] as KResult.Success).data.user!!
        assertEquals("Ann", ann.firstName)

        // The number without its leading zero must still match the one registered as "07400
        // 123456".
        val found = search("7400123456")
        assertTrue(found.appUser)
        assertEquals("Ann", found.user_result!!.first_name)

        assertFalse("nobody knows this number yet", search("2079460000").status)

        val replies = mutableListOf<ReportSpamResponseObject>()
        // mapIndexed gives the reporters 07400123450 to 07400123453, so each registers with a
        // distinct number.
        for (reporter in listOf("Bob", "Cat", "Dan", "Eve").mapIndexed { i, n -> user(n, "0740012345$i") }) {
            val id = ApiService().userApi.registerUser(reporter).execute().body()!!.user!!.id!!
            context.reportSpamNumber(context, AddSpamModel(id, "2079460000", "GB", "Spam", "Scam")) { replies.add(it) }
        }
        // Reports answer asynchronously, so this waits for all four replies.
        awaitMain { replies.takeIf { it.size == 4 } }
        assertTrue(replies.all { it.status })

        // The same number, written with spaces and its leading zero, must find the reported entry.
        val spam = search("020 7946 0000")
        assertTrue(spam.status)
        assertFalse(spam.appUser)
        assertEquals("more than 3 reports is what the app shows as spam", 4, spam.results!!.spam_check)
    }

    @Test
    fun anUnknownUserComesBackAsTheServersErrorAndLoadingEnds() {
        // Id 999 is never registered, so the server answers with an error.
        val seen = outcomes(UserProfileRepository(ApiService()).getCurrentUser(999))

        assertEquals(KResult.Loading(true), seen.first())
        val error = (seen[1] as KResult.Failure.Error).error
        assertEquals(404, error.code)
        assertEquals("User not found", error.message)
        // Three emissions: Loading(true), the error, then Loading(false).
        assertEquals(3, seen.size)
    }

    @Test
    fun anUploadedProfileImageIsServedAtTheUrlHandedBack() {
        // A small file with known bytes, compared byte for byte after the upload.
        val image = File.createTempFile("profile", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 0, 13, 10, 26, 10)) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var url: String? = null
        // The callback receives the URL the server hands back for the stored file.
        uploadImageToServer(context, activity, Uri.fromFile(image)) { url = it }

        awaitMain { url }
        // Downloads from that URL and requires the same bytes.
        assertArrayEquals(image.readBytes(), URL(url).readBytes())
    }
}
