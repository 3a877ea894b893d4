/*
 * Pairs a tracker item binding with its calendar date and a logged flag, false by default.
 */
package com.alrerio.timeline

import com.alrerio.databinding.ItemCompletedTrackerNewBinding
import java.util.Calendar

data class LogTrackerNew(
    var binding: ItemCompletedTrackerNewBinding,
    var calender: Calendar,
    var isLogged: Boolean = false
)
