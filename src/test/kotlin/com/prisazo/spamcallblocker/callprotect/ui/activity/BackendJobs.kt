package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.telephony.TelephonyManager
import com.prisazo.spamcallblocker.callprotect.serverSide.models.User
import com.prisazo.spamcallblocker.callprotect.serverSide.services.ApiService
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendServer

/** The stand-in backend on a free port for each test, an online GB device, and a wait for the app's callbacks. */
abstract class BackendJobs {
    protected val context: Context = RuntimeEnvironment.getApplication()
    protected lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer().start()
        System.setProperty("backend.url", server.baseUrl)
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("gb")
        val network = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("backend.url")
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
