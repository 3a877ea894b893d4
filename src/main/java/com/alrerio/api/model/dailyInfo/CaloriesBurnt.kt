/*
 * Calories burnt per activity type, each float defaulting to zero.
 */
package com.alrerio.api.model.dailyInfo

class CaloriesBurnt {
    var run = 0f
    var swim = 0f
    var walk = 0f
    var workout = 0f
}
