/*
 * Gson request body holding only a date-of-birth string and a phone number.
 */
package com.alrerio.api.model.update

import com.google.gson.annotations.SerializedName

data class EditProfileTrainerRequest(
    @SerializedName("dob")
    var dob: String? = null,
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null
)
