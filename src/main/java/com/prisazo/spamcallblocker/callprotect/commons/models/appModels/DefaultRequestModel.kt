/*
 * Bundles the heading, description, button text, image resource id and DefaultRequestType for one
 * request; every field is mutable.
 */
package com.prisazo.spamcallblocker.callprotect.commons.models.appModels

data class DefaultRequestModel(
    var heading: String,
    var description: String,
    var buttonText: String,
    var imageResource: Int,
    var defaultRequestType: DefaultRequestType
)
