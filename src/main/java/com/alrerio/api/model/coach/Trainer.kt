/*
 * Wraps a single nested currentUserId object, null when the JSON key is missing.
 */
package com.alrerio.api.model.coach

import com.google.gson.annotations.SerializedName

class Trainer {
    @SerializedName("currentUserId")
    var currentUserId: CurrentUserId? = null
}
