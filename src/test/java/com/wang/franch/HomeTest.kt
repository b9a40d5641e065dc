/*
 * Checks the home fragment and the consumer-list fragment by adding each one over ActivityMain's
 * content view after a backend reset and the demo login. Tests read rows through the RecyclerView
 * adapter, assert on the texts shown and on the requests the backend recorded, and check which
 * activity each click starts. The last test walks the paging of the consumer list: a failed
 * load-more, the second page, a search by amount, and clearing that search.
 */
package com.wang.franch

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.wang.franch.stub.Backend
import com.wang.franch.ui.ActivityAmountSetting
import com.wang.franch.ui.ActivityBigImag
import com.wang.franch.ui.ActivityBoughtRecord
import com.wang.franch.ui.ActivityDeliverRecord
import com.wang.franch.ui.ActivityImageView
import com.wang.franch.ui.ActivityMain
import com.wang.franch.ui.ActivityReceiveRecord
import com.wang.franch.ui.FragmentIndex
import com.wang.franch.ui.FragmentIndex2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Home (FragmentIndex) and the consumer list (FragmentIndex2), hosted in a started ActivityMain. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Set by host so tearDown can destroy the activity; it stays null when a test hosts nothing.
     */
    private var controller: ActivityController<ActivityMain>? = null

    @Before
    fun setUp() = freshBackend()

    @After
    fun tearDown() {
        controller?.destroy()
    }

    /**
     * Logs in first, then starts ActivityMain and adds the fragment over android.R.id.content with
     * commitNow, so requireView works as soon as host returns.
     */
    private fun host(fragment: Fragment): ActivityMain {
        loginAsDemo()
        val c = Robolectric.buildActivity(ActivityMain::class.java).setup()
        controller = c
        c.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return c.get()
    }

    private fun list(fragment: Fragment, id: Int) = fragment.requireView().findViewById<RecyclerView>(id)

    @Test
    fun homeShowsBalancesAndTheTenLatestPurchases() {
        val fragment = FragmentIndex()
        host(fragment)
        val rv = list(fragment, R.id.rvBoughtRecords)
        // Waits for both the ten purchases and the account balance; the one purchase request must
        // ask for page 1 with limit 10, both sent as strings.
        idleUntil("purchases and account") { rv.adapter!!.itemCount == 10 && texts(fragment.requireView()).contains("€1200.00") }

        assertEquals(listOf(mapOf("page" to "1", "limit" to "10")), calls("record/purchaseList"))
        val shown = texts(fragment.requireView())
        assertTrue(shown.toString(), shown.any { it.contains("€1520.50") })
        val first = texts(rows(rv)[0])
        assertTrue(first.toString(), first.any { it.contains("Supermarché du Centre") })
        assertTrue(first.toString(), first.contains("€86.40"))
    }

    /**
     * Each click only records a started intent, and nextStartedActivity consumes it, so each check
     * sees the intent of its own click alone, in the map's insertion order.
     */
    @Test
    fun homeButtonsOpenTheirScreens() {
        val fragment = FragmentIndex()
        val activity = host(fragment)
        val expected = mapOf(
            R.id.btnReceive to ActivityAmountSetting::class.java,
            R.id.tvReceiveRecord to ActivityReceiveRecord::class.java,
            R.id.btnDeliver to ActivityDeliverRecord::class.java,
            R.id.btnScan to ActivityImageView::class.java,
            R.id.tvMore to ActivityBoughtRecord::class.java,
        )
        for ((id, screen) in expected) {
            fragment.requireView().findViewById<View>(id).performClick()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun consumerRowsBindAndViewReceiptOpensTheInvoice() {
        val fragment = FragmentIndex2()
        val activity = host(fragment)
        val rv = list(fragment, R.id.recyclerView)
        // Consumer amounts show with a leading minus, and the first row's receipt URL ends with
        // files/receipt-1-1.png.
        idleUntil("consumer list") { rv.adapter!!.itemCount == 10 }

        val first = rows(rv)[0]
        assertTrue(texts(first).toString(), texts(first).contains("-€86.40"))
        first.findViewById<View>(R.id.tvViewReceipt).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityBigImag::class.java.name, started.component?.className)
        assertTrue(started.getStringExtra("url")!!.endsWith("files/receipt-1-1.png"))
    }

    @Test
    fun amountSearchFiltersAndLoadMoreAppendsTheNextPage() {
        val fragment = FragmentIndex2()
        host(fragment)
        val rv = list(fragment, R.id.recyclerView)
        idleUntil("first page") { rv.adapter!!.itemCount == 10 }

        // a load-more that fails, the server out of reach, keeps the rows and its page for the next
        Backend.stop()
        // autoLoadMore runs the footer's load; with the backend stopped it fails and the layout
        // returns to None with the ten rows kept.
        fragment.binding.refreshLayout.autoLoadMore()
        settle("no answer") { fragment.binding.refreshLayout.state == RefreshState.None }
        assertEquals(10, rv.adapter!!.itemCount)
        Backend.start()
        // load-more, as the list's footer runs it, asks for page 2 and appends its two records
        fragment.binding.refreshLayout.autoLoadMore()
        // Advances the main looper clock by one second so delayed work from autoLoadMore can run
        // before the wait.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        idleUntil("second page") { rv.adapter!!.itemCount == 12 }
        // The page is sent as a string, and it is 2, the page that failed before, not a later one.
        assertEquals("2", calls("record/consumerList").last()["page"])

        // an amount, trimmed, restarts from page 1 with only the matching record
        fragment.requireView().findViewById<EditText>(R.id.searchView).setText(" 54 ")
        idleUntil("search") { rv.adapter!!.itemCount == 1 }
        // The trimmed text ' 54 ' is sent as montantTTC 54, and the page starts over at 1.
        assertEquals(mapOf("page" to "1", "limit" to "10", "montantTTC" to "54"), calls("record/consumerList").last())
        assertTrue(texts(rows(rv)[0]).contains("-€54.00"))

        // blank text sends no amount
        fragment.requireView().findViewById<EditText>(R.id.searchView).setText("  ")
        idleUntil("all again") { rv.adapter!!.itemCount == 10 }
        // Blank text drops the montantTTC key instead of sending an empty value.
        assertEquals(mapOf("page" to "1", "limit" to "10"), calls("record/consumerList").last())
    }
}
