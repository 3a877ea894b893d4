package com.alrerio.logfood

import android.view.View
import com.alrerio.R
import com.alrerio.account.CLIENT
import com.alrerio.account.rotated
import com.alrerio.host.AppHost
import com.alrerio.logfood.recipeinfo.RecipeInstructionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LogSlotTest {
    @Test
    fun logsSuggestedAndSearchedFoodsAndMealsIntoTheAssignedPlan() {
        val log = clientFoodLog()
        val slot = log.openSlot(log.binding.breakfastcard)
        slot.shows("Breakfast", "Oat & Banana Bowl")

        slot.binding.suggestedMealRecyclerView.row("Oat & Banana Bowl").findViewById<View>(R.id.specificFoodButton).performClick()
        // The suggested meal's button adds it to the selection and the slot total becomes 255
        // kcal.
        assertEquals("Calories 255.0 cals", slot.binding.totalCalSpecificLogFood.text.toString())
        val oats = slot.addSearched("oats", "Rolled oats", "2")
        assertEquals("cup", oats.servingUnit)
        // A valid amount closes the searched-food screen; the food's unit comes from the search
        // hit as cup.
        assertTrue(oats.isFinishing)
        slot.addSearched("Sam", "Sam's Egg & Apple Breakfast", "1")
        // row() waits for each pick to show in the selected list before Complete is pressed.
        for (name in listOf("Oat & Banana Bowl", "Rolled oats", "Sam's Egg & Apple Breakfast")) slot.binding.recyclerViewSelectedFood.row(name)
        slot.complete()
        assertTrue(slot.isFinishing)

        // All three went to the plan's day (logFoodSync); the searched food first became a meal of the client's (POST meals).
        val logs = logsOf(today).associateBy { it.food["name"].asString }
        // Logs are keyed by food name, so a count of 3 also proves the three names are distinct.
        assertEquals(3, logs.size)
        assertTrue(logs.values.all { it["userMealPlanId"].asString == "ump-sam-1" && it["mealType"].asString == "BREAKFAST" })
        assertEquals("m-oat-bowl", logs.getValue("Oat & Banana Bowl")["mealId"].asString)
        val searched = logs.getValue("Rolled oats")
        // The log stores the quantity (2) and the calories of one cup (300), not the 600 total.
        assertEquals(listOf(2.0, 300.0), listOf(searched.food["quantity"].asDouble, searched.food["calories"].asDouble))
        assertEquals("cup", searched.food["unit"].asString)
        // The searched food is logged against a meal record made for it, created by the client.
        val made = AppHost.backend.records("meals").single { it["mealId"].asString == searched["mealId"].asString }
        assertEquals("usr-client-sam", made["createdBy"].asString)
        assertEquals("m-sam-saved", logs.getValue("Sam's Egg & Apple Breakfast")["mealId"].asString)

        // 255 + 2 cups of oats (2 x 300) + 250 = 1105 kcal, shown in the day's log and its ring.
        log.shows("1105 Cals, 40 gms Pro", "1105", "2 cup, 600.0 cals")
        AppHost.waitUntil("the calorie ring") { log.binding.circularProgressBarRed.progress > 0 }
        // The ring shows 1105 / 1800 × 100 ≈ 61.39 percent.
        assertEquals(1105f / 1800 * 100, log.binding.circularProgressBarRed.progress, 0.01f)
    }

    @Test
    fun withoutAPlanLogsSearchedAndSavedMealsThenTheRecentlyLogged() {
        // The client's plan record is removed before login, so the app sees no assigned plan.
        val log = clientFoodLog { AppHost.backend.remove("userMealPlans", CLIENT) }
        val slot = log.openSlot(log.binding.lunchCard)
        slot.binding.viewSuggestedMealExpandButton.performClick()
        // Expanding the suggestions without a plan only shows this notice.
        assertTrue("Currently you don't have a meal plan assigned." in latestDialogTexts())
        latestDialogButton(R.id.btnPositive).performClick()

        slot.addSearched("Banana", "Banana", "1.5")
        // Tapping the saved meal selects it, and its foods (boiled eggs and an apple) are logged
        // as separate entries below.
        slot.binding.recyclerViewSpecificFood.row("Sam's Egg & Apple Breakfast").performClick()
        slot.complete()

        // Logged through logUnAssignedFood, into a day of the client's own without a meal plan.
        val logs = logsOf(today).associateBy { it.food["name"].asString }
        assertEquals(setOf("Banana", "Boiled eggs", "Apple"), logs.keys)
        val own = AppHost.backend.records("userMealPlans", CLIENT).single()
        // The day made for the client has no mealPlanId.
        assertNull(own["mealPlanId"])
        assertTrue(logs.values.all { it["userMealPlanId"] == own["userMealPlanId"] && it["mealType"].asString == "LUNCH" })
        val banana = logs.getValue("Banana")
        assertEquals("usr-client-sam", AppHost.backend.records("meals").single { it["mealId"] == banana["mealId"] }["createdBy"].asString)
        assertEquals(1.5, banana.food["quantity"].asDouble, 0.0)
        assertEquals("m-sam-saved", logs.getValue("Apple")["mealId"].asString)
        // The banana is 1.5 × 105 = 157.5 kcal; with the saved meal's 250 the total is 407.5,
        // shown as 408.
        log.shows("408 Cals, 15 gms Pro", "1 serving, 157.5 cals", "Banana", "Boiled eggs", "Apple")

        // The slot's recently logged list: 3 servings of the banana instead of 1.5.
        val again = log.openSlot(log.binding.lunchCard)
        // recentlyLogged re-taps the tab if a late answer switched the list back.
        again.recentlyLogged("Banana").performClick()
        val info = AppHost.follow<ReceipeInfoActivity>()
        val page = info.recipeInfo()
        page.binding.servingSizeText.setText("3")
        page.binding.logFoodRecipeButton.performClick()
        AppHost.waitUntil("the update") { ShadowToast.getTextOfLatestToast() == "Meal Updated Successfully" }
        // The existing banana log is updated in place rather than a second one being added, since
        // single() would fail on two.
        assertEquals(3.0, logsOf(today).single { it.food["name"].asString == "Banana" }.food["quantity"].asDouble, 0.0)
        // 3 × 105 = 315 kcal for the banana, and 315 + 250 = 565 for the slot.
        log.shows("565 Cals, 17 gms Pro", "3 serving, 315.0 cals")
    }

    @Test
    fun aSuggestedRecipeKeepsItsStepsOnARotation() {
        val log = clientFoodLog {
            // Before login, the plan's breakfast entry is pointed at the tofu recipe, so the slot
            // suggests it.
            AppHost.backend.records("userMealPlans", CLIENT).single()["mealPlanId"].asJsonObject.getAsJsonArray("mealPlanMeals")
                .map { it.asJsonObject }.single { it["mealType"].asString == "BREAKFAST" }.addProperty("mealId", "m-tofu-stirfry")
        }
        val slot = log.openSlot(log.binding.breakfastcard)
        // Tapping the row's background opens the recipe page instead of adding the meal.
        slot.binding.suggestedMealRecyclerView.row("Tofu Veggie Stir-Fry").findViewById<View>(R.id.workoutVideoBackground).performClick()
        val info = rotated(AppHost.follow<ReceipeInfoActivity>())
        // After the rotation the steps page is waited for again, since the activity and its
        // fragments are re-created.
        val steps = AppHost.waitFragment<RecipeInstructionsFragment>(info)
        assertTrue(AppHost.texts(steps.binding.root).any { "Press and cube the tofu." in it })
    }

    @Test
    fun aSearchedAmountMustBeMoreThanZero() {
        val log = clientFoodLog()
        val slot = log.openSlot(log.binding.dinnerCard)
        // Both an empty amount and zero give the same toast and leave the searched screen open; it
        // is closed before the next try.
        for (amount in listOf("", "0")) {
            val searched = slot.addSearched("Banana", "Banana", amount)
            assertEquals("Serving size should be more than 0", ShadowToast.getTextOfLatestToast())
            assertFalse(searched.isFinishing)
            searched.finish()
        }
        assertTrue(slot.recipeName.isEmpty())
        slot.binding.completeLogButton.performClick()
        // With nothing queued, Complete writes no log for today.
        assertTrue(logsOf(today).isEmpty())
    }
}
