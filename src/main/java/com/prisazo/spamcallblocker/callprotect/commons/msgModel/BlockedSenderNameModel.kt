package com.prisazo.spamcallblocker.callprotect.commons.msgModel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A blocked message sender name (an alphanumeric sender such as "PROMO"). */
@Entity(tableName = "blocked_sender_names")
data class BlockedSenderNameModel(@PrimaryKey @ColumnInfo(name = "user_name") var user_name: String)
