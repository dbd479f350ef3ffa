package com.prisazo.spamcallblocker.callprotect.commons.msgModel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A do-not-disturb entry: "Permanent", "Timer" (doNotDisturbedTime ms after currentDoNotDisturbTime)
 * or "Counter" (doNotDisturbCounter calls, doNotDisturbedCallsCounter of them silenced so far).
 */
@Entity(tableName = "message_do_not_disturbed_numbers")
data class DoNotDisturbedMessageNumber(
    @PrimaryKey @ColumnInfo(name = "normalize_Number") var normalize_Number: String,
    @ColumnInfo(name = "userName") var userName: String,
    @ColumnInfo(name = "thread_id") var threadId: Long,
    @ColumnInfo(name = "doNotDisturbType") var doNotDisturbType: String,
    @ColumnInfo(name = "currentDoNotDisturbTime") var currentDoNotDisturbTime: Long,
    @ColumnInfo(name = "doNotDisturbedTime") var doNotDisturbedTime: Long,
    @ColumnInfo(name = "doNotDisturbCounter") var doNotDisturbCounter: Long,
    @ColumnInfo(name = "doNotDisturbCallsCounter") var doNotDisturbedCallsCounter: Long
)
