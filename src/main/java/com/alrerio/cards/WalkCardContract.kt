/*
 * Pairs the walk card screen with a presenter that logs completion.
 */
package com.alrerio.cards

interface WalkCardContract {

    interface View {

        fun showMarkedAsDone()

        fun errorOccured()

    }


    interface Presenter {

        fun markActivityDone(activityId : String)

    }


}
