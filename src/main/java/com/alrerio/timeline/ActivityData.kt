/*
 * Mutable model for one timeline card. Its three constructors build a plain card, a cardio card or
 * a body-status card. Every constructor sets the lateinit fields, and any field a constructor does
 * not set stays null, or false for isCompleted. ActivityCardAdapter reads type to choose a layout
 * and may later set isCompleted to true after the server confirms a log.
 */
package com.alrerio.timeline

class ActivityData {
    /**
     * Nullable, but the adapter applies !! to it, so it must not be set to null.
     */
    var isCompleted: Boolean? = false
    lateinit var activityId: String
    lateinit var title: String
    lateinit var message: String
    var type: String? = null
    var cardioActivity: String? = null
    var cardioValue: Float? = null
    var cardioUnit: String? = null
    var bodyStatus: String? = null

    /**
     * Leaves isCompleted false and every cardio and body-status field null.
     */
    constructor(activityId: String, title: String, message: String, type: String) {
        this.activityId = activityId
        this.title = title
        this.message = message
        this.type = type
    }

    /**
     * The adapter builds a cardio card's title from cardioValue, cardioUnit and cardioActivity,
     * not from title.
     */
    constructor(
        activityId: String,
        title: String,
        message: String,
        type: String,
        cardioActivity: String,
        cardioValue: Float,
        cardioUnit: String,
        isCompleted: Boolean
    ) {
        this.activityId = activityId
        this.title = title
        this.message = message
        this.type = type
        this.cardioActivity = cardioActivity
        this.cardioValue = cardioValue
        this.cardioUnit = cardioUnit
        this.isCompleted = isCompleted
    }

    /**
     * Here bodyStatus comes before type, unlike the other constructors, so positional calls must
     * follow this order.
     */
    constructor(
        activityId: String,
        title: String,
        message: String,
        bodyStatus: String,
        type: String,
        isCompleted: Boolean
    ) {
        this.activityId = activityId
        this.title = title
        this.message = message
        this.bodyStatus = bodyStatus
        this.type = type
        this.isCompleted = isCompleted
    }
}
