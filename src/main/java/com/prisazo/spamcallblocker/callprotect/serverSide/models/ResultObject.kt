/*
 * Represents an outcome as either success with any payload or an error message.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models

sealed class ResultObject {

    data class OnSuccess(
        val data: Any?
    ) : ResultObject()

    data class OnError(
        val error: String?
    ) : ResultObject()
}
