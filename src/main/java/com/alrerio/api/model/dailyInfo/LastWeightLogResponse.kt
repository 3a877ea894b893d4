/*
 * Holds a weight as a Float, 0 by default, and its nullable java.util.Date.
 */
package com.alrerio.api.model.dailyInfo

import java.util.Date

class LastWeightLogResponse {
    var weight = 0f
    var date: Date? = null
}
