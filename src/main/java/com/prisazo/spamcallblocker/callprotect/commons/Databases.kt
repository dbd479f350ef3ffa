/*
 * Each property calls MessagesDatabase.getInstance with the context on every access and returns
 * one DAO from it; no DAO is stored in this file. The get functions give the same DAOs under other
 * names for callers that cannot use a Kotlin extension property. The file's JvmName makes Java see
 * all of these as static members of Databases.
 */
@file:JvmName("Databases")

package com.prisazo.spamcallblocker.callprotect.commons

import android.content.Context
import com.prisazo.spamcallblocker.callprotect.dao.BlockedNumberSeriesDao
import com.prisazo.spamcallblocker.callprotect.dao.BlockedNumbersDao
import com.prisazo.spamcallblocker.callprotect.dao.BlockedSenderNamesDao
import com.prisazo.spamcallblocker.callprotect.dao.ConversationsDao
import com.prisazo.spamcallblocker.callprotect.dao.DoNotDisturbedNumberSeriesDao
import com.prisazo.spamcallblocker.callprotect.dao.DoNotDisturbedSenderNamesDao
import com.prisazo.spamcallblocker.callprotect.dao.MessagesDao
import com.prisazo.spamcallblocker.callprotect.dao.MessagesDatabase
import com.prisazo.spamcallblocker.callprotect.dao.SearchedNumbersDao
import com.prisazo.spamcallblocker.callprotect.dao.SpamConversationsDao
import com.prisazo.spamcallblocker.callprotect.dao.SpamNumbersDao
import com.prisazo.spamcallblocker.callprotect.dao.serverCall.DoNotDisturbedMessageNumberDao
import com.prisazo.spamcallblocker.callprotect.dao.serverCall.ServerResponseDao

/*
 * The DAOs of the app's database, on any Context, in the forms the callers use: the property
 * (ctx.conversationsDB), the call on the context (ctx.getConversationsDB()) and the plain call
 * (getConversationsDB(ctx)).
 */

val Context.conversationsDB: ConversationsDao get() = MessagesDatabase.getInstance(this).ConversationsDao()
val Context.messagesDB: MessagesDao get() = MessagesDatabase.getInstance(this).MessagesDao()
val Context.spamConversationsDB: SpamConversationsDao get() = MessagesDatabase.getInstance(this).SpamConversationsDao()
/**
 * BlockLists reads this DAO for isNumberMuted and isFromSpam, scanning all rows on each call.
 */
val Context.spamNumbersDB: SpamNumbersDao get() = MessagesDatabase.getInstance(this).SpamNumbersDao()
val Context.searchedNumbersDB: SearchedNumbersDao get() = MessagesDatabase.getInstance(this).SearchedNumbersDao()
val Context.serverResponseDB: ServerResponseDao get() = MessagesDatabase.getInstance(this).ServerResponseDao()
/**
 * BlockLists looks a number up here first with getNumberData and, failing that, scans getAll with
 * format-independent matching.
 */
val Context.doNotDisturbedNumbersDB: DoNotDisturbedMessageNumberDao
    get() = MessagesDatabase.getInstance(this).DoNotDisturbedMessageNumberDao()
/**
 * isNumberBlocked scans getAll of this DAO on each call, so its cost grows with the block list.
 */
val Context.blockedNumbersDB: BlockedNumbersDao get() = MessagesDatabase.getInstance(this).BlockedNumbersDao()
/**
 * Rows here are prefix or suffix series, matched by their digits in BlockLists.
 */
val Context.blockedNumberSeriesDB: BlockedNumberSeriesDao get() = MessagesDatabase.getInstance(this).BlockedNumberSeriesDao()
val Context.doNotDisturbedNumberSeriesDB: DoNotDisturbedNumberSeriesDao
    get() = MessagesDatabase.getInstance(this).DoNotDisturbedNumberSeriesDao()
/**
 * Sender names here are compared whole, trimmed and ignoring case.
 */
val Context.blockedSenderNamesDB: BlockedSenderNamesDao get() = MessagesDatabase.getInstance(this).BlockedSenderNamesDao()
val Context.doNotDisturbedSenderNamesDB: DoNotDisturbedSenderNamesDao
    get() = MessagesDatabase.getInstance(this).DoNotDisturbedSenderNamesDao()

/**
 * The property getter above already compiles to a static getConversationsDB(Context), and so would
 * both functions below, so each gets its own JVM name (Of for the extension, For for the plain
 * call) to keep the three from clashing.
 */
@JvmName("conversationsDBOf")
fun Context.getConversationsDB() = conversationsDB
@JvmName("conversationsDBFor")
fun getConversationsDB(context: Context) = context.conversationsDB

@JvmName("messagesDBOf")
fun Context.getMessagesDB() = messagesDB
@JvmName("messagesDBFor")
fun getMessagesDB(context: Context) = context.messagesDB

@JvmName("spamConversationsDBOf")
fun Context.getSpamConversationsDB() = spamConversationsDB

/**
 * Only the extension form exists for this DAO; its JVM name still has to differ from the property
 * getter's getSpamNumbersDB.
 */
@JvmName("spamNumbersDBOf")
fun Context.getSpamNumbersDB() = spamNumbersDB

@JvmName("searchedNumbersDBOf")
fun Context.getSearchedNumbersDB() = searchedNumbersDB

@JvmName("serverResponseDBOf")
fun Context.getServerResponseDB() = serverResponseDB

/**
 * Only the plain form exists for this DAO, renamed for the same clash with the property getter.
 */
@JvmName("doNotDisturbedNumbersDBFor")
fun getDoNotDisturbedNumbersDB(context: Context) = context.doNotDisturbedNumbersDB

@JvmName("blockedNumbersDBOf")
fun Context.getBlockedNumbersDB() = blockedNumbersDB
