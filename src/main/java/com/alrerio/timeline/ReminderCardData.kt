/*
 * Holds one reminder card's text, type, payload and completion flag; Serializable.
 */
package com.alrerio.timeline

import java.io.Serializable

class ReminderCardData(
    val date: String,
    val title: String,
    val description: String,
    val cardType: CardTypes,
    val detailData: String,
    val isCompleted: Boolean
) : Serializable
