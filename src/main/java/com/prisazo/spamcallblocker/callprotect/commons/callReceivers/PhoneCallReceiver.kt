/*
 * Reacts to call-state callbacks from PhoneCallReceiverParent: incoming ring, answer and end,
 * missed calls, and outgoing start and end. Each callback shows or removes a caller-ID overlay
 * window, or starts an after-call or missed-call dialog activity. The ringing overlay lives in the
 * OverlayWindow singleton, whose view, window manager and isAlreadyShowing flag are set when it is
 * shown and cleared by removeReceivedOverlay. Data for the dialogs is written into static fields
 * on the target activity classes just before startActivity, and their isAlreadyShowing flags
 * decide whether to update a visible dialog or launch a new one. A contact lookup through
 * OverlayWindowHelper's listener decides whether a MyContact or null is passed along. Almost every
 * display path is gated by the showCallerId setting.
 */
package com.prisazo.spamcallblocker.callprotect.commons.callReceivers

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import android.view.View
import com.prisazo.spamcallblocker.callprotect.commons.checkIsValidNumber
import com.prisazo.spamcallblocker.callprotect.commons.getBaseConfig
import com.prisazo.spamcallblocker.callprotect.commons.getCountryIso
import com.prisazo.spamcallblocker.callprotect.commons.isPiePlus
import com.prisazo.spamcallblocker.callprotect.commons.removeBrackets
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.OverlayWindowHelper
import com.prisazo.spamcallblocker.callprotect.commons.callservice.CallNotificationManager
import com.prisazo.spamcallblocker.callprotect.commons.callservice.OverlayWindow
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.AfterCallDetailActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.AfterCallDetailDialogActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.calls.MiscallDialogActivity
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import java.util.Date
import java.util.Locale

class PhoneCallReceiver : PhoneCallReceiverParent() {
    val TAG = "mPhoneCallReceiver"
    /**
     * Shared libphonenumber instance, used only by getFormattedNumber.
     */
    private val phoneUtils: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    /**
     * Reassigned on every show call, so it holds whichever helper instance was fetched last.
     */
    private var overlayWindowHelper: OverlayWindowHelper? = null
    /**
     * Singleton shared with the overlay code: showOverlayOnReceivedNumber fills it and
     * removeReceivedOverlay empties it.
     */
    internal val overlayWindow = OverlayWindow.getInstance()
    override fun onIncomingCallReceived(ctx: Context, number: String?, start: Date?) {
        Log.d(TAG, "onIncomingCallReceived: ")

        if (number == null) {
            Log.d(TAG, "onIncomingCallReceived number=null")
            return
        }

        // Before the ringing overlay is shown, any after-call or missed-call dialog still on top
        // of a task from an earlier call is hidden and its flag cleared. This way the end or miss
        // of this new call can show the dialog again instead of being blocked by a stale true
        // flag.
        if (ctx.getBaseConfig().showCallerId) {
            if (isActivityRunning(ctx, AfterCallDetailDialogActivity::class.java)) {
                Log.d(TAG, "hideAfterCallOverlay")
                AfterCallDetailDialogActivity.changeDialogView(false)
                AfterCallDetailDialogActivity.isAlreadyShowing = false;
            }
            if (isActivityRunning(ctx, MiscallDialogActivity::class.java)) {
                Log.d(TAG, "hideMissedCallOverlay")
                MiscallDialogActivity.changeDialogView(false)
                MiscallDialogActivity.isAlreadyShowing = false;
            }
        }

        showOverlayOnReceivedNumber(ctx, number)
    }

    /**
     * The number is ignored here; answering only tears down the ringing overlay.
     */
    override fun onIncomingCallAnswered(ctx: Context, number: String?, start: Date?) {
        Log.d(TAG, "onIncomingCallAnswered: ")

        removeReceivedOverlay(ctx)
    }

