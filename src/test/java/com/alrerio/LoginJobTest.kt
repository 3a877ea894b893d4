package com.alrerio

import com.alrerio.host.AppHost
import com.alrerio.timeline.TimelineBaseActivity
import com.alrerio.trainer.TrainerDashboardActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginJobTest {
    @Test
    fun coachLogsIn() {
        AppHost.boot()
        val next = AppHost.logIn("coach@alrerio.test", "CoachPass#2024")
        assertTrue(next is TrainerDashboardActivity)
        Thread.sleep(3000); AppHost.idle()
    }

    @Test
    fun paidClientLogsIn() {
        AppHost.boot()
        AppHost.backend.setSubscriptionActive("client@alrerio.test", true)
        val next = AppHost.logIn("client@alrerio.test", "ClientPass#2024")
        assertTrue(next is TimelineBaseActivity)
        Thread.sleep(3000); AppHost.idle()
    }
}
