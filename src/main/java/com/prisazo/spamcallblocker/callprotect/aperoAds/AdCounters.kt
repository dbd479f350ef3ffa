@file:JvmName("AdCounters")

package com.prisazo.spamcallblocker.callprotect.aperoAds

import com.prisazo.spamcallblocker.callprotect.ui.activity.ContactDetailActivity
import com.prisazo.spamcallblocker.callprotect.ui.activity.MainActivity

/** Counts an open of a conversation; true when this open is one that shows the message interstitial. */
fun checkInterMessageCounter(): Boolean =
    isAdClick(++interMessageClicks, MainActivity.timeShowInterMsgStartValue, MainActivity.timeShowInterMsg)

/** Counts a back press on the number detail; true when this one shows the back interstitial. */
fun checkInterBackCounter(): Boolean =
    isAdClick(
        ++interBackClicks,
        ContactDetailActivity.timeShowInterBackStartValue,
        ContactDetailActivity.timeShowInterBack
    )
