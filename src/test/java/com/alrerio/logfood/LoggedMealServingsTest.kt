package com.alrerio.logfood

import com.alrerio.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoggedMealServingsTest {
    private fun yesterdaysOats(): ReceipeInfoActivity {
        val log = clientFoodLog()
        log.binding.timelinePrevDateLogFood.performClick()
        log.shows("255 Cals, 6 gms Pro")
        log.binding.recyclerViewBreakfast.row("Rolled oats").performClick()
        return AppHost.follow()
    }

    @Test
    fun changesTheServingsOfALoggedMeal() {
        val info = yesterdaysOats()
        val page = info.recipeInfo()
        // For a logged meal the page offers an update, prefilled with the logged quantity of 1.
        assertEquals("Update Meal", page.binding.logFoodRecipeButton.text.toString())
        assertEquals("1", page.binding.servingSizeText.text.toString())
        page.binding.servingSizeText.setText("2")
        // 2 × 255 kcal = 510 kcal is shown before the update is sent.
        info.shows("510.0 cals")
        page.binding.logFoodRecipeButton.performClick()
        AppHost.waitUntil("the update") { ShadowToast.getTextOfLatestToast() == "Meal Updated Successfully" }
        assertTrue(info.isFinishing)

        val oats = logsOf(yesterday).single { it["mealType"].asString == "BREAKFAST" }.food
        // The quantity becomes 2 and calories stay per serving at 255. The day then shows 510 +
        // 436 = 946 kcal.
        assertEquals(listOf(2.0, 255.0), listOf(oats["quantity"].asDouble, oats["calories"].asDouble))
        (LogFoodActivity.activity as LogFoodActivity).shows("510 Cals, 13 gms Pro", "2 serving, 510.0 cals", "946")
    }

    @Test
    fun servingsMustBeGivenAndAboveZero() {
        val info = yesterdaysOats()
        val page = info.recipeInfo()
        page.binding.servingSizeText.setText("")
        page.binding.logFoodRecipeButton.performClick()
        // The empty count is caught first, with its own message.
        assertTrue("Please enter number of serving" in latestDialogTexts())
        page.binding.servingSizeText.setText("0")
        page.binding.logFoodRecipeButton.performClick()
        assertTrue("Number of servings must be greater than 0" in latestDialogTexts())
        AppHost.idle()
        // After both rejections the stored quantity is still 1.
        assertEquals(1.0, logsOf(yesterday).single { it["mealType"].asString == "BREAKFAST" }.food["quantity"].asDouble, 0.0)
        // The rejected 0 leaves the kept quantity: a valid count is then taken from the logged one serving.
        page.binding.servingSizeText.setText("4")
        // 4 × 255 kcal = 1020 kcal.
        info.shows("1020.0 cals")
        page.binding.logFoodRecipeButton.performClick()
        AppHost.waitUntil("the update") { ShadowToast.getTextOfLatestToast() == "Meal Updated Successfully" }
        assertEquals(4.0, logsOf(yesterday).single { it["mealType"].asString == "BREAKFAST" }.food["quantity"].asDouble, 0.0)
    }
}
