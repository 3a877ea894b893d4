/*
 * Maps a user profile for Gson, with each key matching its property name: identity and contact
 * fields, a referral link, status, company and team, a creation time as java.util.Date, and nested
 * permissions, subscription, user info and trainer entries. Every property is nullable with a null
 * default, so a key missing from the JSON leaves its property null and callers must check before
 * use.
 */
package com.alrerio.api.model.login

import com.google.gson.annotations.SerializedName
import java.util.Date

class UserInfoResponse {
    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    @SerializedName("profileImage")
    var profileImage: String? = null

    @SerializedName("referralUrl")
    var referralUrl: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("companyName")
    var companyName: String? = null

    @SerializedName("teamName")
    var teamName: String? = null

    @SerializedName("createdAt")
    var createdAt: Date? = null

    @SerializedName("permissions")
    var permissions: List<UserRoleInfo>? = null

    @SerializedName("subscription")
    var subscription: Subscription? = null

    @SerializedName("userInfo")
    var userInfo: UserInfo? = null

    @SerializedName("trainers")
    var trainers: List<UserRoleInfoTrainer>? = null
}
