package com.prisazo.spamcallblocker.callprotect.commons.msgModel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A message sender name whose messages bring no notification. */
@Entity(tableName = "do_not_disturbed_sender_names")
data class DoNotDisturbedSenderNameModel(@PrimaryKey @ColumnInfo(name = "user_name") var user_name: String)
