package com.prisazo.spamcallblocker.callprotect.dao

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.prisazo.spamcallblocker.callprotect.dao.serverCall.DoNotDisturbedMessageNumberDao
import com.prisazo.spamcallblocker.callprotect.dao.serverCall.ServerResponseDao

/**
 * The app's Room database: messages, conversations, the block, do-not-disturb and spam lists and
 * the cache of server answers. Its implementation (MessagesDatabase_Impl) is written by hand, as
 * are the DAOs', since Room's processor is not run. Queries are allowed on the main thread, where
 * the screens and the SMS receiver read the lists.
 */
abstract class MessagesDatabase : RoomDatabase() {
    abstract fun ConversationsDao(): ConversationsDao
    abstract fun MessagesDao(): MessagesDao
    abstract fun SpamConversationsDao(): SpamConversationsDao
    abstract fun SpamNumbersDao(): SpamNumbersDao
    abstract fun SearchedNumbersDao(): SearchedNumbersDao
    abstract fun ServerResponseDao(): ServerResponseDao
    abstract fun DoNotDisturbedMessageNumberDao(): DoNotDisturbedMessageNumberDao
    abstract fun BlockedNumbersDao(): BlockedNumbersDao
    abstract fun BlockedNumberSeriesDao(): BlockedNumberSeriesDao
    abstract fun DoNotDisturbedNumberSeriesDao(): DoNotDisturbedNumberSeriesDao
    abstract fun BlockedSenderNamesDao(): BlockedSenderNamesDao
    abstract fun DoNotDisturbedSenderNamesDao(): DoNotDisturbedSenderNamesDao

    companion object {
        @Volatile
        private var db: Pair<Context, MessagesDatabase>? = null

        /** One database per application (a new application, as in each test, opens its own). */
        fun getInstance(context: Context): MessagesDatabase = synchronized(MessagesDatabase::class) {
            val app = context.applicationContext ?: context
            db?.takeIf { it.first === app }?.second
                ?: Room.databaseBuilder(app, MessagesDatabase::class.java, "messages.db")
                    .allowMainThreadQueries()
                    .build().also { db = app to it }
        }
    }
}
