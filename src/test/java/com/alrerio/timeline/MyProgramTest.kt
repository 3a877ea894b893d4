/*
 * Drives the client's My Program screen, reached from the home's program button, through its
 * nutrition, workout and habits views. Each test checks the texts shown and the intents that the
 * screen's buttons start. myProgram builds a fresh home per test and follows the activity that the
 * button starts. tap clicks any view on that screen by id. Intents are read with
 * AppHost.nextStarted, so each check reads the next intent queued after its tap.
 */
package com.alrerio.timeline

import android.view.View
import com.alrerio.R
import com.alrerio.host.AppHost
import com.alrerio.logfood.LogFoodActivity
import com.alrerio.logfood.shows
import com.alrerio.recipes.RecipeListScreen
import com.alrerio.timeline.myprogram.NestedNutritionActivity
import com.alrerio.workout.WorkoutActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyProgramTest {
    private fun myProgram(): MyProgramActivity {
        val home = clientHome().get()
        home.binding.myProgramButton.performClick()
        // follow infers the activity type from the function's return type.
        return AppHost.follow()
    }

    /**
     * Lets buttons be clicked by id without going through the binding.
     */
    private fun MyProgramActivity.tap(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun clientViewsTheDaysMealPlan() {
        val screen = myProgram()
        // Switches the screen to its nutrition view before the plan's texts are checked.
        screen.binding.nutritionText.performClick()
        screen.shows("Lean Start 1,800 kcal", "1800 cals", "120 gms", "190 gms", "60 gms", "Rolled oats", "Calories 255.0 cals")
        // first throws if no NestedNutritionActivity fragment is attached, which fails the test at
        // this line.
        val nutrition = screen.supportFragmentManager.fragments.first { it is NestedNutritionActivity } as NestedNutritionActivity
        assertEquals(6, nutrition.binding.recyclerView.adapter!!.itemCount)

        screen.tap(R.id.logFoodButtonNestedNutrition)
        val logFood = AppHost.nextStarted()!!
        assertEquals(LogFoodActivity::class.java.name, logFood.component!!.className)
        // The date extra must be today's ISO form, from LocalDate.toString.
        assertEquals(today, logFood.getStringExtra("date"))
        screen.tap(R.id.viewMoreRecipesButton)
        // The log-food intent was already taken by the earlier nextStarted, so this call yields
        // the recipes intent.
        assertEquals(RecipeListScreen::class.java.name, AppHost.nextStarted()!!.component!!.className)
    }

    @Test
    fun clientViewsTheDaysWorkoutAndStartsIt() {
        val screen = myProgram()
        screen.shows("Foundations Strength", "Cardio & Core", "Jumping Jacks", "Mountain Climbers", "Glute Bridge")
        screen.tap(R.id.startNestedWorkoutButton)
        val workout = AppHost.nextStarted()!!
        assertEquals(WorkoutActivity::class.java.name, workout.component!!.className)
        assertEquals(today, workout.getStringExtra("date"))
        // The -1 default makes a missing extra fail the check instead of matching.
        assertEquals(1, workout.getIntExtra("workoutDay", -1))
    }

    @Test
    fun clientViewsTheDaysHabits() {
        val screen = myProgram()
        // Switches to the habits view before its three habits are checked.
        screen.binding.habitText.performClick()
        screen.shows("Drink 2 litres of water", "10-minute walk after lunch", "Lights out by 11 pm")
    }
}
