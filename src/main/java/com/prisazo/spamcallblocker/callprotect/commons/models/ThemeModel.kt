/*
 * Holds a theme name, an image id and a changeable premium flag.
 */
package com.prisazo.spamcallblocker.callprotect.commons.models

data class ThemeModel(
    val themeName: String,
    val imageId: Int,
    var isPremium: Boolean,
)
