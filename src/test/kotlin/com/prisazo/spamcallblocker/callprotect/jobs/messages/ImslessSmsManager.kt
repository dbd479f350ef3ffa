package com.prisazo.spamcallblocker.callprotect.jobs.messages

import android.telephony.SmsManager
import android.telephony.SubscriptionManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSmsManager

/**
 * The SMS stack of a phone without IMS messaging, on its default SMS subscription: dividing a text
 * into parts asks the (absent) telephony service for these, which Robolectric does not answer.
 * Set for all tests in robolectric.properties: SmsManager.getDefault() is one instance per sandbox.
 */
@Implements(SmsManager::class)
class ImslessSmsManager : ShadowSmsManager() {
    @Implementation
    protected fun isImsSmsSupported(): Boolean = false

    @Implementation
    protected fun getSubscriptionId(): Int = SubscriptionManager.getDefaultSmsSubscriptionId()
}
