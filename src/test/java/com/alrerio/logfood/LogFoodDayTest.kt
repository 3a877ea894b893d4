package com.alrerio.logfood

import android.view.View
import com.alrerio.R
import com.alrerio.account.clientOnTimeline
import com.alrerio.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LogFoodDayTest {
    @Test
    fun dayLogShowsTheStandInsDayAndOtherDaysByTheArrows() {
        AppHost.boot()
        val home = clientOnTimeline()
        home.findViewById<View>(R.id.popupButtonControl).performClick()
        home.findViewById<View>(R.id.logFoodPopupButton).performClick()
        val log = AppHost.follow<LogFoodActivity>()
        val b = log.binding

        // Today: the plan's targets, nothing eaten, empty slots.
        log.shows("Lean Start 1,800 kcal", "1800", "120", "60", "190")
        // Waits for the loaded day, since the fields can still hold earlier text before the answer
        // arrives.
        AppHost.waitUntil("today's intake") { b.consumedCal.text == "0" }
        assertEquals(listOf("0", "0", "0", "0"), listOf(b.consumedCal, b.consumedProtein, b.consumedFats, b.consumedCarbs).map { it.text.toString() })
        assertEquals(0f, b.circularProgressBarRed.progress)
        assertTrue(listOf(b.breakfastDesc, b.lunchDesc, b.dinnerDesc).all { it.text.isEmpty() })
        // The forward arrow on today is drawn from the grey resource.
        assertEquals(R.drawable.ic_forward_grey_arrow, shadowOf(b.timelineNextDateLogFood.drawable).createdFromResId)

        // Yesterday: the stand-in's breakfast and lunch logs, 691 of 1800 kcal.
        b.timelinePrevDateLogFood.performClick()
        // 255 + 436 = 691 kcal and 6 + 40 = 46 g protein across breakfast and lunch.
        log.shows("255 Cals, 6 gms Pro", "436 Cals, 40 gms Pro", "691", "46", "9", "110")
        AppHost.waitUntil("the rings") { b.circularProgressBarRed.progress > 0 }
        // Rings are percentages of the targets: 691 / 1800 × 100 ≈ 38.39 for calories and 46 / 120
        // × 100 ≈ 38.33 for protein.
        assertEquals(691f / 1800 * 100, b.circularProgressBarRed.progress, 0.01f)
        assertEquals(46f / 120 * 100, b.circularProgressBarYellow.progress, 0.01f)
        assertEquals(listOf("1 serving, 255.0 cals", "Rolled oats"), b.recyclerViewBreakfast.rowTexts().single())
        assertEquals(listOf("1 serving, 436.0 cals", "Chicken breast, grilled"), b.recyclerViewLunch.rowTexts().single())
        assertTrue(b.timelineNextDateLogFood.isEnabled)

        b.timelineNextDateLogFood.performClick()
        // Waits on both the slot text and the total, as both must clear before today is fully
        // shown again.
        AppHost.waitUntil("today again") { b.breakfastDesc.text.isEmpty() && b.consumedCal.text == "0" }
        assertEquals(0, b.recyclerViewBreakfast.childCount)
        // No day after today can be opened.
        assertFalse(b.timelineNextDateLogFood.isEnabled)

        // On the Remaining tab, another day shows what is left of the targets.
        b.remainingButtonText.performClick()
        b.timelinePrevDateLogFood.performClick()
        log.shows("255 Cals, 6 gms Pro")
        // Remaining = target − eaten: 1800 − 691 = 1109 kcal and 120 − 46 = 74 g protein.
        AppHost.waitUntil("yesterday's remaining intake") { b.consumedCal.text == "1109" }
        assertEquals("74", b.consumedProtein.text.toString())
    }
}