    override fun onIncomingCallEnded(
        ctx: Context, number: String?, start: Date?,
        end: Date?,
        callDuration: String
    ) {
        Log.d(TAG, "onIncomingCallEnded: ")
        if (number == null) {
            Log.d(TAG, "onIncomingCallEnded number=null")
            return
        }

        if (!ctx.getBaseConfig().showCallerId) {
            return
        }
        // If the after-call dialog is still on top, it is updated in place with the new number and
        // duration and made visible again. A new activity is not started.
        if (isActivityRunning(ctx, AfterCallDetailDialogActivity::class.java)) {
            Log.d(TAG, "updateAfterCallOverlay")
            updateShowAfterCallOverlay(number, callDuration)
            AfterCallDetailDialogActivity.changeDialogView(true)
            AfterCallDetailDialogActivity.isAlreadyShowing = true
        } else {
            Log.d(TAG, "onIncomingCallEnded overlay")
            if (!ctx.getBaseConfig().showAfterCallDetail) {
                return
            }

            // Only sizes 1 and 2 do anything; any other value shows nothing. For example, size 2
            // with AfterCallDetailActivity.isAlreadyShowing false starts the full-screen
            // after-call activity. The flag check stops a second copy from being launched.
            when (ctx.getBaseConfig().callerIdScreenSize) {
                1 -> {
                    if (!AfterCallDetailDialogActivity.isAlreadyShowing) {
                        showAfterCallOverlay(ctx, number, callDuration)
                    }
                }
                2 -> {
                    if (!AfterCallDetailActivity.isAlreadyShowing) {
                        showAfterCallOverlay(ctx, number, callDuration)
                    }

                }


            }

        }
    }

    override fun onMissedCall(
        ctx: Context, number: String?, start: Date?,
        ringDuration: String
    ) {
        Log.d(TAG, "Receiver onMissedCall: ")
        // The number is saved to config before any null check, so a null number is stored as well.
        ctx.getBaseConfig().callPhoneNumber = number
        // The missed-call notification does not depend on showCallerId; it needs only its own
        // setting and a non-null number.
        if (ctx.getBaseConfig().showMissedCallNotificationSetting && number != null) {
            val callNotificationManager = CallNotificationManager(ctx)
            callNotificationManager.sendMiscallNotification(number, false)
        }
        removeReceivedOverlay(ctx)

        if (!ctx.getBaseConfig().showCallerId) {
            return
        }
        // This runs before the null-number check, so a visible after-call dialog is re-shown even
        // when the missed call has no number.
        if (isActivityRunning(ctx, AfterCallDetailDialogActivity::class.java)) {
            Log.d(TAG, "showAfterCallOverlay")
            AfterCallDetailDialogActivity.changeDialogView(true)
            AfterCallDetailDialogActivity.isAlreadyShowing = true
        }

        if (number == null) {
            Log.d(TAG, "onMissedCall number=null")
            return
        }

        // Same pattern as after-call: reuse the missed-call dialog if it is on top, otherwise
        // launch it unless its flag says it is already showing.
        if (isActivityRunning(ctx, MiscallDialogActivity::class.java)) {
            Log.d(TAG, "updateMissedCallOverlay")
            updateMissedCallOverlay(number, ringDuration)
            MiscallDialogActivity.changeDialogView(true)
            MiscallDialogActivity.isAlreadyShowing = true
        } else {
            if (ctx.getBaseConfig().showCallerId && MiscallDialogActivity.isAlreadyShowing.not()) {
                Log.d(TAG, "show onMissedCall overlay")
                showMissedCallOverlay(ctx, number, ringDuration)
            }
        }
    }

    override fun onOutgoingCallStarted(ctx: Context, number: String?, start: Date?) {
        Log.d(TAG, "Receiver onOutgoingCallStarted: ")
        if (number == null) {
            Log.d(TAG, "number==null: ")
            return
        }
        // Outgoing calls go through the same ringing-overlay path as incoming ones.
        showOverlayOnReceivedNumber(ctx, number)

    }

    override fun onOutgoingCallEnded(
        ctx: Context, number: String?, start: Date?,
        end: Date?,
        callDuration: String
    ) {
        Log.d(TAG, "Receiver onOutgoingCallEnded: ")
        // The ringing overlay is removed first. The rest matches onIncomingCallEnded: update a
        // visible after-call dialog, or else launch one based on callerIdScreenSize.
        removeReceivedOverlay(ctx)

        Log.d(TAG, "onIncomingCallEnded: ")
        if (number == null) {
            Log.d(TAG, "onIncomingCallEnded number=null")
            return
        }

        if (!ctx.getBaseConfig().showCallerId) {
            return
        }
        if (isActivityRunning(ctx, AfterCallDetailDialogActivity::class.java)) {
            Log.d(TAG, "updateAfterCallOverlay")
            updateShowAfterCallOverlay(number, callDuration)
            AfterCallDetailDialogActivity.changeDialogView(true)
            AfterCallDetailDialogActivity.isAlreadyShowing = true
        } else {
            Log.d(TAG, "onIncomingCallEnded overlay")
            if (!ctx.getBaseConfig().showAfterCallDetail) {
                return
            }

            when (ctx.getBaseConfig().callerIdScreenSize) {
                1 -> {
                    if (!AfterCallDetailDialogActivity.isAlreadyShowing) {
                        showAfterCallOverlay(ctx, number, callDuration)
                    }
                }
                2 -> {
                    if (!AfterCallDetailActivity.isAlreadyShowing) {
                        showAfterCallOverlay(ctx, number, callDuration)
                    }

                }


            }

        }
    }

