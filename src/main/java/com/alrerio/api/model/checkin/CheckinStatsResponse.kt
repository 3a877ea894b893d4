/*
 * Root of the check-in statistics payload: a check-in rate plus one nullable nested object or list
 * per kind of statistic, each filled by Gson by key. Because the class is Serializable, Java
 * serialization also needs every nested value to be Serializable; AverageStatistics,
 * BodyMeasurements, BodyStatistics and CaloriesIntakeStatistics implement it.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class CheckinStatsResponse : Serializable {
    /**
     * A Double, unlike the Float statistics, and it stays 0.0 when the key is missing.
     */
    @SerializedName("dailyCheckInRate")
    var dailyCheckInRate = 0.0

    @SerializedName("compliance")
    var compliance: Compliance? = null

    @SerializedName("averageStatistics")
    var averageStatistics: AverageStatistics? = null

    @SerializedName("stepsStatistics")
    var stepsStatistics: StepsStatistics? = null

    @SerializedName("workoutStatistics")
    var workoutStatistics: WorkoutStatistics? = null

    @SerializedName("sleepStatistics")
    var sleepStatistics: SleepStatistics? = null

    @SerializedName("totalCaloriesBurntStatistics")
    var totalCaloriesBurntStatistics: TotalCaloriesBurntStatistics? = null

    /**
     * List fields stay null, not empty, when the key is absent, so callers must null-check them.
     */
    @SerializedName("foodStatistics")
    var foodStatistics: List<FoodStatistic>? = null

    @SerializedName("heartRateStatistics")
    var heartRateStatistics: HeartRateStatistics? = null

    @SerializedName("waterIntakeStatistics")
    var waterIntakeStatistics: WaterIntakeStatistics? = null

    @SerializedName("bodyMeasurements")
    var bodyMeasurements: BodyMeasurements? = null

    @SerializedName("bodyStatistics")
    var bodyStatistics: BodyStatistics? = null

    @SerializedName("caloriesIntakeStatistics")
    var caloriesIntakeStatistics: CaloriesIntakeStatistics? = null

    @SerializedName("nutritionGraphsData")
    var nutritionGraphsData: List<NutritionGraphsData>? = null

    /**
     * Declared as ArrayList rather than List; Gson builds an ArrayList for either type.
     */
    @SerializedName("progressPhotos")
    var progressPhotos: ArrayList<ProgressPhotoStats>? = null
}
