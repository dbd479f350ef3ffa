package com.prisazo.spamcallblocker.callprotect.dao.serverCall

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.prisazo.spamcallblocker.callprotect.commons.msgUtil.Converters
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.AppUserResponseModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.ResultsModel

/** One cached answer of the server's number search. */
@Entity(tableName = "server_response")
@TypeConverters(Converters::class)
data class ServerNumberResponseModel(
    val phoneNumber: String,
    val status: Boolean,
    val appUser: Boolean,
    val message: String,
    val user_result: AppUserResponseModel?,
    val results: ResultsModel?,
    val location_info: String?,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
)
