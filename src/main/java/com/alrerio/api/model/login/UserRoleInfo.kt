/*
 * Gson model of a role record; currentUserId and traineeUserId arrive as plain id strings, and
 * commission stays 0 when the key is absent.
 */
package com.alrerio.api.model.login

import com.google.gson.annotations.SerializedName

class UserRoleInfo {
    @SerializedName("commission")
    var commission: Int = 0

    @SerializedName("currentUserId")
    var currentUserId: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("roleName")
    var roleName: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("traineeUserId")
    var traineeUserId: String? = null

}
