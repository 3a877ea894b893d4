/*
 * Supplies a ViewPager2 with two pages, and the FragmentStateAdapter base class creates a fragment
 * for each position.
 */
package com.alrerio.timeline

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alrerio.results.TodaysResultActivity
import java.util.ArrayList

class VIewPager2Adapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle, val viewPager: ViewPager2,
    val act: Activity
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val arrayList: ArrayList<Fragment> = ArrayList()
    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Position 0 gives TimelineActivity and position 1 gives TodaysResultActivity; the plain
     * Fragment branch is never reached while getItemCount returns 2.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> TimelineActivity()
            1 -> TodaysResultActivity()
            else -> Fragment()
        }
    }
}
