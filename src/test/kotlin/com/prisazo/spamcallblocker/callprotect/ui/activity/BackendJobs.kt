package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.telephony.TelephonyManager
import com.prisazo.spamcallblocker.callprotect.serverSide.models.User
import com.prisazo.spamcallblocker.callprotect.serverSide.services.ApiService
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendServer

/** The stand-in backend on a free port for one test, with ApiService's base URL pointed at it. */
class Backend : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer().start()
        System.setProperty("backend.url", server.baseUrl)
    }

    override fun after() {
        server.stop()
        System.clearProperty("backend.url")
    }
}

/** The stand-in backend for each test, an online GB device, and a wait for the app's callbacks. */
abstract class BackendJobs {
    protected val context: Context = RuntimeEnvironment.getApplication()
    @get:Rule
    val backend = Backend()
    protected val server get() = backend.server

    @Before
    fun goOnline() {
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("gb")
        val network = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    protected fun register(name: String, number: String): Long =
        ApiService().userApi.registerUser(User(name, "Smith", number, "$name@example.org", null, null, null,
            "personal", null, "GB", null, null, null)).execute().body()!!.user!!.id!!

    /** Runs the main looper, where the app's server callbacks arrive, until [get] gives an answer. */
    protected fun <T> awaitMain(get: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(10)
        }
        fail("no answer")
        throw AssertionError()
    }
}
