/*
 * Maps a user's profile, body measurements and lifestyle answers from JSON keys matching the
 * property names. Numeric fields default to zero and all others to null, so a missing number reads
 * as zero.
 */
package com.alrerio.api.model.coach

import com.google.gson.annotations.SerializedName

class UserInfo {
    @SerializedName("age")
    var age: Int = 0

    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("exercisePlace")
    var exercisePlace: String? = null

    @SerializedName("homeEquipments")
    var homeEquipments: String? = null

    @SerializedName("dailyStepTarget")
    var dailyStepTarget: Int = 0

    @SerializedName("bio")
    var bio: String? = null

    @SerializedName("sensitiveFoods")
    var sensitiveFoods: String? = null

    /**
     * Meaningful only with heightUnit; the value itself holds no unit.
     */
    @SerializedName("height")
    var height: Double = 0.0

    @SerializedName("exerciseFrequency")
    var exerciseFrequency: String? = null

    @SerializedName("activityDescribing")
    var activityDescribing: String? = null

    @SerializedName("eatingStyle")
    var eatingStyle: String? = null

    /**
     * dob, doj and doa stay raw strings; no date parsing happens here.
     */
    @SerializedName("dob")
    var dob: String? = null

    @SerializedName("heightUnit")
    var heightUnit: String? = null

    @SerializedName("doj")
    var doj: String? = null

    /**
     * Whole number read together with weightUnit, which names its unit.
     */
    @SerializedName("weight")
    var weight: Int = 0

    @SerializedName("goals")
    var goals: String? = null

    @SerializedName("eatOutFrequency")
    var eatOutFrequency: String? = null

    @SerializedName("drinkingAlcoholFrequency")
    var drinkingAlcoholFrequency: String? = null

    @SerializedName("weightUnit")
    var weightUnit: String? = null

    @SerializedName("smokingFrequency")
    var smokingFrequency: String? = null

    @SerializedName("metaData")
    var metaData: String? = null

    /**
     * Only list-typed field; each entry is one history as a plain string.
     */
    @SerializedName("medicalHistories")
    var medicalHistories: List<String>? = null

    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("travelingFrequency")
    var travelingFrequency: String? = null

    /**
     * Plain integer with no range enforced; zero also means the key was absent.
     */
    @SerializedName("stressLevels")
    var stressLevels: Int = 0

    @SerializedName("doa")
    var doa: String? = null

    @SerializedName("profileBackground")
    var profileBackground: String? = null

    @SerializedName("timeToSleep")
    var timeToSleep: String? = null
}
