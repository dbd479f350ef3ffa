/*
 * The category list the server sends; each CategoryModel has an Int id, the same type as the
 * category_id that BusinessUserModel sends.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.models.categories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoriesResponseModel(
    @Expose @SerializedName("status") val status: Boolean? = null,
    @Expose @SerializedName("data") val data: ArrayList<CategoryModel>? = null,
)

data class CategoryModel(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("name") val name: String,
)
