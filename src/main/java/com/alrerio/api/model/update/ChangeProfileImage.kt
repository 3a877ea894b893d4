/*
 * Gson body that sends one image string under the JSON key profileImage.
 */
package com.alrerio.api.model.update

import com.google.gson.annotations.SerializedName

data class ChangeProfileImage(
    @SerializedName("profileImage")
    var profileBackground: String? = null
)
