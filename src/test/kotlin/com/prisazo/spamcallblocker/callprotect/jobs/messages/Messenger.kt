package com.prisazo.spamcallblocker.callprotect.jobs.messages

import android.app.Application
import android.app.role.RoleManager
import android.content.pm.PackageManager
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTelephony

/** Makes the app the default SMS app of a phone that can text, with the SMS permissions granted. */
fun Application.makeDefaultSmsApp() {
    shadowOf(packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true)
    shadowOf(getSystemService(RoleManager::class.java)).apply {
        addAvailableRole(RoleManager.ROLE_SMS)
        addHeldRole(RoleManager.ROLE_SMS)
    }
    ShadowTelephony.ShadowSms.setDefaultSmsPackage(packageName)
    shadowOf(this).grantPermissions(
        "android.permission.READ_SMS", "android.permission.SEND_SMS", "android.permission.RECEIVE_SMS",
        "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG", "android.permission.READ_PHONE_STATE", "android.permission.POST_NOTIFICATIONS"
    )
}

/** Runs the main looper until [done] holds (the app's work hops between threads and the main looper). */
fun awaitOnMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/** Runs the main looper for a while, so that work that should not happen has had its chance. */
fun settle(millis: Long = 500) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Taps a row of a list, laid out on a phone-sized screen first. */
fun androidx.recyclerview.widget.RecyclerView.clickRow(position: Int) {
    val spec = { size: Int -> android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY) }
    measure(spec(1080), spec(1920))
    layout(0, 0, 1080, 1920)
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}
