/*
 * Gson request body wrapping a single password string under key password.
 */
package com.alrerio.api.model.update

import com.google.gson.annotations.SerializedName

data class PasswordUpdateRequest(
  @SerializedName("password")
  var password: String? = null
)
