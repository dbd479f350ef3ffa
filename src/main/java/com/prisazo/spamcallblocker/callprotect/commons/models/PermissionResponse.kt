/*
 * The two possible outcomes of a permission request.
 */
package com.prisazo.spamcallblocker.callprotect.commons.models

enum class PermissionResponse { GRANTED, NOT_GRANTED }
