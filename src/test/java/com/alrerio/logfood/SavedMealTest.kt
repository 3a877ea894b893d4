package com.alrerio.logfood

import android.view.View
import com.alrerio.R
import com.alrerio.account.rotated
import com.alrerio.fragment.ShowMessageDialog
import com.alrerio.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SavedMealTest {
    private fun savedMeals() = AppHost.backend.records("meals").filter { it["template"].asString == "CLIENT_SAVED" }

    @Test
    fun savesTheSlotsLoggedFoodsAsAMeal() {
        val log = clientFoodLog()
        // Yesterday has logged oats in breakfast, which saving needs.
        log.binding.timelinePrevDateLogFood.performClick()
        log.shows("255 Cals, 6 gms Pro")
        val slot = log.openSlot(log.binding.breakfastcard)
        slot.binding.addSavedMealButtonSpecificFood.performClick()
        val save = AppHost.follow<AddSavedMealActivity>()
        assertEquals("eg:  My Breakfast", save.binding.inputMealName.hint.toString())
        save.binding.inputMealName.setText("Weekday Oats")
        save.binding.submitButton.performClick()
        AppHost.waitUntil("the saved message") { save.supportFragmentManager.fragments.any { it is ShowMessageDialog } }
        val dialog = save.supportFragmentManager.fragments.filterIsInstance<ShowMessageDialog>().single().dialog!!
        assertTrue("Meal Saved Successfully" in AppHost.texts(dialog.window!!.decorView))

        val meal = savedMeals().single { it["name"].asString == "Weekday Oats" }
        assertEquals("usr-client-sam", meal["createdBy"].asString)
        val food = meal.getAsJsonArray("mealFoods").single().asJsonObject
        // The saved food keeps the logged food's id, unit and quantity; the quantity is compared
        // as the string "1.0".
        assertEquals(listOf("f-oats", "serving", "1.0"), listOf(food["foodId"].asString, food["unit"].asString, food["quantity"].asString))

        // A rotation re-creates the message, and its Okay closes the saving screen.
        val turned = rotated(save)
        val shown = turned.supportFragmentManager.fragments.filterIsInstance<ShowMessageDialog>().single().dialog!!
        assertTrue("Meal Saved Successfully" in AppHost.texts(shown.window!!.decorView))
        shown.findViewById<View>(R.id.habitUncheckedOkayButton).performClick()
        // The Okay on the re-created message closes the saving screen.
        assertTrue(turned.isFinishing)
        slot.finish()
        // The slot is reopened so its list is loaded again, and row() waits for the new meal to
        // appear.
        log.openSlot(log.binding.breakfastcard).binding.recyclerViewSpecificFood.row("Weekday Oats")
    }

    @Test
    fun savingNeedsALoggedFoodAndAName() {
        val log = clientFoodLog()
        val empty = log.openSlot(log.binding.breakfastcard)
        empty.binding.addSavedMealButtonSpecificFood.performClick()
        // Today's breakfast has nothing logged, so a notice is shown and no saving screen is
        // started.
        assertTrue("Log at-least one food, to save as meal." in latestDialogTexts())
        assertNull(AppHost.nextStarted())
        latestDialogButton(R.id.btnPositive).performClick()
        empty.finish()

        log.binding.timelinePrevDateLogFood.performClick()
        log.shows("255 Cals, 6 gms Pro")
        log.openSlot(log.binding.breakfastcard).binding.addSavedMealButtonSpecificFood.performClick()
        val save = AppHost.follow<AddSavedMealActivity>()
        save.binding.submitButton.performClick()
        // An empty name gives a toast and the saving screen stays open.
        assertEquals("Please enter meal name", ShadowToast.getTextOfLatestToast())
        assertFalse(save.isFinishing)
        AppHost.idle()
        // Only the seeded saved meal is stored.
        assertEquals(listOf("m-sam-saved"), savedMeals().map { it["mealId"].asString })
    }

    @Test
    fun deletesASavedMealAfterConfirmation() {
        val log = clientFoodLog()
        val slot = log.openSlot(log.binding.breakfastcard)
        val list = slot.binding.recyclerViewSpecificFood
        list.row("Sam's Egg & Apple Breakfast").performClick()
        // Tapping a saved meal selects it and shows its selected mark.
        assertEquals(View.VISIBLE, list.row("Sam's Egg & Apple Breakfast").findViewById<View>(R.id.selectedView).visibility)
        // On a selected meal, remove only takes the selection back.
        list.row("Sam's Egg & Apple Breakfast").findViewById<View>(R.id.imgRemove).performClick()
        // The selection is cleared and the meal record is kept.
        assertTrue(slot.selectedSavedMealIds.isEmpty())
        assertEquals(1, savedMeals().size)

        list.row("Sam's Egg & Apple Breakfast").findViewById<View>(R.id.imgRemove).performClick()
        // On an unselected meal, remove asks for confirmation first.
        assertTrue("Are you sure you want to remove this saved meal?" in latestDialogTexts())
        latestDialogButton(R.id.btnPositive).performClick()
        AppHost.waitUntil("the saved meal to go") { savedMeals().isEmpty() }
        // The record goes first, then the list row once the list is refreshed.
        AppHost.waitUntil("its row to go") { list.rowTexts().none { "Sam's Egg & Apple Breakfast" in it } }
    }
}
