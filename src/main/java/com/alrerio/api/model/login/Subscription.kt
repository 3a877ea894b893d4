/*
 * Gson model with one nullable flag read from JSON key is_active.
 */
package com.alrerio.api.model.login

import com.google.gson.annotations.SerializedName

class Subscription {
    @SerializedName("is_active")
    var is_active: Boolean? = null
}
