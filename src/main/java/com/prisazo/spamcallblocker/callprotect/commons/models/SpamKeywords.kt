/*
 * Gson target for one JSON object that holds nine keyword lists, each stored under the category
 * name given in its annotation.
 */
package com.prisazo.spamcallblocker.callprotect.commons.models

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName must match its JSON key exactly, spaces and ampersands included. Gson fills
 * fields by name, so a missing key can leave its list null despite the non-null type.
 */
data class SpamKeywords(
    @SerializedName("General Spam Keywords")
    val generalSpamKeywords: List<String>,

    @SerializedName("Financial & Investment Keywords")
    val financialInvestmentKeywords: List<String>,

    @SerializedName("Legal & Scams Keywords")
    val legalScamsKeywords: List<String>,

    @SerializedName("Technical Support Keywords")
    val technicalSupportKeywords: List<String>,

    @SerializedName("Miscellaneous Spam Keywords")
    val miscellaneousSpamKeywords: List<String>,

    @SerializedName("OTP Related")
    val otpRelated: List<String>,

    @SerializedName("Promotional Keywords")
    val promotionalKeywords: List<String>,

    @SerializedName("Marketing Keywords")
    val marketingKeywords: List<String>,

    @SerializedName("Abusive & Vulgar Language")
    val abusiveVulgarLanguage: List<String>
)