    /**
     * Returns true only when the class is the top activity of some task returned by
     * getRunningTasks. An instance that is alive but covered by another activity counts as not
     * running. Names are compared by canonical class name.
     */
    private fun isActivityRunning(context: Context, activityClass: Class<*>): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        for (task in activityManager.getRunningTasks(Integer.MAX_VALUE)) {
            if (activityClass.canonicalName == task.topActivity?.className)
                return true
        }

        return false
    }

    private fun removeReceivedOverlay(context: Context) {
        if (context.getBaseConfig().showCallerId) {
            val windowView: View? = overlayWindow.windowView
            // Teardown happens only for a view that is still attached. Clearing the view, manager
            // and flag afterward lets the next showOverlayOnReceivedNumber pass its
            // isAlreadyShowing check. If windowManager is null, removeView is skipped through the
            // safe call, but the fields are still reset.
            if (windowView != null && windowView.isAttachedToWindow) {
                overlayWindow.windowManager?.removeView(windowView)
                overlayWindow.isAlreadyShowing = false
                overlayWindow.windowView = null
                overlayWindow.windowManager = null

            }
        }
    }

    private fun showOverlayOnReceivedNumber(context: Context, incomingNumber: String) {
        if (!context.getBaseConfig().showCallerId) {
            return
        }
        // The overlay is shown only when none is already up and isPiePlus() is true. Otherwise the
        // call gets no ringing overlay.
        if (!overlayWindow.isAlreadyShowing && isPiePlus()) {
            Log.d(TAG, "onIncomingCallReceived overlay")
            overlayWindowHelper = OverlayWindowHelper.getInstance(context);
            if (overlayWindowHelper != null)
                overlayWindowHelper?.isNumberAnContact(
                    context, incomingNumber,
                    object : OverlayWindowHelper.IsContactListener {
                        override fun isInContact(userContact: MyContact) {
                            Log.d("SimpleOverlay", "contact exist name=${userContact.name}");

                            // Saved contacts get the overlay only when showCallerIdForContacts is
                            // on. Unknown numbers always get it, with a null contact.
                            if (context.getBaseConfig().showCallerIdForContacts) {
                                overlayWindow.handleNewIncomingNumber(
                                    context, incomingNumber,
                                    userContact
                                )
                            }

                        }

                        override fun isNotContact() {
                            Log.d("SimpleOverlay", "contact don't exist");
                            overlayWindow.handleNewIncomingNumber(context, incomingNumber, null)
                        }
                    })
        }
    }

    private fun showMissedCallOverlay(
        context: Context,
        incomingNumber: String,
        ringDuration: String
    ) {
        // Data reaches MiscallDialogActivity through its static fields, not intent extras. They
        // are written before startActivity so they are in place when the launch happens.
        overlayWindowHelper = OverlayWindowHelper.getInstance(context);
        if (overlayWindowHelper != null)
            overlayWindowHelper?.isNumberAnContact(
                context, incomingNumber,
                object : OverlayWindowHelper.IsContactListener {
                    override fun isInContact(userContact: MyContact) {
                        Log.d("MissedCallOver", "contact exist name=${userContact.name}");

                        // With showCallerIdForContacts off, a missed call from a saved contact
                        // gets no dialog at all.
                        if (context.getBaseConfig().showCallerIdForContacts) {
                            val miscallDialogActivity = MiscallDialogActivity.getStartIntent(context)
                            MiscallDialogActivity.incomingPhoneNumber = incomingNumber
                            MiscallDialogActivity.ringDuration = ringDuration
                            MiscallDialogActivity.userContact = userContact
                            context.startActivity(miscallDialogActivity)
                        }

                    }

                    override fun isNotContact() {
                        Log.d("MissedCallOver", "contact don't exist");
                        val miscallDialogActivity = MiscallDialogActivity.getStartIntent(context)
                        MiscallDialogActivity.incomingPhoneNumber = incomingNumber
                        MiscallDialogActivity.ringDuration = ringDuration
                        MiscallDialogActivity.userContact = null
                        context.startActivity(miscallDialogActivity)
                    }
                })
    }

    private fun updateMissedCallOverlay(incomingNumber: String, ringDuration: String) {
        // Skips the update when the shown number contains the new one as a substring. For example,
        // a dialog showing "+15551234" treats "5551234" as the same call.
        if (MiscallDialogActivity.incomingNumber.contains(incomingNumber)) {
            Log.e(TAG, "updateMissedCallOverlay: same call already showing");
            return;
        }
        Log.d("Overlay", "update updateMissedCallOverlay")
        MiscallDialogActivity.updateWindowLayout(incomingNumber, ringDuration)


    }

    /**
     * Launches the compact dialog activity for callerIdScreenSize 1 or the full activity for 2,
     * filling that class's static fields first. Contacts are shown only when
     * showCallerIdForContacts is on and carry their MyContact; non-contacts always show, with a
     * null contact.
     */
    private fun showAfterCallOverlay(
        context: Context,
        incomingNumber: String,
        callDuration: String
    ) {
        overlayWindowHelper = OverlayWindowHelper.getInstance(context);
        if (overlayWindowHelper != null) {
            overlayWindowHelper?.isNumberAnContact(
                context, incomingNumber,
                object : OverlayWindowHelper.IsContactListener {
                    override fun isInContact(userContact: MyContact) {
                        Log.d("Overlay", "contact exist name=${userContact.name}");

                        if (context.getBaseConfig().showCallerIdForContacts) {
                            when (context.getBaseConfig().callerIdScreenSize) {
                                1 -> {
                                    Log.d(TAG, "show AfterCallScreen Overlay");
                                    val afterCallDialogActivity =
                                        AfterCallDetailDialogActivity.getStartIntent(context)
                                    AfterCallDetailDialogActivity.incomingPhoneNumber =
                                        incomingNumber
                                    AfterCallDetailDialogActivity.callDuration = callDuration
                                    AfterCallDetailDialogActivity.userContact = userContact
                                    context.startActivity(afterCallDialogActivity)

                                }
                                2 -> {
                                    Log.d("Overlay", "show AfterCallScreen Activity")
                                    val startIntent =
                                        AfterCallDetailActivity.getStartIntent(context)
                                    AfterCallDetailActivity.incomingPhoneNumber = incomingNumber
                                    AfterCallDetailActivity.callDuration = callDuration
                                    AfterCallDetailActivity.userContact = userContact
                                    context.startActivity(startIntent)
                                }
                            }
                        }
                    }

                    override fun isNotContact() {
                        Log.d("Overlay", "contact don't exist")
                        when (context.getBaseConfig().callerIdScreenSize) {
                            1 -> {
                                Log.d(TAG, "show AfterCallScreen Overlay");
                                val afterCallDialogActivity =
                                    AfterCallDetailDialogActivity.getStartIntent(context)
                                AfterCallDetailDialogActivity.incomingPhoneNumber = incomingNumber
                                AfterCallDetailDialogActivity.callDuration = callDuration
                                AfterCallDetailDialogActivity.userContact = null
                                context.startActivity(afterCallDialogActivity)

                            }
                            2 -> {
                                Log.d("Overlay", "show AfterCallScreen Activity")
                                val startIntent = AfterCallDetailActivity.getStartIntent(context)
                                AfterCallDetailActivity.incomingPhoneNumber = incomingNumber
                                AfterCallDetailActivity.callDuration = callDuration
                                AfterCallDetailActivity.userContact = null
                                context.startActivity(startIntent)
                            }
                        }
                    }
                })
        }
    }

    private fun updateShowAfterCallOverlay(incomingNumber: String, callDuration: String) {
        // Uses the same substring test as updateMissedCallOverlay: the update is skipped if the
        // dialog's current number contains the new one.
        if (AfterCallDetailDialogActivity.incomingNumber.contains(incomingNumber)) {
            Log.e(TAG, "updateShowAfterCallOverlay: same call already showing");
            return;
        }
        Log.d("Overlay", "update AfterCallScreen Overlay");

        AfterCallDetailDialogActivity.updateWindowLayout(incomingNumber, callDuration);


    }


    /**
     * Strips brackets, checks validity, then parses with the upper-cased country ISO as the
     * default region. Returns null when the number is invalid or when parsing throws
     * NumberParseException, which is logged rather than rethrown.
     */
    private fun getFormattedNumber(context: Context, incomingNumber: String): Phonenumber.PhoneNumber? {
        val removeBracketNumber = removeBrackets(context, incomingNumber)
        val isValid = checkIsValidNumber(context, removeBracketNumber)
        var phoneNumber: Phonenumber.PhoneNumber? = null
        try {
            if (isValid) {
                phoneNumber = phoneUtils.parse(
                    removeBracketNumber,
                    getCountryIso(context).uppercase(Locale.ROOT)
                )
            }
        } catch (e: NumberParseException) {
            Log.e(TAG, "getFormattedNumber: NumberParseException:" + e.message);
        }
        return phoneNumber
    }
}
