package com.prisazo.spamcallblocker.callprotect.commons.msgModel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A sender marked as spam, by hand or by the keyword check, with the thread it wrote in. */
@Entity(tableName = "spam_numbers")
data class SpamNumber(
    @ColumnInfo(name = "user_name") var user_name: String,
    @PrimaryKey @ColumnInfo(name = "normalize_Number") var normalize_Number: String,
    @ColumnInfo(name = "thread_id") var threadId: Long
)
