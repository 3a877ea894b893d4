/*
 * Same keys as UserRoleInfo, but currentUserId must be a JSON object parsed into TrainerUser; a
 * plain id string there makes Gson fail.
 */
package com.alrerio.api.model.login

import com.google.gson.annotations.SerializedName

class UserRoleInfoTrainer {
    @SerializedName("commission")
    var commission: Int = 0

    @SerializedName("currentUserId")
    var currentUserId: TrainerUser? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("roleName")
    var roleName: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("traineeUserId")
    var traineeUserId: String? = null

}
