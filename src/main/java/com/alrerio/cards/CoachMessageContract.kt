/*
 * Links the message screen to a presenter that loads the trainer photo and logs completion,
 * answering through View.
 */
package com.alrerio.cards

interface CoachMessageContract {
    interface View{
        fun setImageUrl(url: String?)

        fun showMarkedAsDone()
        fun errorOccured()
    }
    interface Presenter{
        fun fetchTrainerImageUrl(userId: String)
        fun markActivityDone(activityId: String, date: String)
    }

}
