/*
 * Gson body for a broad profile update, with one mutable property per JSON key, most of them
 * nullable strings. Callers create an instance, set the fields they need and pass it on for
 * serialization. The Int and Float fields default to zero and, being non-null, always appear in
 * the JSON. Two helper functions mirror the gender and goals property setters.
 */
package com.alrerio.api.model.update

import com.google.gson.annotations.SerializedName

class ProfileUpdateRequest  {


    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    @SerializedName("countryCode")
    var countryCode: String? = null

    @SerializedName("email")
    var email: String? = null

    /**
     * Age is a non-null Int, so an age that was never set still goes out as 0 rather than being
     * left out.
     */
    @SerializedName("age")
    var age: Int=0

    @SerializedName("onboardSteps")
    var onboardSteps: String? = null

    @SerializedName("dob")
    var dob: String? = null

    @SerializedName("bio")
    var bio: String? = null

    @SerializedName("metaData")
    var metaData: String? = null

    @SerializedName("goals")
    var goals: String? = null

    @SerializedName("doa")
    var doa: String? = null

    /**
     * Height here is an Int paired with a separate heightUnit string, unlike the String height in
     * EditProfileDetailsRequest.
     */
    @SerializedName("height")
    var height: Int=0

    @SerializedName("heightUnit")
    var heightUnit: String? = null

    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("doj")
    var doj: String? = null

    @SerializedName("homeEquipments")
    var homeEquipments: String? = null

  @SerializedName("exercisePlace")
  var exercisePlace: String? = null

  @SerializedName("exerciseFrequency")
  var exerciseFrequency: String? = null

  @SerializedName("activityDescribing")
  var activityDescribing: String? = null

  @SerializedName("eatingStyle")
  var eatingStyle: String? = null

  @SerializedName("sensitiveFoods")
  var sensitiveFoods: String? = null

  /**
   * This is the only list field, and Gson writes it as a JSON array of strings.
   */
  @SerializedName("medicalHistories")
  var medicalHistories: List<String>? = null

  @SerializedName("eatOutFrequency")
  var eatOutFrequency: String? = null

  @SerializedName("timeToSleep")
  var timeToSleep: String? = null

  @SerializedName("travelingFrequency")
  var travelingFrequency: String? = null

  @SerializedName("stressLevels")
  var stressLevels: Int = 0

  @SerializedName("drinkingAlcoholFrequency")
  var drinkingAlcoholFrequency: String? = null

  @SerializedName("smokingFrequency")
  var smokingFrequency: String? = null

  @SerializedName("profileBackground")
  var profileBackground: String? = null

  @SerializedName("linkedin")
  var linkedin: String? = null

  @SerializedName("instagram")
  var instagram: String? = null

  @SerializedName("facebook")
  var facebook: String? = null

  @SerializedName("twitter")
  var twitter: String? = null

  @SerializedName("timezone")
  var timezone: String? = null

  @SerializedName("password")
  var password: String? = null

  @SerializedName("weight")
  var weight: Float=0F

  @SerializedName("weightUnit")
  var weightUnit: String? = null
  /**
   * The property gender already compiles to a JVM setter setGender(String), so this function is
   * renamed putGender on the JVM to avoid a signature clash, while Kotlin callers still write
   * setGender.
   */
  @JvmName("putGender") fun setGender(value: String?) { gender = value }
  @JvmName("putGoals") fun setGoals(value: String?) { goals = value }



}
