package com.alrerio.trainer

import com.alrerio.api.model.chat.RoomListResponse
import com.alrerio.api.model.coach.CustomerListResponse

/**
 * Links the dashboard screen to its presenter.
 */
public interface TrainerDashboardContract {
    interface View {
        fun showCustomers(customerListResponse: CustomerListResponse)

        fun setUpRoom(roomListResponse: RoomListResponse)

        fun stopRefreshing()
    }

    /**
     * Results come back through the View methods; setUpRoom and stopRefreshing stop the refresh spinner.
     */
    interface Presenter {
        fun fetchCustomerList(
        )

        fun setFcmToken(fcmToken: String)

        fun fetchRooms(userId: String)
    }
}
