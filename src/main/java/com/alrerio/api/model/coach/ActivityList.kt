/*
 * Describes one activity with its text, cardio amount and unit, and an optional per-user log
 * entry.
 */
package com.alrerio.api.model.coach

class ActivityList {
    var activityId: String = ""
    var title: String = ""
    var type: String = ""
    var message: String = ""
    var bodyStatus: String = ""
    var cardioActivity: String = ""
    var cardioUnit: String = ""
    var cardioValue: Float = 0.0f
    var userActivityLog: UserActivityLog? = null
}
