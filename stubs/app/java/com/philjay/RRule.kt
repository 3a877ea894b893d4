// Stand-in for the RRule library (com.philjay): parses an RFC 2445 RRULE's BYDAY into WeekdayNums.
package com.philjay

enum class Weekday(val code: String) {
    Monday("MO"), Tuesday("TU"), Wednesday("WE"), Thursday("TH"), Friday("FR"), Saturday("SA"), Sunday("SU")
}

class WeekdayNum(num: Int, val weekday: Weekday)

class RRule(rfc: String) {
    val byDay = ArrayList<WeekdayNum>()

    init {
        for (part in rfc.removePrefix("RRULE:").split(";")) {
            val (key, value) = part.split("=").also { require(it.size == 2) { "Malformed RRULE part: $part" } }
            // Only BYDAY is kept; the library's RRule also parses FREQ, INTERVAL, UNTIL and COUNT.
            if (key == "BYDAY") for (day in value.split(",")) {
                val weekday = Weekday.entries.single { day.endsWith(it.code) }
                byDay += WeekdayNum(day.dropLast(2).ifEmpty { "0" }.toInt(), weekday)
            }
        }
    }
}
