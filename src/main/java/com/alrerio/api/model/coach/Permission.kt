/*
 * Maps a permission record linking a current user and a trainee with a role, commission and
 * status.
 */
package com.alrerio.api.model.coach

import com.google.gson.annotations.SerializedName

class Permission {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("currentUserId")
    var currentUserId: String? = null

    /**
     * Typed Any? so Gson accepts any JSON shape for this key.
     */
    @SerializedName("traineeUserId")
    var traineeUserId: Any? = null

    @SerializedName("roleName")
    var roleName: String? = null

    @SerializedName("commission")
    var commission: Int = 0

    @SerializedName("status")
    var status: String? = null
}
