/*
 * Gson body naming a file and its type, with the same shape as UploadFileRequest.
 */
package com.alrerio.api.model.update

import com.google.gson.annotations.SerializedName

class RegisterFileOnServerRequest(
    @SerializedName("fileName")
    var fileName: String? = null,
    @SerializedName("fileType")
    var fileType: String? = null
)
