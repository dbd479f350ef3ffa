package com.prisazo.spamcallblocker.callprotect.commons.msgModel

import androidx.room.ColumnInfo
import androidx.room.Entity

/** Silences every number that starts (or ends) with user_number. */
@Entity(tableName = "do_not_disturbed_number_series", primaryKeys = ["user_number", "prefix"])
data class DoNotDisturbedNumberSeriesModel(
    @ColumnInfo(name = "user_number") var user_number: String,
    @ColumnInfo(name = "prefix") var prefix: Prefixd
)
