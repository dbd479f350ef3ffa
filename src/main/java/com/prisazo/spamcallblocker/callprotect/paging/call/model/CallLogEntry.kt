/*
 * Holds one call record; photoUri, isAlreadyRequested and serverData stay mutable, and the last
 * two default to false and null.
 */
package com.prisazo.spamcallblocker.callprotect.paging.call.model

data class CallLogEntry(
    val id: Int,
    val name: String,
    val number: String ,
    val duration: Long ,
    val type: Int,
    val date: Long ,
    val simID: Int,
    var photoUri: String ,
    var isAlreadyRequested: Boolean = false,
    var serverData: Any? = null
)
