/*
 * Gson body with fileName and fileType strings, both optional and nullable.
 */
package com.alrerio.api.model.update

import com.google.gson.annotations.SerializedName

class UploadFileRequest(
    @SerializedName("fileName")
    var fileName: String? = null,
    @SerializedName("fileType")
    var fileType: String? = null
)
