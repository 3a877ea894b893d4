/*
 * Exercises the recipe list, reached from the timeline's navigation menu, and the description
 * screen that one of its rows opens, using the foods records held in AppHost.backend. The first
 * test adds 20 vegetarian salads to the recipes the backend already holds and pages through them.
 * It then filters with the non-veg, vegan and veg tabs and with search text. The second test
 * checks a row's nutrition line and the description that row opens. Expected lists are computed
 * from the backend's records, so they follow whatever recipes it already holds, in its order.
 */
package com.alrerio.recipes

import android.view.View
import com.alrerio.R
import com.alrerio.account.clientOnTimeline
import com.alrerio.host.AppHost
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecipesTest {
    private fun openRecipes(): RecipeListScreen {
        // performIdentifierAction runs the menu item's handler as a tap would; the return type
        // then makes the followed screen a RecipeListScreen.
        clientOnTimeline().binding.mainNaviagationView.menu.performIdentifierAction(R.id.recipes, 0)
        return AppHost.follow()
    }

    /** The names of the stand-in's recipes that [match]. */
    private fun recipes(match: (JsonObject) -> Boolean) =
        AppHost.backend.records("foods").filter { it["type"].asString == "RECIPES" && match(it) }.map { it["name"].asString }

    /**
     * Waits until the shown names equal names, in order, and the loading dialog is closed, so a
     * half-loaded page never counts as a match.
     */
    private fun RecipeListScreen.shows(names: List<String>) =
        AppHost.waitUntil("the recipes $names") { list.map { it.name } == names && !loadingDialog!!.isShowing }

    @Test
    fun clientBrowsesSearchesAndPagesRecipes() {
        AppHost.boot()
        // Twenty salads, together with the vegetarian recipes already present, push the vegetarian
        // list past the first page of 20.
        for (i in 1..20) AppHost.backend.add("foods", JsonObject().apply {
            addProperty("foodId", "r-salad-$i"); addProperty("type", "RECIPES"); addProperty("name", "Garden Salad $i")
            addProperty("foodType", "VEGETARIAN"); addProperty("vegan", "YES"); addProperty("calories", 200 + i)
        })
        val screen = openRecipes()
        val vegetarian = recipes { it["foodType"].asString == "VEGETARIAN" }
        // The first page is the first 20 in backend order; one more tap showing the whole list
        // means the page size is 20.
        screen.shows(vegetarian.take(20))
        assertEquals(View.VISIBLE, screen.binding.seeMore.visibility)
        screen.binding.seeMore.performClick()
        screen.shows(vegetarian)
        screen.binding.seeMore.performClick()
        // A third page comes back empty; this hides seeMore and leaves the list as it was.
        AppHost.waitUntil("the empty last page") { screen.binding.seeMore.visibility == View.GONE }
        assertEquals(vegetarian, screen.list.map { it.name })

        screen.binding.mTxtNonVeg.performClick()
        screen.shows(recipes { it["foodType"].asString == "NON_VEGETARIAN" })
        screen.binding.mTxtVegan.performClick()
        // Vegan is a flag separate from foodType, so the vegan tab can mix food types and still
        // fill more than a page.
        screen.shows(recipes { it["vegan"].asString == "YES" }.take(20))
        assertEquals(View.VISIBLE, screen.binding.seeMore.visibility)
        // Search narrows the tab in force: within vegan a single bowl matches, and a result
        // shorter than a page hides seeMore.
        screen.binding.foodSearchBar.setText("bowl")
        screen.shows(listOf("Chickpea Buddha Bowl"))
        assertEquals(View.GONE, screen.binding.seeMore.visibility)
        // Switching tab keeps the search text, so the veg tab shows two bowls.
        screen.binding.mTxtVeg.performClick()
        screen.shows(listOf("Paneer Tikka Bowl", "Chickpea Buddha Bowl"))
        screen.binding.foodSearchBar.setText("no such recipe")
        // With no match the list must be empty, and the loading dialog must still have closed.
        screen.shows(emptyList())
    }

    @Test
    fun aRecipeRowOpensItsDescription() {
        AppHost.boot()
        val screen = openRecipes()
        AppHost.waitUntil("the recipe rows") { screen.binding.recyclerRecipe.childCount > 0 }
        // Only laid-out children are searched, so the wanted recipe must be among the rows shown
        // first.
        val row = (0 until screen.binding.recyclerRecipe.childCount).map { screen.binding.recyclerRecipe.getChildAt(it) }
            .first { "Paneer Tikka Bowl" in AppHost.texts(it) }
        // Nutrition figures are printed with one decimal place, e.g. 480.0 Cals and 28.0 gms.
        assertTrue("Calories: 480.0 Cals, Protein: 28.0 gms" in AppHost.texts(row))
        row.findViewById<View>(R.id.recipeLayout).performClick()
        val recipe = AppHost.follow<RecipeDescriptionScreen>()
        val texts = AppHost.texts(recipe.binding.root)
        assertTrue(texts.containsAll(listOf("Paneer Tikka Bowl", "Calories: 480.0 Cals, Protein: 28.0 gms", "Carbohydrates: 38.0 gms, Fats: 24.0 gms",
            "Spiced grilled paneer over rice and salad.")))
        assertTrue(texts.any { "100 g paneer" in it } && texts.any { "Grill 4 minutes per side." in it })
        recipe.binding.backButton.performClick()
        // The back button finishes the description screen rather than starting another.
        assertTrue(recipe.isFinishing)
    }
}
