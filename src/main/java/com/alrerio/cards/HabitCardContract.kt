/*
 * Links the habit card view and its presenter: requests flow one way, success callbacks the other.
 */
package com.alrerio.cards

interface HabitCardContract {

    interface View {

        fun markDone(userHabitLogId: String);

        fun markUndone();
    }

    interface Presenter {
        fun markDone(date: String, habit_id: String);

        fun markUndone(userHabitLogId: String);
    }
}
