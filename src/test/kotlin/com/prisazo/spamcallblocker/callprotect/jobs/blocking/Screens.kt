package com.prisazo.spamcallblocker.callprotect.jobs.blocking

import android.app.Dialog
import android.net.Uri
import android.os.Looper
import android.telecom.CallScreeningService
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.callservice.SimpleCallScreeningService
import com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.shadows.ShadowCallScreeningService
import org.robolectric.shadows.ShadowDialog

/* Moves through MainActivity's tabs and pages and the dialogs they open, as a user's taps do. */

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [check] holds (Room's lists arrive from its own threads). */
fun awaitTrue(check: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!check()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        idle()
        Thread.sleep(10)
    }
}

inline fun <reified T : Fragment> FragmentManager.shown(): T {
    idle()
    return fragments.filterIsInstance<T>().single()
}

/** Shows a page of the fragment's own view pager (MainActivity's tabs hold one each). */
inline fun <reified T : Fragment> Fragment.page(position: Int): T {
    requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(position, false)
    return childFragmentManager.shown()
}

inline fun <reified T : Fragment> MainActivity.tab(position: Int): T {
    selectTab(position)
    return supportFragmentManager.shown()
}

/** The shared view model that MainActivity fills from the contacts and call log providers. */
val MainActivity.appViewModel get() = ViewModelProvider(this)[AppViewModel::class.java]

fun Fragment.tap(id: Int) = requireView().findViewById<View>(id).performClick()

fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

fun Dialog.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

fun Dialog.tap(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

/** The rows a list shows now. */
fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return (0 until childCount).map { getChildAt(it) }
}

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

/** SimpleCallScreeningService's answer, as the system binds it, to a call from [number]. */
fun screen(number: String): CallScreeningService.CallResponse {
    val service = org.robolectric.Robolectric.buildService(SimpleCallScreeningService::class.java).create().get()
    service.onScreenCall(CallDetailsBuilder.newBuilder().setHandle(Uri.parse("tel:$number")).build())
    val shadow = Shadow.extract<ShadowCallScreeningService>(service)
    awaitTrue { shadow.lastRespondToCallInput.isPresent }
    return shadow.lastRespondToCallInput.get().callResponse
}

fun screeningRefuses(number: String) = screen(number).disallowCall
