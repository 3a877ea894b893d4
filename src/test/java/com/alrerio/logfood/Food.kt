package com.alrerio.logfood

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.account.CLIENT
import com.alrerio.account.clientOnTimeline
import com.alrerio.R
import com.alrerio.host.AppHost
import com.alrerio.logfood.recipeinfo.RecipeInfoFragment
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

val today: String get() = LocalDate.now().toString()
val yesterday: String get() = LocalDate.now().minusDays(1).toString()

/** The paid client, logged in on the app's login screen (with [arrange] done at the stand-in first), on today's food log. */
fun clientFoodLog(arrange: () -> Unit = {}): LogFoodActivity {
    AppHost.boot()
    arrange()
    clientOnTimeline()
    while (AppHost.nextStarted() != null) Unit
    return AppHost.launch(LogFoodActivity::class.java).apply { AppHost.waitUntil("the day's log") { !loadingDialog.isShowing() } }
}

fun Activity.texts() = AppHost.texts(window.decorView)

/** Waits until the screen (an activity, or a page of one: a fragment) shows all of [texts]. */
fun Any.shows(vararg texts: String) {
    val screen = (this as? Fragment)?.requireView() ?: (this as Activity).window.decorView
    try {
        AppHost.waitUntil("the screen") { AppHost.texts(screen).containsAll(texts.toList()) }
    } catch (e: IllegalStateException) {
        throw AssertionError("The screen shows ${AppHost.texts(screen)}, not all of ${texts.toList()}")
    }
}

private fun RecyclerView.rowOrNull(text: String) = (0 until childCount).map { getChildAt(it) }.firstOrNull { text in AppHost.texts(it) }

/** The row of the list that shows [text], once there is one. */
fun RecyclerView.row(text: String): View {
    var row: View? = null
    AppHost.waitUntil("a row showing $text") { row = rowOrNull(text); row != null }
    return row!!
}

/** The slot's recently logged row that shows [text]; taps the tab again when a late saved-meals answer switched the list back. */
fun SpecificLogFoodActivity.recentlyLogged(text: String): View {
    var row: View? = null
    AppHost.waitUntil("a recently logged $text") {
        if (SpecificLogFoodActivity.currentListTab != 1) binding.recentlyLoggedText.performClick()
        row = binding.recyclerViewSpecificFood.rowOrNull(text)
        row != null
    }
    return row!!
}

fun RecyclerView.rowTexts() = (0 until childCount).map { AppHost.texts(getChildAt(it)) }

/** Opens a meal slot of the day's log by its card, as a user does. */
fun LogFoodActivity.openSlot(card: View): SpecificLogFoodActivity {
    card.performClick()
    return AppHost.follow<SpecificLogFoodActivity>().apply { AppHost.waitUntil("the slot's saved meals") { !loadingDialog.isShowing() } }
}

/** Types [query] in the slot's search bar, picks the hit [name] and adds [amount] of it. */
fun SpecificLogFoodActivity.addSearched(query: String, name: String, amount: String): LogSearchedFoodActivity {
    binding.foodSearchBar.setText(query)
    binding.foodSearchResult.row(name).performClick()
    return AppHost.follow<LogSearchedFoodActivity>().apply {
        binding.servingSizeTextSearchedFood.setText(amount)
        binding.addToFoodLogButton.performClick()
    }
}

/** Presses Complete, waits for the app's "Meal Updated" message and presses its OK. */
fun SpecificLogFoodActivity.complete() {
    binding.completeLogButton.performClick()
    AppHost.waitUntil("Meal Updated") { supportFragmentManager.findFragmentByTag("meal_updated") != null }
    val message = (supportFragmentManager.findFragmentByTag("meal_updated") as DialogFragment).dialog!!
    check("Meal Updated" in AppHost.texts(message.window!!.decorView))
    message.findViewById<View>(R.id.habitUncheckedOkayButton).performClick()
    AppHost.idle()
}

/** The recipe page of ReceipeInfoActivity, once shown. */
fun ReceipeInfoActivity.recipeInfo(): RecipeInfoFragment {
    AppHost.waitUntil("the recipe info page") { supportFragmentManager.fragments.any { it is RecipeInfoFragment && it.view != null } }
    return supportFragmentManager.fragments.filterIsInstance<RecipeInfoFragment>().first()
}

fun latestDialogTexts() = AppHost.texts(ShadowDialog.getLatestDialog().window!!.decorView)
fun latestDialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

/** The client's logs of [date] at the stand-in. */
fun logsOf(date: String) = AppHost.backend.records("mealLogs", CLIENT).filter { it["date"].asString == date }
val JsonObject.food: JsonObject get() = getAsJsonArray("completedFoods")[0].asJsonObject
