/*
 * Mirrors a user profile JSON object for Gson, with each field bound to its own SerializedName
 * key. Because the class has a no-arg constructor, keys missing from the JSON keep the declared
 * defaults: null for object fields and 0 for age, height, stressLevels and weight, so a 0 there
 * cannot be told apart from an absent key.
 */
package com.alrerio.api.model.login

import com.google.gson.annotations.SerializedName
import java.util.Date

class UserInfo {
    @SerializedName("activityDescribing")
    var activityDescribing: String? = null

    @SerializedName("age")
    var age: Int = 0

    @SerializedName("bio")
    var bio: String? = null

    /**
     * Parsed by Gson's Date handling, so the accepted text format depends on how the Gson instance
     * is configured.
     */
    @SerializedName("createdAt")
    var createdAt: Date? = null

    /**
     * Unlike createdAt and updatedAt, doa, dob and doj stay raw strings; no date parsing or
     * validation happens here.
     */
    @SerializedName("doa")
    var doa: String? = null

    @SerializedName("dob")
    var dob: String? = null

    @SerializedName("doj")
    var doj: String? = null

    @SerializedName("drinkingAlcoholFrequency")
    var drinkingAlcoholFrequency: String? = null

    @SerializedName("eatOutFrequency")
    var eatOutFrequency: String? = null

    @SerializedName("eatingStyle")
    var eatingStyle: String? = null

    @SerializedName("exerciseFrequency")
    var exerciseFrequency: String? = null

    @SerializedName("exercisePlace")
    var exercisePlace: String? = null

    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("goals")
    var goals: String? = null

    /**
     * Stored without conversion; height and weight only make sense together with heightUnit and
     * weightUnit.
     */
    @SerializedName("height")
    var height: Float = 0f

    @SerializedName("heightUnit")
    var heightUnit: String? = null

    @SerializedName("homeEquipments")
    var homeEquipments: String? = null

    @SerializedName("medicalHistories")
    var medicalHistories: List<String>? = null

    @SerializedName("metaData")
    var metaData: String? = null

    @SerializedName("onboardSteps")
    var onboardSteps: String? = null

    @SerializedName("profileBackground")
    var profileBackground: String? = null

    @SerializedName("sensitiveFoods")
    var sensitiveFoods: String? = null

    @SerializedName("smokingFrequency")
    var smokingFrequency: String? = null

    @SerializedName("stressLevels")
    var stressLevels: Int = 0

    @SerializedName("timeToSleep")
    var timeToSleep: String? = null

    @SerializedName("travelingFrequency")
    var travelingFrequency: String? = null

    @SerializedName("updatedAt")
    var updatedAt: Date? = null

    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("weight")
    var weight: Float = 0f

    @SerializedName("weightUnit")
    var weightUnit: String? = null

}
