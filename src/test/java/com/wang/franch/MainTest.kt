/*
 * Drives the main screen of the logged-in demo user through its bottom navigation and checks which
 * pager page and which fragment are shown. The single test starts on the records page and switches
 * to Me by tapping its navigation item. It then feeds the pager a hand-built horizontal drag that
 * must leave the page unchanged, and finally taps back to records.
 */
package com.wang.franch

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.wang.franch.ui.ActivityMain
import com.wang.franch.ui.FragmentIndex3
import com.wang.franch.ui.FragmentMe
import com.wang.franch.widget.NoScrollViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainTest {
    @Before
    fun setUp() = freshBackend()

    @Test
    fun bottomNavigationSwitchesThePagesAndSwipingDoesNot() {
        loginAsDemo()
        val controller = Robolectric.buildActivity(ActivityMain::class.java).setup()
        val main = controller.get()
        val pager = main.findViewById<NoScrollViewPager>(R.id.viewPager)
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // the pager resumes only the page on show
        fun shown() = main.supportFragmentManager.fragments.single { it.isResumed }
        // The first document/list request in Backend's log is the sign that the records page has
        // started loading, so the assertions below do not run against a half-built screen.
        idleUntil("records") { calls("document/list").isNotEmpty() }
        assertEquals(0, pager.currentItem)
        assertTrue(shown() is FragmentIndex3)

        nav.findViewById<View>(R.id.me).performClick()
        idleUntil("me") { pager.currentItem == 1 }
        assertEquals(R.id.me, nav.selectedItemId)
        assertTrue(shown() is FragmentMe)

        val t = SystemClock.uptimeMillis()
        // A rightward drag from x=20 to x=300 at a fixed y=200, spread over 90 ms. Every event
        // time is an offset from one base uptime, so the events form a single gesture.
        for ((dt, action, x) in listOf(Triple(0, MotionEvent.ACTION_DOWN, 20f), Triple(30, MotionEvent.ACTION_MOVE, 150f),
            Triple(60, MotionEvent.ACTION_MOVE, 300f), Triple(90, MotionEvent.ACTION_UP, 300f)))
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, x, 200f, 0))
        // The condition is already true, so this idles the main looper exactly once. Any page
        // change the drag started can then settle before the page index is checked.
        idleUntil("swipe") { true }
        assertEquals(1, pager.currentItem)

        nav.findViewById<View>(R.id.index).performClick()
        idleUntil("records again") { pager.currentItem == 0 }
        assertTrue(shown() is FragmentIndex3)
        controller.destroy()
    }
}
