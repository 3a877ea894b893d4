package com.alrerio.logfood

import android.view.View
import com.alrerio.R
import com.alrerio.account.CLIENT
import com.alrerio.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RemoveLoggedMealTest {
    @Test
    fun removesLoggedMealsFromTheDayLogAndFromTheirSlot() {
        val log = clientFoodLog()
        log.binding.timelinePrevDateLogFood.performClick()
        log.shows("436 Cals, 40 gms Pro")
        log.binding.recyclerViewLunch.row("Chicken breast, grilled").findViewById<View>(R.id.imgRemove).performClick()
        assertTrue("Are you sure you want to remove this meal?" in latestDialogTexts())
        latestDialogButton(R.id.btnPositive).performClick()
        // With lunch gone the day total drops from 691 to 255 kcal.
        AppHost.waitUntil("the lunch to go") { log.binding.lunchDesc.text.isEmpty() && log.binding.consumedCal.text == "255" }
        assertEquals(listOf("BREAKFAST"), logsOf(yesterday).map { it["mealType"].asString })

        val slot = log.openSlot(log.binding.breakfastcard)
        // The slot's recently logged list has its own remove button with the same confirmation.
        slot.recentlyLogged("Rolled oats").findViewById<View>(R.id.imgRemove).performClick()
        latestDialogButton(R.id.btnPositive).performClick()
        AppHost.waitUntil("the slot's row to go") { slot.binding.recyclerViewSpecificFood.rowTexts().none { "Rolled oats" in it } }
        assertTrue(logsOf(yesterday).isEmpty())
        // Removing from the slot also updates the day's log screen below it to zero.
        AppHost.waitUntil("the day's log to empty") { log.binding.breakfastDesc.text.isEmpty() && log.binding.consumedCal.text == "0" }
    }

    @Test
    fun removalWaitsForConfirmationAndReportsAFailure() {
        val log = clientFoodLog()
        log.binding.timelinePrevDateLogFood.performClick()
        log.shows("436 Cals, 40 gms Pro")
        val remove = log.binding.recyclerViewLunch.row("Chicken breast, grilled").findViewById<View>(R.id.imgRemove)
        remove.performClick()
        // The negative button closes the dialog without removing anything.
        latestDialogButton(R.id.btnNegative).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(2, logsOf(yesterday).size)

        AppHost.backend.remove("userMealPlans", CLIENT)
        remove.performClick()
        latestDialogButton(R.id.btnPositive).performClick()
        AppHost.waitUntil("the failure") { ShadowToast.getTextOfLatestToast() == "Failed to remove meal log" }
        // Both of yesterday's logs are still stored and the lunch is still shown.
        assertEquals(2, logsOf(yesterday).size)
        log.shows("436 Cals, 40 gms Pro")
    }
}
