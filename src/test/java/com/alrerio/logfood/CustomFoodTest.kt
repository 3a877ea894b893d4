package com.alrerio.logfood

import android.view.View
import com.alrerio.R
import com.alrerio.account.rotated
import com.alrerio.fragment.NewFoodAddedDialog
import com.alrerio.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CustomFoodTest {
    /**
     * Fields are filled in the order name, servings, calories, protein, carbs, fats. zip stops at
     * the shorter list, so passing fewer strings leaves the later fields untouched.
     */
    private fun newFood(slot: SpecificLogFoodActivity, vararg fields: String): AddNewFoodActivity {
        slot.binding.addNewFoodButtonSpecificFood.performClick()
        val add = AppHost.follow<AddNewFoodActivity>()
        val b = add.binding
        listOf(b.recipeName, b.servingNumberTextInput, b.calTextNewFood, b.proteinTextNewFood, b.carbsTextNewFood, b.fatsTextNewFood)
            .zip(fields).forEach { (field, text) -> field.setText(text) }
        b.addNewFoodButton.performClick()
        return add
    }

    private fun customMeals() = AppHost.backend.records("meals").filter { it["template"].asString == "CUSTOM" }

    @Test
    fun createsACustomFoodAndQueuesItIntoTheSlotsLog() {
        val log = clientFoodLog()
        val slot = log.openSlot(log.binding.dinnerCard)
        // Two servings of a food with 180 kcal, 12 g protein, 24 g carbs and 4 g fat per serving.
        val add = newFood(slot, "Grandma's Lentil Soup", "2", "180", "12", "24", "4")
        AppHost.waitUntil("the new-food message") { add.supportFragmentManager.fragments.any { it is NewFoodAddedDialog } }
        val meal = customMeals().single()
        // mealTypes is compared through its JSON text, so the record must hold exactly the
        // one-element array with the dinner slot.
        assertEquals(listOf("Grandma's Lentil Soup", "usr-client-sam", "[\"DINNER\"]"), listOf(meal["name"].asString, meal["createdBy"].asString, meal["mealTypes"].toString()))
        // The stored calories are per serving (180), not the 2-serving total.
        assertEquals(180.0, meal.getAsJsonArray("customData")[0].asJsonObject["calories"].asDouble, 0.0)
        // row() waits until the new food shows in the slot's selected list, so this line is itself
        // the check that the food was queued.
        slot.binding.recyclerViewSelectedFood.row("Grandma's Lentil Soup")

        // A rotation re-creates the message, and its Okay closes the new screen.
        val turned = rotated(add)
        val dialog = turned.supportFragmentManager.fragments.filterIsInstance<NewFoodAddedDialog>().single().dialog!!
        dialog.findViewById<View>(R.id.newFoodAddedOkayButton).performClick()
        assertTrue(turned.isFinishing)
        slot.complete()
        // Complete writes exactly one log for today, which points at the new custom meal in the
        // dinner slot.
        val logged = logsOf(today).single()
        assertEquals(listOf(meal["mealId"], "DINNER"), listOf(logged["mealId"], logged["mealType"].asString))
        assertEquals(2.0, logged.food["quantity"].asDouble, 0.0)
        // 2 servings × 180 kcal = 360 kcal and 2 × 12 g = 24 g protein on the day's dinner card.
        log.shows("360 Cals, 24 gms Pro", "2 serving, 360.0 cals", "Grandma's Lentil Soup")

        // Saved as a meal, the custom food keeps all its macros.
        log.openSlot(log.binding.dinnerCard).binding.addSavedMealButtonSpecificFood.performClick()
        val save = AppHost.follow<AddSavedMealActivity>()
        save.binding.inputMealName.setText("Soup Night")
        save.binding.submitButton.performClick()
        AppHost.waitUntil("the saved meal") { AppHost.backend.records("meals").any { it["name"].asString == "Soup Night" } }
        val custom = AppHost.backend.records("meals").single { it["name"].asString == "Soup Night" }.getAsJsonArray("customData")[0].asJsonObject
        // The saved meal keeps the per-serving macros 180, 12, 24 and 4, not values multiplied by
        // the two servings.
        assertEquals(listOf(180.0, 12.0, 24.0, 4.0), listOf("calories", "protein", "carbs", "fats").map { custom[it].asDouble })
    }

    @Test
    fun aCustomFoodNeedsEveryFieldAndNumbers() {
        val log = clientFoodLog()
        val slot = log.openSlot(log.binding.dinnerCard)
        // An empty name is rejected with the "input all the fields" toast, and the form stays
        // open.
        val unnamed = newFood(slot, "", "1", "180", "12", "24", "4")
        assertEquals("Please input all the fields", ShadowToast.getTextOfLatestToast())
        assertFalse(unnamed.isFinishing)
        unnamed.finish()
        // Non-numeric calories pass the empty check but fail the number check, giving a different
        // toast.
        val wordy = newFood(slot, "Soup", "1", "a bowl", "12", "24", "4")
        assertEquals("Please enter all the valid fields", ShadowToast.getTextOfLatestToast())
        assertFalse(wordy.isFinishing)
        // Lets any queued work run before checking that no custom meal was stored and nothing was
        // added to the slot.
        AppHost.idle()
        assertTrue(customMeals().isEmpty())
        assertTrue(slot.recipeName.isEmpty())
    }
}
