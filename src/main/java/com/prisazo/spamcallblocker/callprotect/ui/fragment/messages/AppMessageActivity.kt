/*
 * Shows one read-only message screen: the body is the caller-ID string filled with
 * baseConfig.userFirstName, and the time is baseConfig.messageTime shown as a date. The reply area
 * becomes a disabled-reply notice whose info control opens InvalidNumberDialog, and the back
 * button closes the activity.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment.messages

import android.os.Bundle
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.dialogs.messageDialogs.InvalidNumberDialog
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.showOnlyDate
import com.prisazo.spamcallblocker.callprotect.commons.hideKeyboard
import com.prisazo.spamcallblocker.callprotect.commons.isOreoPlus
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityAppMessageBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass

class AppMessageActivity : BaseClass<ActivityAppMessageBinding>() {
    override fun getViewBinding(): ActivityAppMessageBinding {
        return ActivityAppMessageBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideNavigationBar()
        binding.threadMessageBody.text = String.format(
            getString(R.string.caller_id_message),
            baseConfig.userFirstName
        )
        // Read once in onCreate, so a later change to messageTime shows only when the activity is
        // recreated.
        val receivedDate: Int = baseConfig.messageTime

        binding.threadReceivedMessageRecievedTime.text =
            receivedDate.showOnlyDate(this, true, false)

        binding.imvBack.setOnClickListener {
         finish()
        }

        // Called with no condition, so this screen never offers a reply.
        maybeDisableShortCodeReply()

    }

    private fun maybeDisableShortCodeReply() {
        binding.cannotReplyLyt.replyDisabledInfoHolder.beVisible()

        binding.cannotReplyLyt.replyDisabledInfo.apply {
            setOnClickListener {
                InvalidNumberDialog(this@AppMessageActivity, getString(R.string.invalid_short_code_desc))
            }

            // View.tooltipText exists only from API 26, so older devices get the click dialog but
            // no tooltip.
            if (isOreoPlus()) {
                tooltipText = "More Info"
            }
        }
        hideKeyboard()
    }
}
