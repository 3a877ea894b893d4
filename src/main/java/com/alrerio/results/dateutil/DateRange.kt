/*
 * Holds a mutable pair of dates that bounds one calendar period.
 */
package com.alrerio.results.dateutil

import java.util.Date

data class DateRange(
    var fromDate: Date,
    var toDate: Date
) {
}
