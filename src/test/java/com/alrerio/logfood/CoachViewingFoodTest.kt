package com.alrerio.logfood

import android.view.View
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.chat.ChatHost
import com.alrerio.host.AppHost
import com.alrerio.timeline.TimelineActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CoachViewingFoodTest {
    /**
     * Resets the static flag after every test, since Robolectric runs later tests in the same
     * process and they would otherwise start in coach mode.
     */
    @After
    fun leaveTheClient() {
        ACApp.isCoachViewing = false
    }

    @Test
    fun aCoachViewingAClientsFoodLogSendsNothing() {
        val dashboard = ChatHost.coachTapsSam()
        val page = dashboard.supportFragmentManager.fragments.first { it is TimelineActivity } as TimelineActivity
        // Takes started screens until none are left, so the follow below gets the screen the
        // calorie card opens and not one started earlier.
        while (AppHost.nextStarted() != null) Unit
        page.binding.caloriesPrimaryCard.performClick()
        val log = AppHost.follow<LogFoodActivity>()
        AppHost.waitUntil("the day's log") { !log.loadingDialog.isShowing() }
        log.binding.timelinePrevDateLogFood.performClick()
        log.shows("Lean Start 1,800 kcal", "255 Cals, 6 gms Pro", "436 Cals, 40 gms Pro", "691")
        // Both snapshots are taken only once yesterday's seeded logs are on screen, and they are
        // compared again at the end of the test.
        val logs = AppHost.backend.records("mealLogs").toString()
        val meals = AppHost.backend.records("meals").toString()

        // An unchanged dialog count after the tap means no removal confirmation was offered to the
        // coach.
        val dialogs = ShadowDialog.getShownDialogs().size
        log.binding.recyclerViewLunch.row("Chicken breast, grilled").findViewById<View>(R.id.imgRemove).performClick()
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)

        log.binding.recyclerViewBreakfast.row("Rolled oats").performClick()
        val info = AppHost.follow<ReceipeInfoActivity>()
        // The recipe page hides its log button while a coach is viewing.
        assertEquals(View.GONE, info.recipeInfo().binding.logFoodRecipeButton.visibility)
        info.finish()

        val slot = log.openSlot(log.binding.lunchCard)
        val slotDialogs = ShadowDialog.getShownDialogs().size
        slot.binding.recyclerViewSpecificFood.row("Sam's Egg & Apple Breakfast").findViewById<View>(R.id.imgRemove).performClick()
        assertEquals(slotDialogs, ShadowDialog.getShownDialogs().size)
        // Removing a saved meal in coach mode starts no screen either.
        assertNull(AppHost.nextStarted())
        slot.binding.suggestedMealRecyclerView.row("Oat & Banana Bowl").findViewById<View>(R.id.specificFoodButton).performClick()
        slot.binding.recyclerViewSpecificFood.row("Sam's Egg & Apple Breakfast").performClick()
        val searched = slot.addSearched("Banana", "Banana", "2")
        // A valid amount would normally close the searched-food screen, so a screen that stays
        // open means the add was refused.
        assertFalse(searched.isFinishing)
        slot.binding.completeLogButton.performClick()
        AppHost.idle()
        // Complete neither closes the slot nor shows the "meal_updated" message that
        // SpecificLogFoodActivity.complete() waits for in client mode.
        assertFalse(slot.isFinishing)
        assertNull(slot.supportFragmentManager.findFragmentByTag("meal_updated"))
        assertEquals(logs, AppHost.backend.records("mealLogs").toString())
        assertEquals(meals, AppHost.backend.records("meals").toString())
    }
}
