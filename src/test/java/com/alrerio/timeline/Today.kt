package com.alrerio.timeline

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.view.View
import com.alrerio.R
import com.alrerio.account.clientOnTimeline
import com.alrerio.host.AppHost
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.LocalDate

val today: String get() = LocalDate.now().toString()

/**
 * The paid client's home after logging in on the app's login screen, with [arrange] done at the stand-in first; a controller,
 * so a test can leave the home and come back.
 */
fun clientHome(arrange: () -> Unit = {}): ActivityController<TimelineBaseActivity> {
    AppHost.boot()
    arrange()
    clientOnTimeline()
    while (AppHost.nextStarted() != null) Unit
    return Robolectric.buildActivity(TimelineBaseActivity::class.java).setup()
}

val TimelineBaseActivity.todayPage get() = supportFragmentManager.fragments.first { it is TimelineActivity } as TimelineActivity

/** Whether a card's check button has the done look (green round button). */
fun View.looksDone(id: Int) = shadowOf(findViewById<View>(id).background).createdFromResId == R.drawable.ic_green_round_button_small_radius

/** The task the system reports for [activity]: it on top of [count] activities. */
fun inTask(activity: Activity, count: Int) {
    val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    shadowOf(am).setTasks(listOf(ActivityManager.RunningTaskInfo().apply { numActivities = count; topActivity = activity.componentName }))
}
