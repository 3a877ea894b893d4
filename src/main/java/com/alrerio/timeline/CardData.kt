/*
 * One timeline card's content and habit state; status and userHabitLog change when the habit is
 * logged or unlogged.
 */
package com.alrerio.timeline

import java.io.Serializable

class CardData(val date: String, val habit_id: String, val index: Int, val title: String, val description: String,val videoUrl: String,val imageUrl: String,val documentUrl: String, val cardType: String, var status: String, var userHabitLog: String): Serializable {
}
