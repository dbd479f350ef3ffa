package com.prisazo.spamcallblocker.callprotect.commons.msgModel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A blocked phone number (or a pattern with "*"), for calls and messages alike. */
@Entity(tableName = "message_blocked_numbers")
data class BlockedMessageNumber(
    @PrimaryKey @ColumnInfo(name = "normalize_Number") var normalize_Number: String
)
