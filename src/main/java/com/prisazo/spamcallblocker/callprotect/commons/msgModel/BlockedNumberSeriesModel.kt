package com.prisazo.spamcallblocker.callprotect.commons.msgModel

import androidx.room.ColumnInfo
import androidx.room.Entity

/** Blocks every number that starts (or ends) with user_number. */
@Entity(tableName = "blocked_number_series", primaryKeys = ["user_number", "prefix"])
data class BlockedNumberSeriesModel(
    @ColumnInfo(name = "user_number") var user_number: String,
    @ColumnInfo(name = "prefix") var prefix: Prefix
)
