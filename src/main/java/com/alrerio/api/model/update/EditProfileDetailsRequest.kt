/*
 * Gson request body for editing profile details, in which the Kotlin names firstname and lastname
 * map to the JSON keys firstName and lastName.
 */
package com.alrerio.api.model.update

import com.google.gson.annotations.SerializedName

data class EditProfileDetailsRequest(
    @SerializedName("firstName")
    var firstname: String? = null,
    @SerializedName("lastName")
    var lastname: String? = null,
    @SerializedName("dob")
    var dob: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("height")
    var height: String? = null
)
