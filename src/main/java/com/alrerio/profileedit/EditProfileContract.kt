/*
 * Declares what the edit-profile screen and its presenter exchange. The presenter updates details,
 * uploads a file to a given URL and reports success as a Boolean, registers the uploaded file,
 * sets the profile background by URL and splits a full name into first and last. The view exposes
 * a loading toggle and separate success callbacks for the details update and the file
 * registration.
 */
package com.alrerio.profileedit

import android.content.Context
import android.net.Uri
import com.alrerio.api.model.update.EditProfileDetailsRequest
import com.alrerio.api.model.update.UploadFileRequest

interface EditProfileContract {

    interface View {

        fun showLoading(isShow:Boolean)

        fun updateDetailsSuccess()

        fun registerFileSuccess()
    }

    interface Presenter {

        fun updateDetails(
            editProfileDateRequest: EditProfileDetailsRequest,
            context: Context
        )

        /**
         * Because uploadFile is declared suspend, it must be called from a coroutine.
         */
        suspend fun uploadFile(
            uploadUrl: String,
            returnUrl: String,
            filePath: String,
            imageName: String,
            fileUri: Uri,
            context: Context
        ): Boolean

        fun registerFile(
            uploadFileRequest: UploadFileRequest,
            filePath: String,
            imageName: String,
            fileUri: Uri,
            context: Context
        )

        fun updateProfileBackground(url:String, context: Context)

        fun getFirstName(fullName: String): String

        fun getLastName(fullName:String):String
    }
}
