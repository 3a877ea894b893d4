/*
 * Nested in UploadFileResponse, where Gson fills both URL strings from matching JSON keys.
 */
package com.alrerio.api.model.update

import com.google.gson.annotations.SerializedName

class PutSignedUrl {
  @SerializedName("returnUrl")
  var returnUrl: String? = null

  @SerializedName("signedUrl")
  var signedUrl: String? = null
}
