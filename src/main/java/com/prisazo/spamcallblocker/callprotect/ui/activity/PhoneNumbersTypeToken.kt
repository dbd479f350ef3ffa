/*
 * Gives Gson the full List<String> type for deserializing JSON string lists.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity

import com.google.gson.reflect.TypeToken

class PhoneNumbersTypeToken : TypeToken<List<String>>()
