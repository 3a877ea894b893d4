/*
 * Contract pairing the run presenter's completion call with its view callbacks.
 */
package com.alrerio.cards

interface RunCardContract {
    interface Presenter {
        fun markActivityDone(activityId : String)
    }

    interface View {
        fun showMarkedAsDone()
        fun errorOccured()
    }
}
