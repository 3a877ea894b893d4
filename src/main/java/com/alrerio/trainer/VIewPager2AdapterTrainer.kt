/*
 * Supplies the three pages of a ViewPager2: a timeline for the given assigned user, today's
 * results, and an empty fragment. FragmentStateAdapter calls createFragment whenever it needs a
 * new page instance, so each call builds a fresh one.
 */
package com.alrerio.trainer

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alrerio.results.TodaysResultActivity
import com.alrerio.timeline.TimelineActivity
import com.alrerio.trainer.adapter.AssignedUserData

import java.util.ArrayList

class VIewPager2AdapterTrainer(fragmentManager: FragmentManager,
                               lifecycle: Lifecycle,
                               val assignedUserData: AssignedUserData,
                               val viewPager: ViewPager2,
                               val act: Activity
): FragmentStateAdapter(fragmentManager,lifecycle) {
    private val arrayList: ArrayList<Fragment> = ArrayList<Fragment>()

    override fun getItemCount(): Int {
        return 3
    }
    override fun createFragment(position: Int): Fragment {
        val bm = TimelineActivity()
        // Only the page at position 0 receives assignedUserData, and the setter runs before that
        // fragment is returned.
        bm.setAssignedUserData(assignedUserData)
        when (position) {
            0 -> {
                return bm
            }
            1 -> {
                return TodaysResultActivity()
            }
            else -> {
                return Fragment()
            }
        }
    }
}
