/*
 * Handles incoming SMS broadcasts by joining the message parts into one body and passing the
 * result, on a background thread, to handleMessage. handleMessage reads block and do-not-disturb
 * state on the main thread and loads a spam keyword list on an IO coroutine. A later background
 * block waits for that coroutine, stores the SMS and its Message, then files the conversation as
 * spam or as normal with a badge update and an optional notification. pendingBroadcast comes from
 * goAsync and is finished on both exits of that last block. spamKeywordsList is written by the
 * coroutine and read in its completion handler.
 */
package com.prisazo.spamcallblocker.callprotect.commons.msgReceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.provider.Telephony
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.prisazo.spamcallblocker.callprotect.R
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsHelper
import com.prisazo.spamcallblocker.callprotect.commons.ensureBackgroundThread
import com.prisazo.spamcallblocker.callprotect.commons.extensions.normalizePhoneNumber
import com.prisazo.spamcallblocker.callprotect.commons.baseConfig
import com.prisazo.spamcallblocker.callprotect.commons.getMyContactsCursor
import com.prisazo.spamcallblocker.callprotect.commons.isSenderNameBlocked
import com.prisazo.spamcallblocker.callprotect.commons.isSenderNameDoNotDisturbed
import com.prisazo.spamcallblocker.callprotect.commons.isFromSpam
import com.prisazo.spamcallblocker.callprotect.commons.isNumberBlocked
import com.prisazo.spamcallblocker.callprotect.commons.isNumberDoNotDisturbed
import com.prisazo.spamcallblocker.callprotect.commons.isNumberMuted
import com.prisazo.spamcallblocker.callprotect.commons.addToSpamNumbers
import com.prisazo.spamcallblocker.callprotect.commons.refreshMessages
import com.prisazo.spamcallblocker.callprotect.commons.refreshSpamMessages
import com.prisazo.spamcallblocker.callprotect.commons.getThreadId
import com.prisazo.spamcallblocker.callprotect.commons.getNameFromAddress
import com.prisazo.spamcallblocker.callprotect.commons.checkForSpam
import com.prisazo.spamcallblocker.callprotect.commons.insertNewSMS
import com.prisazo.spamcallblocker.callprotect.commons.getConversations
import com.prisazo.spamcallblocker.callprotect.commons.getMessagesDB
import com.prisazo.spamcallblocker.callprotect.commons.getSpamConversationsDB
import com.prisazo.spamcallblocker.callprotect.commons.getConversationsDB
import com.prisazo.spamcallblocker.callprotect.commons.updateUnreadCountBadge
import com.prisazo.spamcallblocker.callprotect.commons.showReceivedMessageNotification
import com.prisazo.spamcallblocker.callprotect.commons.getJson
import com.prisazo.spamcallblocker.callprotect.commons.models.MyContact
import com.prisazo.spamcallblocker.callprotect.commons.models.PhoneNumber
import com.prisazo.spamcallblocker.callprotect.commons.models.SpamKeywords
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.Message
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.SpamConversation
import com.prisazo.spamcallblocker.callprotect.commons.msgModel.SpamNumber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

 class SmsReceiver: BroadcastReceiver() {
     /**
      * Stays null until the IO coroutine in handleMessage loads it; while null, the keyword check
      * is skipped.
      */
     var spamKeywordsList: SpamKeywords? = null
     /**
      * Set in onReceive and finished by handleMessage's final background block, both when no
      * conversation is found and after normal handling.
      */
     private var pendingBroadcast: BroadcastReceiver.PendingResult? = null
     override fun onReceive(context: Context, intent: Intent) {


         // Returns one entry per message part, and it is forced non-null below; an empty array
         // skips the loop, so handleMessage gets an empty address and a date of 0.
         val messages = Telephony.Sms.Intents.getMessagesFromIntent(intent)

         var address = ""
         var subject = ""
         var date = 0L
         var threadId = 0L
         var status = Telephony.Sms.STATUS_NONE

         var body = ""
         // -1 when the intent has no subscription extra.
         val subscriptionId = intent.getIntExtra("subscription", -1)
         // Keeps the broadcast, and so the process, alive until handleMessage has stored the
         // message; its last step finishes it.
         pendingBroadcast = goAsync()

         ensureBackgroundThread {
             // Multipart messages are joined into one body
             messages!!.forEach {
                 // Each part overwrites address, subject, status, date and threadId, so the last
                 // part's values win; only body accumulates, e.g. parts "Hel" and "lo" give
                 // "Hello".
                 address = it.originatingAddress ?: ""
                 subject = it.pseudoSubject
                 status = it.status
                 body += it.messageBody
                 // The local receipt time in milliseconds, not a timestamp read from the message.
                 date = System.currentTimeMillis()
                 threadId = context.getThreadId(address)
             }

             context.handleMessage(
                 address = address, subject = subject, body = body, date = date,
                 read = 0, threadId = threadId, type = Telephony.Sms.MESSAGE_TYPE_INBOX,
                 subscriptionId = subscriptionId, status = status
             )

         }
     }

     private fun Context.handleMessage(
         address: String, subject: String, body: String, date: Long, read: Int, threadId: Long,
         type: Int, subscriptionId: Int, status: Int
     ) {
         // Loads the photo with a blocking Glide get, which is why handleMessage is called from a
         // background thread.
         val photoForNotification = getPhotoForNotification(address, this)

         // The resolved name is later stored in the SpamNumber and the MyContact built for the
         // message.
         val senderName = getNameFromAddress(address, getMyContactsCursor(false, true))
         Log.d("recievemsgg", "sender name: " + senderName)

         // These checks run on the main thread; the final background block reads the values
         // captured here.
         Handler(Looper.getMainLooper()).post {
             var senderName = senderName
             val isSenderNameBlocked = isSenderNameBlocked(senderName)
             Log.d("recievemsgg", "isSenderNameBlocked: " + isSenderNameBlocked)

             val isSenderNameDoNotDisturbed = isSenderNameDoNotDisturbed(senderName)
             Log.d("recievemsgg", "isSenderNameDoNotDisturbed: " + isSenderNameDoNotDisturbed)

             // Starts from whether this thread is already marked as spam; the keyword check can
             // only turn it from false to true.
             var isSpamNew = isFromSpam(threadId.toLong())
             Log.d("recievemsgg", "isSpamNew:" + isSpamNew)

             // Loads the "spam_words" list into the spamKeywordsList field off the main thread.
             val spamCheck = CoroutineScope(Dispatchers.IO).launch {
                 spamKeywordsList = this@handleMessage.getJson("spam_words")
                 Log.d("SmsReceiver**", "spamKeywordsList json !  $spamKeywordsList")
             }
             spamCheck.invokeOnCompletion {
                 if (spamKeywordsList!= null){
                     // A body matching a spam keyword marks the sender as spam
                     val checking: Boolean = checkForSpam(body, spamKeywordsList!!)
                     if (checking) {
                         isSpamNew = true
                         ensureBackgroundThread {

                                 // The address is normalized before it is saved as a spam number,
                                 // with the resolved name and this threadId.
                                 val phoneNumber = PhoneNumber(address, 0, "", address).normalizedNumber.normalizePhoneNumber()
                                 addToSpamNumbers(SpamNumber(senderName, phoneNumber,threadId))
                                 refreshMessages()

                         }
                     }
                 }
             }

             // The number-level block and do-not-disturb results only decide whether a
             // notification is shown; they do not keep the message from being stored.
             val isBlocked = isNumberBlocked(address)
             Log.d("recievemsgg", "isBlockedNew:" + isBlocked)

             val isDoNotDisturbed = isNumberDoNotDisturbed(address)
             Log.d("recievemsgg", "isDoNotDisturbedNew:" + isDoNotDisturbed)

             Log.d("recievemsgg", "address:" + address)

             ensureBackgroundThread {
                 // The keyword check (its completion handler runs first) decides isSpamNew.
                 runBlocking { spamCheck.join() }
                 // Writes the SMS and returns its id, which becomes the id of the Message stored
                 // below.
                 val newMessageId = insertNewSMS(address, subject, body, date, read, threadId, type, subscriptionId)
                 // With no conversation for the thread, the broadcast is finished and nothing else
                 // happens: no Message row, no spam or conversation update, no notification.
                 val conversation = getConversations(threadId).firstOrNull() ?: run {
                     pendingBroadcast?.finish()
                     return@ensureBackgroundThread
                 }

                 val phoneNumber = PhoneNumber(address, 0, "",
                     address)

                 Log.d("recievemsgg", "phoneNumber:" + phoneNumber)
                 // A minimal contact with zero ids, the resolved name and the single raw address,
                 // used as the message's only participant.
                 val senderPhoneNumber = MyContact(
                     0,
                     0,
                     senderName,
                     "",
                    arrayListOf(phoneNumber),
                    ArrayList(),
                    ArrayList())

                 val participants = arrayListOf(senderPhoneNumber)
                 // Message stores seconds, so 5_000 ms becomes 5.
                 val messageDate = (date / 1000).toInt()
                 val message = Message(
                     newMessageId,
                     body,
                     type,
                     status,
                     participants,
                     messageDate,
                     false,
                     threadId,
                     false,
                     null,
                     address,
                     "",
                     subscriptionId)

                 // The Message is stored before the spam decision, so it is saved in both
                 // branches.
                 getMessagesDB().insertOrUpdate(message)

                 if (isSpamNew) {
                     Log.d("recievemsgg", "spamMessage number:" + address.normalizePhoneNumber())

                         // Copies the conversation's fields, keeping the same threadId, into the
                         // spam conversation store.
                         var spamConversation = SpamConversation(
                             conversation.threadId,
                             conversation.snippet,
                             conversation.date,
                             conversation.read,
                             conversation.title,
                             conversation.photoUri,
                             conversation.isGroupConversation,
                             conversation.phoneNumber
                         )

                         // A failed insert is ignored; the refresh and the moved-to-spam counter
                         // still run.
                         try {
                             getSpamConversationsDB().insertOrUpdate(spamConversation)
                         } catch (e: java.lang.Exception) {
                         }
                         refreshSpamMessages()
                         // Counts each message filed as spam.
                         baseConfig.messagesMovedToSpamCount++

                 } else {
                     Log.d("recievemsgg", "Message number:" + address.normalizePhoneNumber())

                     try {
                         // Failures are ignored here and in the badge update, so the refresh and
                         // the notification steps still run.
                         getConversationsDB().insertOrUpdate(conversation)
                     } catch (e: java.lang.Exception) {
                     }
                     try {
                         updateUnreadCountBadge(getConversationsDB().getUnreadConversations())
                     } catch (e: java.lang.Exception) {
                     }
                     refreshMessages()


                     // The mute check only applies to non-spam messages, just before the
                     // notification decision.
                     val isMuted = isNumberMuted(address)
                     Log.d("recievemsgg", "isMuted:" + isMuted)

                     // A notification needs the alert setting on and none of the five block, mute
                     // or do-not-disturb flags set; spam messages never notify.
                     if (baseConfig.showMessageAlertNotificationSetting) {
                         if (!isSenderNameBlocked && !isBlocked && !isMuted && !isSenderNameDoNotDisturbed && !isDoNotDisturbed) {
                             showReceivedMessageNotification(
                                 address,
                                 body,
                                 threadId,
                                 photoForNotification
                             )
                         }
                     }
                 }
                 // Ends the goAsync broadcast after either branch.
                 pendingBroadcast?.finish()
             }
         }
     }

     /**
      * Looks up the contact photo for the address and returns it as a circular bitmap of the
      * notification icon size, or null when there is no photo or loading fails.
      */
     private fun getPhotoForNotification(address: String, context: Context): Bitmap? {
         val photoUri =
             MyContactsHelper.getInstance(context)
                 .getPhotoUriFromPhoneNumber(address)
         // The dimension resource is in pixels and truncated to an Int, used for both width and
         // height.
         val size = context.resources.getDimension(R.dimen.notification_large_icon_size).toInt()
         if (photoUri.isEmpty()) {
             return null
         }
         val options = RequestOptions()
             .diskCacheStrategy(
                 DiskCacheStrategy.RESOURCE
             )
             .centerCrop()

         return try {
             // into(size, size).get() blocks until the bitmap is ready, and any exception from the
             // load is turned into null.
             Glide.with(context)
                 .asBitmap()
                 .load(photoUri)
                 .apply(options)
                 .apply(RequestOptions.circleCropTransform())
                 .into(size, size)
                 .get()
         } catch (e: Exception) {
             null
         }
     }
 }
