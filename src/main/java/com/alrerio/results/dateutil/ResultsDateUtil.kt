/*
 * Builds calendar periods around the anchor date currRealDate: a Sunday-to-Saturday week, a
 * quarter, a month, a year or a half-year. Each period comes back as a DateRange of two midnights,
 * on the first and on the last day. The curr methods only read the anchor. Each previous or next
 * method first moves the anchor by one period, cuts it to midnight, and then calls the matching
 * curr method. Because the anchor is shared, calls add up: calling getPreviousMonthDates twice
 * steps back two months, and reading the previous or next properties moves the anchor too.
 */
package com.alrerio.results.dateutil

import com.alrerio.util.DateUtil
import java.time.Month
import java.util.Date
import org.joda.time.LocalDate

class ResultsDateUtil(
    var currRealDate: Date
) {
    var currQuat = 0
    val quat1Months: Array<Int> = arrayOf(0, 1, 2)
    val quat2Months: Array<Int> = arrayOf(3, 4, 5)
    val quat3Months: Array<Int> = arrayOf(6, 7, 8)
    val quat4Months: Array<Int> = arrayOf(9, 10, 11)
    val firstHalfYearMonths: Array<Int> = arrayOf(0, 1, 2, 3, 4, 5, 6)
    val secondHalfYearMonths: Array<Int> = arrayOf(7, 8, 9, 10, 11, 12)

    /**
     * Without the JvmName, each property's JVM getter would be named getCurrWeekDates and so on,
     * and would clash with the function it wraps; the rename lets Java call currWeekDates()
     * instead.
     */
    @get:JvmName("currWeekDates") val currWeekDates get() = getCurrWeekDates()
    @get:JvmName("previousWeekDates") val previousWeekDates get() = getPreviousWeekDates()
    @get:JvmName("nextWeekDates") val nextWeekDates get() = getNextWeekDates()
    @get:JvmName("currQuatDates") val currQuatDates get() = getCurrQuatDates()
    @get:JvmName("previousQuatDates") val previousQuatDates get() = getPreviousQuatDates()
    @get:JvmName("nextQuatDates") val nextQuatDates get() = getNextQuatDates()
    @get:JvmName("currMonthDates") val currMonthDates get() = getCurrMonthDates()
    @get:JvmName("previousMonthDates") val previousMonthDates get() = getPreviousMonthDates()
    @get:JvmName("nextMonthDates") val nextMonthDates get() = getNextMonthDates()
    @get:JvmName("currYearDates") val currYearDates get() = getCurrYearDates()
    @get:JvmName("previousYearDates") val previousYearDates get() = getPreviousYearDates()
    @get:JvmName("nextYearDates") val nextYearDates get() = getNextYearDates()
    @get:JvmName("currSixMonths") val currSixMonths get() = getCurrSixMonths()
    @get:JvmName("previousSixMonths") val previousSixMonths get() = getPreviousSixMonths()
    @get:JvmName("nextSixMonth") val nextSixMonth get() = getNextSixMonth()
    @get:JvmName("currentDate") val currentDate get() = getCurrentDate()

    /**
     * Example: for Wednesday 10 Jan 2024, the next day is Thu 11, its ISO week is Mon 8..Sun 14,
     * and the range becomes Sun 7..Sat 13. A Sunday anchor such as 7 Jan moves to Mon 8 first, so
     * it opens its own range.
     */
    fun getCurrWeekDates(): DateRange {
        val localDate = LocalDate(currRealDate)

        // Joda weeks are ISO, so day 1 is Monday and day 7 is Sunday of the week containing
        // the day after currRealDate.
        val from  = localDate.plusDays(1).withDayOfWeek(1)
        val to  = localDate.plusDays(1).withDayOfWeek(7)

        val firstDate: Date = from!!.toDateTimeAtStartOfDay().toDate()
        val lastDate: Date = to!!.toDateTimeAtStartOfDay().toDate()

        // Monday..Sunday shifted back one day, giving a Sunday..Saturday week
        return DateRange( fromDate = DateUtil.subtractDays(firstDate, 1)!!, toDate = DateUtil.subtractDays(lastDate, 1)!!)
    }

    /**
     * Moving back a week and cutting to midnight lands the anchor inside the prior
     * Sunday-to-Saturday week, which the curr call then rebuilds.
     */
    fun getPreviousWeekDates(): DateRange {
        val localDate = LocalDate(currRealDate).minusWeeks(1)
        currRealDate = localDate.toDateTimeAtStartOfDay().toDate()
        return getCurrWeekDates()
    }

    fun getNextWeekDates(): DateRange {
        val localDate = LocalDate(currRealDate).plusWeeks(1)
        currRealDate = localDate.toDateTimeAtStartOfDay().toDate()
        return getCurrWeekDates()
    }

    fun getCurrQuatDates(): DateRange {
        val localDate = LocalDate(currRealDate)
        // With Joda months 1–12, the quarter is q = (month-1)/3+1, running from month 3q-2 to
        // month 3q; for May (5), q = 4/3+1 = 2, so the range is 1 April to 30 June.
        val from = localDate!!.withMonthOfYear(3 * ((localDate.monthOfYear-1)/3 +1)-2).withDayOfMonth(1).toDate()
        // The end month is only ever 3, 6, 9 or 12 and never February, so Month.maxLength gives
        // the true last day in every year.
        val to = localDate.withMonthOfYear(3 * ((localDate.monthOfYear-1)/3 +1)).withDayOfMonth(Month.of(3 * ((localDate.monthOfYear-1)/3 +1)).maxLength()).toDate()

        return DateRange(from, to)
    }

    fun getPreviousQuatDates(): DateRange {
        // Joda clamps the day when the target month is shorter: 31 May minus three months gives 28
        // or 29 Feb, which is still inside the wanted quarter.
        val localDate = LocalDate(currRealDate).minusMonths(3)
        currRealDate = localDate.toDateTimeAtStartOfDay().toDate()
        return getCurrQuatDates()
    }

    fun getNextQuatDates(): DateRange {
        val localDate = LocalDate(currRealDate).plusMonths(3)
        currRealDate = localDate.toDateTimeAtStartOfDay().toDate()
        return getCurrQuatDates()
    }

    fun getCurrMonthDates(): DateRange {
        val localDate = LocalDate(currRealDate)
        // These bounds give day 1 and the true last day of the month (29 in February 2024); the
        // end is midnight at the start of that day, not its close.
        val firstDate = localDate!!.dayOfMonth().withMinimumValue()
        val endDate = localDate!!.dayOfMonth().withMaximumValue()

        return DateRange(firstDate.toDateTimeAtStartOfDay().toDate(), endDate.toDateTimeAtStartOfDay().toDate())
    }

    fun getPreviousMonthDates(): DateRange {
        val localDate = LocalDate(currRealDate).minusMonths(1)
        currRealDate = localDate.toDateTimeAtStartOfDay().toDate()
        return getCurrMonthDates()
    }

    fun getNextMonthDates(): DateRange {
        val localDate = LocalDate(currRealDate).plusMonths(1)
        currRealDate = localDate.toDateTimeAtStartOfDay().toDate()
        return getCurrMonthDates()
    }

    fun getCurrYearDates(): DateRange {
        val localDate = LocalDate(currRealDate)
        val firstDate = localDate!!.dayOfYear().withMinimumValue()
        val endDate = localDate!!.dayOfYear().withMaximumValue()

        return DateRange(firstDate.toDateTimeAtStartOfDay().toDate(), endDate.toDateTimeAtStartOfDay().toDate())
    }

    fun getPreviousYearDates(): DateRange {
        val localDate = LocalDate(currRealDate).minusYears(1)
        currRealDate = localDate.toDateTimeAtStartOfDay().toDate()
        return getCurrYearDates()
    }

    fun getNextYearDates(): DateRange {
        val localDate = LocalDate(currRealDate).plusYears(1)
        currRealDate = localDate.toDateTimeAtStartOfDay().toDate()
        return getCurrYearDates()
    }

    fun getCurrSixMonths(): DateRange {
        var sixmFrom: Date? = null
        var sixmTo: Date? = null

        val localDate = LocalDate(currRealDate)
        // Joda months run 1–12, so January to June match this array, and July to December take the
        // else branch.
        if (firstHalfYearMonths.contains(localDate!!.monthOfYear().get())) {
            val firstDate = localDate!!.dayOfYear().withMinimumValue()
            // Day 20 just picks some date in June; the month maximum turns it into 30 June.
            val endDate = LocalDate(localDate.year, 6, 20).dayOfMonth().withMaximumValue()
            sixmFrom = firstDate.toDateTimeAtStartOfDay().toDate()
            sixmTo = endDate.toDateTimeAtStartOfDay().toDate()
        } else {
            val startDate = LocalDate(localDate.year, 7, 1).dayOfMonth().withMinimumValue()
            val endDate = localDate.dayOfYear().withMaximumValue()
            sixmFrom = startDate.toDateTimeAtStartOfDay().toDate()
            sixmTo = endDate.toDateTimeAtStartOfDay().toDate()
        }


        return DateRange(sixmFrom!!, sixmTo!!)
    }

    fun getPreviousSixMonths(): DateRange {
        val localDate = LocalDate(currRealDate).minusMonths(6)
        currRealDate = localDate.toDateTimeAtStartOfDay().toDate()
        return getCurrSixMonths()
    }
    fun getNextSixMonth(): DateRange {
        // Six months always lands in the other half-year; 31 Aug plus six clamps to 28 or 29 Feb.
        val localDate = LocalDate(currRealDate).plusMonths(6)
        currRealDate = localDate.toDateTimeAtStartOfDay().toDate()
        return getCurrSixMonths()
    }

    /**
     * Returns the anchor, which any earlier previous or next call has already moved and cut to
     * midnight.
     */
    fun getCurrentDate(): Date {
        return currRealDate
    }
}
