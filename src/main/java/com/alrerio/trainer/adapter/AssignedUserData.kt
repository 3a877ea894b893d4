/*
 * A Serializable record for one assigned user, which lets the adapter pass it as an Intent extra.
 */
package com.alrerio.trainer.adapter

import java.io.Serializable

class AssignedUserData(
    val username: String, val userLocation: String,
    val userImageURL: String, val userId: String,
    var unreadMsgCount: Int? = 0,
    var email: String? = null): Serializable {
    @JvmName("usernameValue") fun getUsername() = username
    @JvmName("userImageURLValue") fun getUserImageURL() = userImageURL
    @JvmName("userIdValue") fun getUserId() = userId
    @JvmName("emailValue") fun getEmail() = email
}
