/*
 * Declares the view callbacks and the presenter operations for editing a trainer profile;
 * presenter work reports back through the view's success methods.
 */
package com.alrerio.trainer

import android.net.Uri

import com.alrerio.api.model.update.EditProfileTrainerRequest
import com.alrerio.api.model.update.UploadFileRequest

interface EditProfileTrainerContract {
    interface View {
        fun updateDetailsSuccess()
        fun registerFileSuccess()
        fun confirm(msg: String)
    }

    interface Presenter {
        fun updateDetails(editProfileTrainerRequest: EditProfileTrainerRequest)
        fun updateProfileBackground(url: String)
        fun registerFile(
            uploadFileRequest: UploadFileRequest,
            filePath: String,
            imagename: String,
            fileUri: Uri
        )

        /**
         * Returns the upload outcome to the caller rather than through a view callback.
         */
        suspend fun uploadFile(
            uploadUrl: String,
            returnUrl: String,
            filePath: String,
            imagename: String,
            fileUri: Uri
        ): Boolean
    }
}
