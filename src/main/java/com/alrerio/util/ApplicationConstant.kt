package com.alrerio.util

import java.text.SimpleDateFormat
import java.util.Locale

class ApplicationConstant {
    companion object {
        // Year first and fixed width, so its strings sort in date order.
        val COMMON_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val DATE_FORMAT_WITH_HOUR_MINUTE = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
        val weekDateFormat = SimpleDateFormat("dd MMM", Locale.ENGLISH)
        val oneMonthDateFormat = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
        const val PAST_DATE = "2020-01-01"
        const val UNKNOWN_ERROR_TEXT = "Something went wrong, please try again"
        val monthName = arrayOf(
            "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"
        )
        val supportedImageExtensions = listOf("jpg", "jpeg", "png")
    }

    enum class Duration { oneW, oneM, threeM, sixM, oneY }

    enum class Photoside { FRONT, SIDE, BACK }

    enum class FoodType { VEGETARIAN, NON_VEGETARIAN, VEGAN }

    /**
     * The timeline card whose activity is marked done: a coach's MESSAGE activity or an assigned
     * CARDIO_ACTIVITY.
     */
    enum class ShowCardType { COACH_MESSAGE, CARDIO_ACTIVITY }
}
