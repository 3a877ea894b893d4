package com.alrerio.results

import kotlin.comparisons.compareValues

// Orders body stats entries by check-in date
class CheckinDateComparator4<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // A non-BodyStatsData item throws ClassCastException; null dates sort first.
        return compareValues((o1 as BodyStatsGraphActivity.BodyStatsData).checkinDate, (o2 as BodyStatsGraphActivity.BodyStatsData).checkinDate)
    }
}
