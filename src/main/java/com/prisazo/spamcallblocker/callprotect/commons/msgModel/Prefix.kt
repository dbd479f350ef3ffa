package com.prisazo.spamcallblocker.callprotect.commons.msgModel

/** Where a blocked number series sits in a number. */
enum class Prefix { STARTSWITH, ENDSWITH }

/** Where a do-not-disturbed number series sits in a number. */
enum class Prefixd { STARTSWITH, ENDSWITH }
