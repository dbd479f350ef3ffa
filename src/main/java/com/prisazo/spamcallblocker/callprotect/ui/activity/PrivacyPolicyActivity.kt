/*
 * Shows the privacy policy screen, lets the user expand or collapse each of eight headings, and
 * moves on to the permissions screen once the user agrees. onCreate logs a view event and fills
 * the policy text through setTextViewHTML. That method hands each link span to makeLinkClickable,
 * so a tap on a link goes through openUrl. onCreate then wires the heading toggles. The agree
 * button starts DefaultPermissionsActivity and finishes this activity, so pressing back from the
 * next screen does not return here.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beGone
import com.prisazo.spamcallblocker.callprotect.commons.extensions.beVisible
import com.prisazo.spamcallblocker.callprotect.commons.extensions.isVisible
import com.prisazo.spamcallblocker.callprotect.databinding.ActivityPrivacyPolicyBinding
import com.prisazo.spamcallblocker.callprotect.ui.BaseClass

class PrivacyPolicyActivity : BaseClass<ActivityPrivacyPolicyBinding>() {
    override fun getViewBinding(): ActivityPrivacyPolicyBinding =
        ActivityPrivacyPolicyBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This sits in onCreate, so it is logged again whenever the activity is recreated, for
        // example on rotation.
        logFirebaseAnalyticsEvent("policy_view")
        hideNavigationBar()
        // The policy is stored as an HTML string resource, and its anchor tags become the
        // clickable links.
        val htmlAsString = resources.getString(R.string.policy_link)
        setTextViewHTML(binding.policyText, htmlAsString)

        binding.btnContinue.setOnClickListener {
            logFirebaseAnalyticsEvent("policy_agree_click")
            startActivity(Intent(this, DefaultPermissionsActivity::class.java))
            finish()
        }
        handleClicks()
    }

    private fun setTextViewHTML(text: TextView, html: String) {
        // Html.fromHtml turns anchor tags into URLSpan ranges. Copying the result into a
        // SpannableStringBuilder makes those spans replaceable in place.
        val sequence: CharSequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        if (urls != null) {
            for (span in urls) {
                makeLinkClickable(strBuilder, span)
            }
        }

        text.text = strBuilder
        // LinkMovementMethod is what passes taps to ClickableSpan.onClick. Without it the links
        // are drawn but clicks do nothing.
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        // The start, end and flags are read before any change so the replacement span covers
        // exactly the same text.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        // Replace the URL span with one that opens the link through openUrl
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // The application context is not an activity, which is why openUrl has to add
                // FLAG_ACTIVITY_NEW_TASK before starting the viewer.
                openUrl(applicationContext,span.url)
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        // The original URLSpan is removed after the new span is set, so only the ClickableSpan
        // reacts to a tap and the default URL handling never runs.
        strBuilder.removeSpan(span)
    }

    fun openUrl(context: Context, url: String) {
        var webpage: Uri = Uri.parse(url)
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            webpage = Uri.parse("http://$url")
        }

        val intent = Intent(Intent.ACTION_VIEW, webpage)
        // If no app resolves the intent, the tap is ignored without error, so startActivity is
        // never called with an intent that cannot be handled.
        if (intent.resolveActivity(context.packageManager) != null) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }


    /**
     * Each heading button toggles only its own description view. Sections open and close
     * independently, and opening one does not close another.
     */
    private fun handleClicks() {
        binding.btnHeading1.setOnClickListener {
            if (binding.heading1desp.isVisible()) {
                binding.heading1desp.beGone()
            } else {
                binding.heading1desp.beVisible()
            }
        }

        binding.btnHeading2.setOnClickListener {
            if (binding.heading2desp.isVisible()) {
                binding.heading2desp.beGone()
            } else {
                binding.heading2desp.beVisible()
            }
        }

        binding.btnHeading3.setOnClickListener {
            if (binding.heading3desp.isVisible()) {
                binding.heading3desp.beGone()
            } else {
                binding.heading3desp.beVisible()
            }
        }


        binding.btnHeading4.setOnClickListener {
            if (binding.heading4desp.isVisible()) {
                binding.heading4desp.beGone()
            } else {
                binding.heading4desp.beVisible()
            }
        }


        binding.btnHeading5.setOnClickListener {
            if (binding.heading5des.isVisible()) {
                binding.heading5des.beGone()
            } else {
                binding.heading5des.beVisible()
            }
        }


        binding.btnHeading6.setOnClickListener {
            if (binding.heading6des.isVisible()) {
                binding.heading6des.beGone()
            } else {
                binding.heading6des.beVisible()
            }
        }


        binding.btnHeading7.setOnClickListener {
            if (binding.heading7des.isVisible()) {
                binding.heading7des.beGone()
            } else {
                binding.heading7des.beVisible()
            }
        }


        binding.btnHeading8.setOnClickListener {
            if (binding.heading8des.isVisible()) {
                binding.heading8des.beGone()
            } else {
                binding.heading8des.beVisible()
            }
        }
    }

}
