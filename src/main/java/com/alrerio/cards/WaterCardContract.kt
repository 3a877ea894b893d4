package com.alrerio.cards

/**
 * Links WaterCardActivity to its presenter: the day's water is read back on open and sent on
 * complete.
 */
interface WaterCardContract {

    interface View {
        fun showTodayWater(ml: Int)
        fun showWaterLogged()
        fun errorOccured()
    }

    interface Presenter {
        fun fetchTodayWater(date: String)
        fun logWater(ml: Int, date: String)
    }
}
