/*
 * Records one user's status for one activity, linked by both ids.
 */
package com.alrerio.api.model.coach

class UserActivityLog {
    var userActivityLogId: String = ""
    var userId: String = ""
    var activityId: String = ""
    var status: String = ""
}
