/*
 * Lists the four kinds of card SetupCardAdapter can show.
 */
package com.alrerio.timeline

enum class SetupCardTypes {
    WEARABLE,
    PROFILE,
    FIRST_CHECK_IN,
    REMINDERS
}
