/*
 * Holds a single nullable java.util.Date and nothing else.
 */
package com.alrerio.api.model.workout

import java.util.Date

class WorkoutHistoryList {
    var date: Date? = null
}
