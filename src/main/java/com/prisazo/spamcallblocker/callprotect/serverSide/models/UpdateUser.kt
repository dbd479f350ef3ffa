/*
 * Java-Serializable mutable user record; fields start at zero or empty strings.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models

import java.io.Serializable

class UpdateUser : Serializable {
    var user_id = 0L
    var password = ""
    var image = ""
    var firstname = ""
    var lastname = ""

}
