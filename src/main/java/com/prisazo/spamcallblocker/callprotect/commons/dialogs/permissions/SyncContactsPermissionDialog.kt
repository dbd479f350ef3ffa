/*
 * Shows a non-cancellable contact-sync permission prompt whose description comes from an HTML
 * string resource, with its links rerouted through openUrl. setTextViewHTML parses the HTML, and
 * makeLinkClickable swaps each URL span for a click handler. openUrl then launches a view intent
 * for the link. Allow and cross report true and false to the callback before the dialog is
 * dismissed.
 */
package com.prisazo.spamcallblocker.callprotect.commons.dialogs.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ads.control.admob.AppOpenManager
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.databinding.SyncContactsPermissionDialogLayoutBinding

class SyncContactsPermissionDialog(val activity: Activity, val callback: (result: Boolean) -> Unit) {

    private val binding = SyncContactsPermissionDialogLayoutBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = AlertDialog.Builder(activity)
        .setView(binding.root)
        .setCancelable(false)
        .create()

    init {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.show()

        // The resource is parsed as HTML, so its anchor elements become the clickable links in the
        // description.
        var htmlStr = activity.resources.getString(R.string.contact_sever_dis)
        setTextViewHTML(binding.txtDesp, htmlStr)

        binding.allowBtn.setOnClickListener {
            callback(true)
            dialog?.dismiss()
        }
        binding.crossId.setOnClickListener {
            callback(false)
            dialog?.dismiss()
        }
    }

    private fun setTextViewHTML(text: TextView, html: String) {
        // Flag 0 selects legacy HTML mode, and each anchor element becomes a URLSpan carrying its
        // target.
        val sequence = Html.fromHtml(html, 0)

        // A mutable copy is needed because the URL spans are replaced in place in the loop below.
        val strBuilder = SpannableStringBuilder(sequence)

        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }

        text.text = strBuilder

        // will make links also clickable
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Start, end and flags are read before removeSpan, because a removed span no longer reports
     * its position. The new span covers the same range, so the linked text keeps its extent.
     */
    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                val url = span.url
                openUrl(activity, url)
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    fun openUrl(context: Context, url: String) {
        var uri = Uri.parse(url)
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            uri = Uri.parse("http://$url")
        var intent = Intent(Intent.ACTION_VIEW, uri)
        if (intent.resolveActivity(context.packageManager) != null) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            AppOpenManager.getInstance().disableAppResume()
        }
    }
}
