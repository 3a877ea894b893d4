/*
 * Holds a user's id, profile image and first and last names, each nullable.
 */
package com.alrerio.api.model.chat

class UserId {
    var userId: String? = null
    var profileImage: String? = null
    var firstName: String? = null
    var lastName: String? = null
}
