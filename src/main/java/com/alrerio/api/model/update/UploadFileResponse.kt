/*
 * Gson response whose only field holds the nested PutSignedUrl object, which may be null.
 */
package com.alrerio.api.model.update

import com.google.gson.annotations.SerializedName

class UploadFileResponse {
  @SerializedName("putSignedUrl")
  var putSignedUrl: PutSignedUrl? = null
}
