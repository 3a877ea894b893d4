/*
 * Links the coach screen with the presenter that loads its trainer.
 */
package com.alrerio.coach

interface CoachContract {

    interface Presenter {
        fun fetchTrainer()
    }

    interface View {
        fun setTrainer(name : String , imageUrl : String)
        fun noTrainerFound()
    }

}
