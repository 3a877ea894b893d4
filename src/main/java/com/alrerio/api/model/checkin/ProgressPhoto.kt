/*
 * Holds front, back and side photo strings under their Gson keys. Each explicit setter is renamed
 * on the JVM to put…, because a plain setFront would clash with the setter Kotlin already
 * generates for the var.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName

class ProgressPhoto(@SerializedName("front")
                    var front: String? = null,
                    @SerializedName("back")
                    var back: String? = null,
                    @SerializedName("side")
                    var side: String? = null) {
    /**
     * Java callers reach this as putFront, while Kotlin calls it as setFront. Both assign the same
     * property.
     */
    @JvmName("putFront") fun setFront(value: String?) { front = value }
    @JvmName("putBack") fun setBack(value: String?) { back = value }
    @JvmName("putSide") fun setSide(value: String?) { side = value }
}
