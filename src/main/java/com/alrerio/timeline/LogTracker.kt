/*
 * Links a completed-tracker item binding to its calendar day and logged flag.
 */
package com.alrerio.timeline

import com.alrerio.databinding.ItemCompletedTrackerBinding
import java.util.Calendar

data class LogTracker(
    var binding: ItemCompletedTrackerBinding,
    var calender: Calendar,
    var isLogged: Boolean = false
)
