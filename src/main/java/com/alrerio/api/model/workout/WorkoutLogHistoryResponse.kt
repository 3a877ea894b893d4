/*
 * Holds one workout-history result: a total count, a cursor string and the listed entries.
 */
package com.alrerio.api.model.workout

class WorkoutLogHistoryResponse {
    var totalCount: Int = 0

    var cursor: String? = null

    var list: List<WorkoutHistoryList>? = null

}
