/*
 * Maps a trainer's id, names and profile image; userId starts as an empty string, and the others
 * start as null.
 */
package com.alrerio.api.model.login

import com.google.gson.annotations.SerializedName

class TrainerUser {
    @SerializedName("userId")
    var userId: String = ""

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("profileImage")
    var profileImage: String? = null
}
